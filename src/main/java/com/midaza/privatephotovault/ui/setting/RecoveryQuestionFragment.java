/*
 * Lets the user choose a preset security question from a string array or type a custom one, enter
 * an answer, and store it through the local repository. initRepository sets questionRepo and
 * loadData fills questions, so both must run before click or showQuestion use them. loadData reads
 * any stored Question on the io scheduler and hands it to a callback on the main thread.
 * showQuestion and onQuestionSelected update the views from a stored question or a popup choice.
 * Saving matches the shown question text back to a preset index and writes a Question holding that
 * index, the custom text and the answer.
 */
package com.midaza.privatephotovault.ui.setting;

import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.resetpass.QuestionMenuListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.scheduler.NavigationCallback;
import app.scheduler.SaveQuestionCallback;

import app.events.QuestionsSaveTask;
import app.events.ShimCallback;

import app.data.Question;

import database.InsertSecurityQuestionTask;
import database.LocalDatabaseImpl;

import repository.LocalRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import base.BaseFragment;

public class RecoveryQuestionFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.edt_answer)
    MaterialEditText edtAnswer;
    @BindView(R.id.edt_custom_question)
    MaterialEditText edtCustomQuestion;
    @BindView(R.id.tv_description_2)
    TextView tvDescription2;
    @BindView(R.id.tv_question)
    TextView tvQuestion;

    public String[] questions;
    public LocalRepository questionRepo;

    /**
     * The preset text is set first, and a non-empty custom question then replaces it. Empty fields
     * leave the current text alone. The stored id must be a valid index into questions.
     */
    public static void showQuestion(RecoveryQuestionFragment fragment, Question question) {
        if (!TextUtils.isEmpty(fragment.questions[question.question])) {
            fragment.tvQuestion.setText(fragment.questions[question.question]);
        }
        String customQuestion = question.customQuestion;
        if (!TextUtils.isEmpty(customQuestion)) {
            fragment.tvQuestion.setText(customQuestion);
            // Filling the edit field as well means a later save writes the same custom text back.
            fragment.edtCustomQuestion.setText(customQuestion);
        }
        String answer = question.answer;
        if (!TextUtils.isEmpty(answer)) {
            fragment.edtAnswer.setText(answer);
        }
    }

    public static void onQuestionSelected(RecoveryQuestionFragment fragment, MenuItem item) {
        // -1 marks the custom question entry
        if (item.getItemId() == -1) {
            fragment.edtCustomQuestion.setVisibility(View.VISIBLE);
        } else {
            // The custom text must be cleared because a save reads edtCustomQuestion directly; a
            // leftover value would be stored alongside a preset id.
            fragment.edtCustomQuestion.setText("");
            fragment.edtCustomQuestion.setVisibility(View.GONE);
            // The shown title is what btn_ok later matches against questions to find the id.
            fragment.tvQuestion.setText(item.getTitle());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recovery_question;
    }

    @Override
    public final void setupToolbar() {
        setToolbarTitle(getResources().getString(R.string.password_recovery_question));

        tvDescription2.setText(Html.fromHtml(getString(R.string.recovery_question_description_2)));
    }

    @Override
    public final void initRepository() {
        questionRepo = LocalRepository.getInstance();
    }

    @Override
    public final void loadData() {
        questions = getResources().getStringArray(R.array.arr_quest);
        // The first preset shows until a stored question, if there is one, replaces it.
        tvQuestion.setText(questions[0]);

        Maybe<Question> source = questionRepo.getQuestion().subscribeOn(Schedulers.io());
        Maybe<Question> observed = source.observeOn(AndroidSchedulers.mainThread());
        // Maybe passes a stored Question to the first callback, an error to the second, or bare
        // completion with no value to the third.
        Disposable observer = observed.subscribe(new NavigationCallback(7, this), new ShimCallback(7), new QuestionsSaveTask(4));
        disposables.add(observer);
    }

    @OnClick({R.id.btn_ok, R.id.im_menu})
    public void click(View v) {

        switch (v.getId()) {

            case R.id.im_menu:
                PopupMenu popupMenu = new PopupMenu(requireContext(), tvQuestion);

                // Item ids are the array indexes 0 to questions.length - 1, so a chosen id maps
                // straight back into questions; -1 is added last for the custom entry.
                for (int i = 0; i < questions.length; i++)
                    popupMenu.getMenu().add(0, i, 0, questions[i]);

                popupMenu.getMenu().add(0, -1, 0, getString(R.string.custom_question));
                popupMenu.setOnMenuItemClickListener(new QuestionMenuListener(1, this));
                popupMenu.show();
                break;

            case R.id.btn_ok:

                // An empty answer puts an error on the field and returns without saving.
                if (TextUtils.isEmpty(edtAnswer.getText())) {
                    edtAnswer.setError(getString(R.string.enter_answer));
                    return;
                }

                String customQuestion = edtCustomQuestion.getText().toString();

                // The index is found by text equality, and if no preset matches the shown text, id
                // stays 0. Example: when tvQuestion shows questions[2], the loop stops at i = 2
                // and id 2 is saved.
                int id = 0;
                for (int i = 0; i < questions.length; i++) {
                    if (tvQuestion.getText().toString().equals(questions[i])) {
                        id = i;
                        break;
                    }
                }

                Question question = new Question(id, customQuestion, edtAnswer.getText().toString());
                // The cast requires the repository's database to be a LocalDatabaseImpl; any other
                // implementation throws ClassCastException here.
                LocalDatabaseImpl database = (LocalDatabaseImpl) questionRepo.localDatabase;
                // The insert runs on the io scheduler and the completion callback runs on the main
                // thread; its Disposable joins disposables just as the load's does.
                Completable saveTask = Completable.fromCallable(new InsertSecurityQuestionTask(database, question)).subscribeOn(Schedulers.io());
                Completable observed = saveTask.observeOn(AndroidSchedulers.mainThread());
                Disposable observer = observed.subscribe(new SaveQuestionCallback(4, this));
                disposables.add(observer);
                break;
        }
    }
}

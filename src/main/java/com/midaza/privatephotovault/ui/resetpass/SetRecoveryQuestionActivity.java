/*
 * Lets the user pick or type a recovery question with an answer and stores them. On setup it loads
 * the preset list from resources, shows the first preset, and reads any stored Question on the IO
 * scheduler; restoreState can put such a Question back on screen. The OK button and the menu icon
 * both lead to click. The menu branch builds a popup whose item ids are preset indexes plus -1 for
 * the custom entry, handled by QuestionMenuListener. The OK branch builds a Question and inserts
 * it through the local database off the main thread.
 */
package com.midaza.privatephotovault.ui.resetpass;

import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.data.Question;

import app.scheduler.NavigationCallback;
import app.scheduler.SaveQuestionCallback;

import database.InsertSecurityQuestionTask;
import database.LocalDatabaseImpl;

import app.events.QuestionsSaveTask;
import app.events.ShimCallback;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import repository.LocalRepository;

public class SetRecoveryQuestionActivity extends BaseActivity {

    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_description_2)
    TextView tvDescription2;
    @BindView(R.id.edt_answer)
    MaterialEditText edtAnswer;
    @BindView(R.id.edt_custom_question)
    MaterialEditText edtCustomQuestion;

    /**
     * Preset question strings from R.array.arr_quest; menu item ids and saved question ids are
     * indexes into this array.
     */
    public String[] questions;
    public LocalRepository repository;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recovery_question;
    }

    @Override
    public final TextView getTitleView() {
        return null;
    }

    @Override
    public final void initToolbar() {
        super.initToolbar();
        // Html.fromHtml turns markup in the description string into styled text.
        tvDescription2.setText(Html.fromHtml(getString(R.string.recovery_question_description_2)));
    }

    @Override
    public final void registerScreenReceiver() {
        super.registerScreenReceiver();

        // click reads repository when saving, so this must run before the OK button is used.
        repository = LocalRepository.getInstance();

        questions = getResources().getStringArray(R.array.arr_quest);
        // arr_quest needs at least one entry; the first preset stays shown until a stored question
        // or a menu pick replaces it.
        tvQuestion.setText(questions[0]);

        // load the stored question in the background and show it on the main thread
        Maybe<Question> subscribed = repository.getQuestion().subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Maybe<Question> source = subscribed.observeOn(mainScheduler);
        // The three arguments receive, on the main thread, a stored Question, an error, and
        // completion when no Question is stored.
        Disposable observer = source.subscribe(new NavigationCallback(5, this), new ShimCallback(5),
                new QuestionsSaveTask(3));
        disposables.add(observer);
    }

    @OnClick({R.id.btn_ok, R.id.im_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // TextUtils.isEmpty also covers null text; an empty answer shows the error and
                // nothing is saved.
                if (TextUtils.isEmpty(edtAnswer.getText())) {
                    edtAnswer.setError(getString(R.string.enter_answer));
                    return;
                }
                String answer = edtAnswer.getText().toString();
                String customQuestion = edtCustomQuestion.getText().toString();
                int id = 0;
                // The first preset whose text equals tvQuestion's sets id, e.g. a shown text equal
                // to questions[2] gives id 2; no match leaves id at 0.
                for (int i = 0; i < questions.length; i++) {
                    if (tvQuestion.getText().toString().equals(questions[i])) {
                        id = i;
                        break;
                    }
                }
                // The Question carries the question id, the custom question text and the answer.
                // The custom text is empty after a preset is picked from the menu.
                Question question = new Question(id, customQuestion, answer);
                // The insert task takes LocalDatabaseImpl, so this cast needs the repository to
                // hold that implementation or it throws ClassCastException.
                LocalDatabaseImpl localDatabase = (LocalDatabaseImpl) repository.localDatabase;
                InsertSecurityQuestionTask task = new InsertSecurityQuestionTask(localDatabase, question);
                // fromCallable runs the insert when subscribed, here on the IO scheduler;
                // completion is then delivered to SaveQuestionCallback on the main thread.
                Completable subscribedSave = Completable.fromCallable(task).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Completable observedSave = subscribedSave.observeOn(mainScheduler);
                Disposable saveObserver = observedSave.subscribe(new SaveQuestionCallback(2, this));
                disposables.add(saveObserver);
                break;
            case R.id.im_menu:
                PopupMenu popupMenu = new PopupMenu(this, tvQuestion);

                // Item ids 0 to n-1 match indexes into questions, which lets a picked id map back
                // to a preset.
                for (int i = 0; i < questions.length; i++) {
                    popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, questions[i]);
                }

                // item id -1 stands for the custom question entry
                popupMenu.getMenu().add(Menu.NONE, -1,
                        Menu.NONE, getString(R.string.custom_question));
                // Mode 0 tells QuestionMenuListener that its target is this activity.
                popupMenu.setOnMenuItemClickListener(new QuestionMenuListener(0, this));
                popupMenu.show();
                break;
        }
    }

    /**
     * Fills the screen from a stored Question. The preset text is looked up by id first, then a
     * non-empty customQuestion replaces it, and a non-empty answer goes into the answer field. bookmark.question
     * must be a valid index into questions.
     */
    public static void restoreState(SetRecoveryQuestionActivity activity, Question bookmark) {
        // TextUtils.isEmpty treats null and "" alike, so a null custom question or answer leaves
        // that field as it was.
        if (!TextUtils.isEmpty(activity.questions[bookmark.question])) {
            activity.tvQuestion.setText(activity.questions[bookmark.question]);
        }
        if (!TextUtils.isEmpty(bookmark.customQuestion)) {
            activity.tvQuestion.setText(bookmark.customQuestion);
            activity.edtCustomQuestion.setText(bookmark.customQuestion);
        }
        if (!TextUtils.isEmpty(bookmark.answer)) {
            activity.edtAnswer.setText(bookmark.answer);
        }
    }

}

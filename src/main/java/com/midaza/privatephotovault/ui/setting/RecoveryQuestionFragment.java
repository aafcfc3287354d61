package com.midaza.privatephotovault.ui.setting;

import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.internal.ads.sd0;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.resetpass.QuestionMenuListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.scheduler.NavigationCallback;
import app.scheduler.SaveQuestionCallback;

import app.events.QuestionsSaveTask;
import app.events.ShimCallback;

import app.data.Bookmark;

import database.InsertSecurityQuestionTask;
import database.LocalDatabaseImpl;

import repository.QuestionModel;

import base.BaseFragment;

/**
 * Lets the user pick a preset or custom recovery question and save it together with an answer.
 */
public class RecoveryQuestionFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    @BindView
    MaterialEditText edtAnswer;
    @BindView
    MaterialEditText edtCustomQuestion;
    @BindView
    TextView tvDescription2;
    @BindView
    TextView tvQuestion;

    public String[] questions;
    public QuestionModel questionRepo;

    /**
     * The preset text is set first, and a non-empty custom question then replaces it. Empty fields
     * leave the current text alone. questionIndex must be a valid index into questions.
     */
    public static void showQuestion(RecoveryQuestionFragment fragment, Bookmark question) {
        if (!TextUtils.isEmpty(fragment.questions[question.questionIndex])) {
            fragment.tvQuestion.setText(fragment.questions[question.questionIndex]);
        }
        String customQuestion = question.customQuestion;
        if (!TextUtils.isEmpty(customQuestion)) {
            fragment.tvQuestion.setText(customQuestion);
        }
        String answer = question.answer;
        if (!TextUtils.isEmpty(answer)) {
            fragment.edtAnswer.setText(answer);
        }
    }

    /**
     * Choosing a preset clears the custom text, because save reads edtCustomQuestion no matter
     * which question is showing.
     */
    public static void onQuestionSelected(RecoveryQuestionFragment fragment, MenuItem item) {
        // -1 marks the custom question entry
        if (item.getItemId() == -1) {
            fragment.edtCustomQuestion.setVisibility(View.VISIBLE);
        } else {
            fragment.edtCustomQuestion.setText("");
            fragment.edtCustomQuestion.setVisibility(View.GONE);
            fragment.tvQuestion.setText(item.getTitle());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recovery_question;
    }

    @Override
    public final void setupToolbar() {
        setToolbarTitle(q().getString(R.string.password_recovery_question));

        tvDescription2.setText(Html.fromHtml(x(R.string.recovery_question_description_2)));
    }

    @Override
    public final void initRepository() {
        questionRepo = sd0.j();
    }

    @Override
    public final void loadData() {
        // showQuestion indexes into this array, so it is filled before the saved question is
        // requested. The first preset shows until then.
        questions = q().getStringArray(R.array.arr_quest);
        tvQuestion.setText(questions[0]);

        xb.e_2 source = questionRepo.getSavedQuestion().c(fc.a_2.b);
        ob.c_2 observed = new xb.d_2<>(source, nb.b_2.a());
        xb.b_2 observer = new xb.b_2<>(new NavigationCallback(7, this), new ShimCallback(7), new QuestionsSaveTask(4));
        observed.a(observer);
        disposables.b(observer);
    }

    @OnClick
    public void click(View v) {

        switch (v.getId()) {

            case R.id.im_menu:
                PopupMenu popupMenu = new PopupMenu(m(), tvQuestion);

                // Each preset's item id is its array index. The custom entry's -1 can never clash
                // with an index.
                for (int i = 0; i < questions.length; i++)
                    popupMenu.getMenu().add(0, i, 0, questions[i]);

                popupMenu.getMenu().add(0, -1, 0, x(R.string.custom_question));
                popupMenu.setOnMenuItemClickListener(new QuestionMenuListener(1, this));
                popupMenu.show();
                break;

            case R.id.btn_ok:

                // An empty answer stops the save and puts the error on the answer field.
                if (TextUtils.isEmpty(edtAnswer.getText())) {
                    edtAnswer.setError(x(R.string.enter_answer));
                    return;
                }

                String customQuestion = edtCustomQuestion.getText().toString();

                // The id comes from matching the displayed text to a preset. With questions {A, B,
                // C} and "B" showing, id is 1. Custom text matches no preset, so id stays 0.
                int id = 0;
                for (int i = 0; i < questions.length; i++) {
                    if (tvQuestion.getText().toString().equals(questions[i])) {
                        id = i;
                        break;
                    }
                }

                Bookmark question = new Bookmark(id, customQuestion, edtAnswer.getText().toString());
                LocalDatabaseImpl database = (LocalDatabaseImpl) questionRepo.localDatabase;
                wb.c_2 saveTask = new wb.a_2(new InsertSecurityQuestionTask(database, question)).n(fc.a_2.b);
                b1.a_2 observed = new wb.b_2(saveTask, nb.b_2.a());
                vb.b_2 observer = new vb.b_2(new SaveQuestionCallback(4, this));
                observed.l(observer);
                disposables.b(observer);
                break;
        }
    }
}

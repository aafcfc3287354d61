/*
 * Two-step password reset. registerScreenReceiver loads the question texts and reads the stored
 * Question from LocalRepository off the main thread, and updateQuestion puts its text into
 * tvQuestion and keeps its answer. In the first step, shown while llConfirmQuestion is visible, OK
 * compares the typed answer with securityAnswer and on a match swaps to the new-password step.
 * There, OK saves the new password through insertPassword once both fields pass the checks, and
 * the two eye icons toggle masking. The home arrow returns to CalculatorActivity.
 */
package com.midaza.privatephotovault.ui.resetpass;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.events.DispatchingCallback;
import app.events.ErrorCallbackHandler;
import app.events.MediaQueryLoader;
import app.events.UiCallbackDispatcher;

import repository.LocalRepository;

import app.data.Question;
import app.data.Password;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseActivity {

    public LocalRepository repository;
    /**
     * Indexed by Question.question in updateQuestion.
     */
    public String[] questions;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.edt_answer)
    MaterialEditText edtAnswer;
    /**
     * Set only by updateQuestion, and only from a non-empty stored answer.
     */
    public String securityAnswer;
    @BindView(R.id.ll_confirm_question)
    View llConfirmQuestion;
    @BindView(R.id.ll_new_password)
    View llNewPassword;
    @BindView(R.id.im_new_passs)
    ImageView imNewPass;
    @BindView(R.id.im_confirm_passs)
    ImageView imConfirmPasss;
    @BindView(R.id.edt_new_pass)
    EditText edtNewPass;
    @BindView(R.id.edt_confirm_pass)
    EditText edtConfirmPass;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public final TextView getTitleView() {
        return null;
    }

    @Override
    public final void initToolbar() {
        super.initToolbar();
        // The up arrow arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final void registerScreenReceiver() {
        super.registerScreenReceiver();
        questions = getResources().getStringArray(R.array.arr_quest);
        repository = LocalRepository.getInstance();
        // The question is read on the IO scheduler and delivered on the main thread. The observer
        // is kept in disposables with the activity's other observers.
        Maybe<Question> questionSource = repository.getQuestion().subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Maybe<Question> questionHandle = questionSource.observeOn(mainScheduler);
        // Maybe.subscribe takes the three callbacks in this order: a stored question, an error,
        // and completion with no question.
        Disposable observer = questionHandle.subscribe(new MediaQueryLoader(4, this), new ErrorCallbackHandler(3),
                new DispatchingCallback(6));
        disposables.add(observer);
    }

    /**
     * bookmark.question must be a valid index into questions. A non-empty customQuestion replaces the array text.
     * An empty answer leaves securityAnswer unchanged.
     */
    public static void updateQuestion(ResetPasswordActivity resetPasswordActivity, Question bookmark) {
        // Example: with question 1 and customQuestion "Pet name", the array entry is set first and
        // then replaced, so tvQuestion shows "Pet name".
        if (!TextUtils.isEmpty(resetPasswordActivity.questions[bookmark.question])) {
            resetPasswordActivity.tvQuestion.setText(resetPasswordActivity.questions[bookmark.question]);
        }
        if (!TextUtils.isEmpty(bookmark.customQuestion)) {
            resetPasswordActivity.tvQuestion.setText(bookmark.customQuestion);
        }
        if (!TextUtils.isEmpty(bookmark.answer)) {
            resetPasswordActivity.securityAnswer = bookmark.answer;
        }
    }

    /**
     * The binding class wires these three ids to this method through its click listeners.
     */
    @OnClick({R.id.im_new_passs, R.id.im_confirm_passs, R.id.btn_ok})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.btn_ok:
                // The visible block tells which step the OK press belongs to.
                if (llConfirmQuestion.isShown()) {
                    if (TextUtils.isEmpty(edtAnswer.getText())) {
                        edtAnswer.setError(getString(R.string.enter_answer));
                    } else if (securityAnswer.equals(edtAnswer.getText().toString())) {
                        llConfirmQuestion.setVisibility(View.GONE);
                        llNewPassword.setVisibility(View.VISIBLE);
                    } else {
                        edtAnswer.setError(getString(R.string.wrong_answer));
                    }
                } else {
                    // Checks run in order: new empty, confirm empty, new shorter than 4, confirm
                    // shorter than 4, then mismatch. Example: new "1234" with confirm "123" sets
                    // the digits error on confirm, and "1234" with "1235" sets the mismatch error.
                    if (TextUtils.isEmpty(edtNewPass.getText().toString())) {
                        edtNewPass.setError(getString(R.string.pass_mandatory));
                    } else if (!TextUtils.isEmpty(edtConfirmPass.getText().toString())) {
                        // Lengths count characters, so "1234" passes and "123" does not.
                        if (edtNewPass.getText().length() < 4) {
                            edtNewPass.setError(getString(R.string.please_enter_dihits));
                        } else if (edtConfirmPass.getText().length() >= 4) {
                            if (!edtConfirmPass.getText().toString().equals(edtNewPass.getText().toString())) {
                                edtConfirmPass.setError(getString(R.string.pass_not_match));
                            }
                            else{
                                // The new password is saved on the IO scheduler and the result is
                                // observed on the main thread. The observer is kept in
                                // disposables.
                                Completable subscribedSave = repository.insertPassword(new Password(edtNewPass.getText().toString()))
                                        .subscribeOn(Schedulers.io());
                                Completable observedSave = subscribedSave.observeOn(AndroidSchedulers.mainThread());
                                // With one argument, Completable.subscribe takes the
                                // UiCallbackDispatcher as the action run on completion.
                                Disposable saveObserver = observedSave.subscribe(new UiCallbackDispatcher(4, this));
                                disposables.add(saveObserver);
                            }
                        } else {
                            edtConfirmPass.setError(getString(R.string.please_enter_dihits));
                        }
                    } else {
                        edtConfirmPass.setError(getString(R.string.pass_mandatory));
                    }
                }
                break;
            case R.id.im_confirm_passs:
                // After the toggle, ic_dark_visibility means the text is shown and
                // ic_dark_visibility_off means it is masked.
                if (edtConfirmPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtConfirmPass.setTransformationMethod(null);
                    imConfirmPasss.setImageResource(R.drawable.ic_dark_visibility);
                } else {
                    edtConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
                    imConfirmPasss.setImageResource(R.drawable.ic_dark_visibility_off);
                }
                break;
            case R.id.im_new_passs:
                // Same toggle for the new-password field.
                if (edtNewPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtNewPass.setTransformationMethod(null);
                    imNewPass.setImageResource(R.drawable.ic_dark_visibility);
                } else {
                    edtNewPass.setTransformationMethod(new PasswordTransformationMethod());
                    imNewPass.setImageResource(R.drawable.ic_dark_visibility_off);
                }
                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            Intent backIntent = new Intent(this, CalculatorActivity.class);
            startActivity(backIntent);
            // finish removes this screen, so going back from the calculator does not return here.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

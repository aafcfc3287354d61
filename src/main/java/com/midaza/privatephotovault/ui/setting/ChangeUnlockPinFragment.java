/*
 * Changes the unlock PIN after checking the current one. loadData fetches the stored Password on
 * the IO scheduler and hands it to DispatchCallback on the main thread. The typed original PIN is
 * compared with savedPin. click handles four views: the done button validates the three fields in
 * a fixed order, checks the original PIN and then saves the new PIN off the main thread, while
 * each eye icon toggles masking on its own field.
 */
package com.midaza.privatephotovault.ui.setting;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;

import observer.ValueObserver;

import app.data.Password;

import base.BaseFragment;

import app.scheduler.DispatchCallback;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.events.QuestionsSaveTask;

import repository.LocalRepository;

public class ChangeUnlockPinFragment extends BaseFragment {

    @BindView(R.id.im_origin_passs)
    ImageView imOriginPasss;
    @BindView(R.id.im_new_passs)
    ImageView imNewPass;
    @BindView(R.id.im_confirm_passs)
    ImageView imConfirmPasss;
    @BindView(R.id.edt_origin_pass)
    EditText edtOriginPass;
    @BindView(R.id.edt_new_pass)
    EditText edtNewPass;
    @BindView(R.id.edt_confirm_pass)
    EditText edtConfirmPass;

    /**
     * Set in createRepository; both loadData and click use it.
     */
    public LocalRepository repository;
    /**
     * Compared with the typed original PIN; while it is null that check fails and nothing is
     * saved.
     */
    public Password savedPin;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_change_unlock;
    }

    @Override
    public final void setupTitle() {
        setToolbarTitle(getResources().getString(R.string.change_unlock_pin));
    }

    @Override
    public final void loadData() {
        // load the stored PIN in the background and deliver it on the main thread
        Maybe<Password> subscribed = repository.getPassword().subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Maybe<Password> source = subscribed.observeOn(mainScheduler);
        // The three arguments receive the stored Password, an error, and completion with no stored
        // PIN; the empty action makes that last case do nothing.
        Disposable observer = source.subscribe(new DispatchCallback(5, this), new QuestionsSaveTask(2),
                () -> { });
        disposables.add(observer);
    }

    @Override
    public final void createRepository() {
        repository = LocalRepository.getInstance();
    }

    @OnClick({
            R.id.im_origin_passs,
            R.id.im_new_passs,
            R.id.im_confirm_passs,
            R.id.btn_done
    })
    public void click(View view) {
        // isValid becomes true only if every check passes; only the first failing check puts an
        // error on its field.
        boolean isValid = false;

        switch (view.getId()) {
            case R.id.btn_done:
                // Checks run in order: empty fields, then length, then original equal to new, then
                // confirm equal to new. Example: original "1234", new "1234", confirm "1234"
                // passes the length checks and stops at pass_ducpicate on edtNewPass.
                if (TextUtils.isEmpty(edtOriginPass.getText().toString())) {
                    edtOriginPass.setError(getString(R.string.pass_mandatory));
                } else if (TextUtils.isEmpty(edtNewPass.getText().toString())) {
                    edtNewPass.setError(getString(R.string.pass_mandatory));
                } else if (TextUtils.isEmpty(edtConfirmPass.getText().toString())) {
                    edtConfirmPass.setError(getString(R.string.pass_mandatory));
                } else if (edtNewPass.getText().length() < 4) {
                    edtNewPass.setError(getString(R.string.please_enter_dihits));
                } else if (edtConfirmPass.getText().length() < 4) {
                    edtConfirmPass.setError(getString(R.string.please_enter_dihits));
                } else if (edtOriginPass.getText().toString().equals(edtNewPass.getText().toString())) {
                    edtNewPass.setError(getString(R.string.pass_ducpicate));
                } else if (!edtConfirmPass.getText().toString().equals(edtNewPass.getText().toString())) {
                    edtConfirmPass.setError(getString(R.string.pass_not_match));
                } else {
                    isValid = true;
                }
                if (isValid) {
                    // The stored PIN is checked only after the form checks pass; a missing
                    // savedPin or a wrong original sets pass_invalid, and break skips the save.
                    if (savedPin == null
                            || !savedPin.pin.equals(edtOriginPass.getText().toString())) {
                        edtOriginPass.setError(getString(R.string.pass_invalid));
                        break;
                    }
                    // The new PIN is wrapped in a Password and saved on the IO scheduler, and the
                    // result is delivered on the main thread to ValueObserver.
                    Completable subscribed = repository.insertPassword(new Password(edtNewPass.getText()
                            .toString()))
                            .subscribeOn(Schedulers.io());
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    Completable observed = subscribed.observeOn(mainScheduler);
                    // ValueObserver receives the completion of the insert on the main thread.
                    Disposable observer = observed.subscribe(new ValueObserver(3, this));
                    disposables.add(observer);
                }
                break;
            case R.id.im_confirm_passs:
                // A masked field loses its transformation so its text shows, and the icon turns to
                // visibility; otherwise masking is put back and the icon turns to visibility-off.
                if (edtConfirmPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtConfirmPass.setTransformationMethod(null);
                    imConfirmPasss.setImageResource(R.drawable.ic_dark_visibility);
                    break;
                }

                edtConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
                imConfirmPasss.setImageResource(R.drawable.ic_dark_visibility_off);
                break;
            case R.id.im_new_passs:
                // The same toggle as for the confirm field, applied to the new PIN field and its
                // icon.
                if (edtNewPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtNewPass.setTransformationMethod(null);
                    imNewPass.setImageResource(R.drawable.ic_dark_visibility);
                    break;
                }

                edtNewPass.setTransformationMethod(new PasswordTransformationMethod());
                imNewPass.setImageResource(R.drawable.ic_dark_visibility_off);
                break;
            case R.id.im_origin_passs:
                // The same toggle again, for the original PIN field.
                if (edtOriginPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtOriginPass.setTransformationMethod(null);
                    imOriginPasss.setImageResource(R.drawable.ic_dark_visibility);
                    break;
                }

                edtOriginPass.setTransformationMethod(new PasswordTransformationMethod());
                imOriginPasss.setImageResource(R.drawable.ic_dark_visibility_off);
                break;
            default:
                break;
        }
    }

}

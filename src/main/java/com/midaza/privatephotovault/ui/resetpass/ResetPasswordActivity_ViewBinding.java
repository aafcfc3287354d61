/*
 * Binds the reset screen's views onto ResetPasswordActivity after the base binding runs. It
 * attaches a debounced click listener to each of the two eye icons and to the OK button, and every
 * one of them calls the activity's click. The three clickable views are kept in fields so unbind
 * can detach their listeners. unbind then clears the activity's fields and hands off to the base
 * unbind.
 */
package com.midaza.privatephotovault.ui.resetpass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.BaseActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;


public class ResetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ResetPasswordActivity target;

    /**
     * Held only so unbind can remove this view's listener.
     */
    public final View imNewPassButton;
    public final View imConfirmPassButton;
    public final View okButton;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        // The base binding runs first, for the views BaseActivity declares.
        super(target, source);
        this.target = target;

        target.tvQuestion = Utils.castView(Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.edtAnswer = Utils.castView(Utils.findRequiredView(source, R.id.edt_answer, "field 'edtAnswer'"), R.id.edt_answer, "field 'edtAnswer'", MaterialEditText.class);
        target.llConfirmQuestion = Utils.findRequiredView(source, R.id.ll_confirm_question, "field 'llConfirmQuestion'");
        target.llNewPassword = Utils.findRequiredView(source, R.id.ll_new_password, "field 'llNewPassword'");
        // One lookup serves both the field and the click listener.
        View view = Utils.findRequiredView(source, R.id.im_new_passs, "field 'imNewPass' and method 'click'");
        target.imNewPass = Utils.castView(view, R.id.im_new_passs, "field 'imNewPass'", ImageView.class);
        imNewPassButton = view;
        view.setOnClickListener(new NewPassClickListener(target));
        view = Utils.findRequiredView(source, R.id.im_confirm_passs, "field 'imConfirmPasss' and method 'click'");
        target.imConfirmPasss = Utils.castView(view, R.id.im_confirm_passs, "field 'imConfirmPasss'", ImageView.class);
        imConfirmPassButton = view;
        view.setOnClickListener(new ConfirmPassClickListener(target));
        target.edtNewPass = Utils.castView(Utils.findRequiredView(source, R.id.edt_new_pass, "field 'edtNewPass'"), R.id.edt_new_pass, "field 'edtNewPass'", EditText.class);
        target.edtConfirmPass = Utils.castView(Utils.findRequiredView(source, R.id.edt_confirm_pass, "field 'edtConfirmPass'"), R.id.edt_confirm_pass, "field 'edtConfirmPass'", EditText.class);
        // btn_ok has no field on the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'click'");
        okButton = view;
        view.setOnClickListener(new OkClickListener(target));
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestion = null;
        target.edtAnswer = null;
        target.llConfirmQuestion = null;
        target.llNewPassword = null;
        target.imNewPass = null;
        target.imConfirmPasss = null;
        target.edtNewPass = null;
        target.edtConfirmPass = null;
        imNewPassButton.setOnClickListener(null);
        imConfirmPassButton.setOnClickListener(null);
        okButton.setOnClickListener(null);
        // The base bindings are released last.
        super.unbind();
    }
}

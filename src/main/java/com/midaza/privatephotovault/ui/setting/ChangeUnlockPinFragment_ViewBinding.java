/*
 * Wires ChangeUnlockPinFragment to its layout. Each field is looked up by id and cast to its type.
 * The three eye icons and the done button get debouncing listeners that all forward to the
 * fragment's click. The constructor must run before any click, since click reads these fields;
 * unbind leaves the fields and listeners in place.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class ChangeUnlockPinFragment_ViewBinding implements Unbinder {

    /**
     * References to the four views that received click listeners.
     */
    public final View viewImOriginPasss;
    public final View viewImNewPasss;
    public final View viewImConfirmPasss;
    public final View viewBtnDone;

    public ChangeUnlockPinFragment_ViewBinding(
            ChangeUnlockPinFragment target,
            View source
    ) {
        // findRequiredView throws IllegalStateException when the id is missing, quoting the
        // description string; castView throws when the view is not an ImageView.
        View originPassView = Utils.findRequiredView(
                source,
                R.id.im_origin_passs,
                "field 'imOriginPasss' and method 'click'"
        );
        target.imOriginPasss = Utils.castView(
                originPassView,
                R.id.im_origin_passs,
                "field 'imOriginPasss'",
                ImageView.class
        );

        // The same view object is both the field and the click target, so it is looked up only
        // once.
        viewImOriginPasss = originPassView;
        viewImOriginPasss.setOnClickListener(
                new OriginPassToggleListener(target)
        );

        View newPassView = Utils.findRequiredView(
                source,
                R.id.im_new_passs,
                "field 'imNewPass' and method 'click'"
        );
        target.imNewPass = Utils.castView(
                newPassView,
                R.id.im_new_passs,
                "field 'imNewPass'",
                ImageView.class
        );

        viewImNewPasss = newPassView;
        viewImNewPasss.setOnClickListener(
                new NewPassToggleListener(target)
        );

        View confirmPassView = Utils.findRequiredView(
                source,
                R.id.im_confirm_passs,
                "field 'imConfirmPasss' and method 'click'"
        );
        target.imConfirmPasss = Utils.castView(
                confirmPassView,
                R.id.im_confirm_passs,
                "field 'imConfirmPasss'",
                ImageView.class
        );

        viewImConfirmPasss = confirmPassView;
        viewImConfirmPasss.setOnClickListener(
                new ConfirmPassToggleListener(target)
        );

        // The three edit texts are fields only, with no listener; click reads their contents.
        target.edtOriginPass = Utils.castView(
                Utils.findRequiredView(
                        source,
                        R.id.edt_origin_pass,
                        "field 'edtOriginPass'"
                ),
                R.id.edt_origin_pass,
                "field 'edtOriginPass'",
                EditText.class
        );

        target.edtNewPass = Utils.castView(
                Utils.findRequiredView(
                        source,
                        R.id.edt_new_pass,
                        "field 'edtNewPass'"
                ),
                R.id.edt_new_pass,
                "field 'edtNewPass'",
                EditText.class
        );

        target.edtConfirmPass = Utils.castView(
                Utils.findRequiredView(
                        source,
                        R.id.edt_confirm_pass,
                        "field 'edtConfirmPass'"
                ),
                R.id.edt_confirm_pass,
                "field 'edtConfirmPass'",
                EditText.class
        );

        // The done button gets no field, only its click listener.
        viewBtnDone = Utils.findRequiredView(source, R.id.btn_done, "method 'click'");
        viewBtnDone.setOnClickListener(
                new DoneClickListener(target)
        );
    }

    @Override
    public void unbind() {
    }
}

/*
 * Binds the screen-off and temporary-file rows to the fragment's fields and attaches a separate
 * debouncing listener to each of four views. Every listener forwards to the fragment's click,
 * which branches on the view id. The two rows used as fields are looked up once, then cast and
 * given a listener; the change-PIN and password-question views only get listeners. All four views
 * are kept in final fields so unbind can remove their listeners, and unbind throws on a second
 * call.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import butterknife.internal.Utils;

public class SafeSettingFragment_ViewBinding implements Unbinder {
    private SafeSettingFragment target;

    public SafeSettingFragment_ViewBinding(final SafeSettingFragment target, View source) {
        this.target = target;
        View temp = Utils.findRequiredView(source, R.id.inf_screen_off, "field 'infScreenOffAction' and method 'click'");
        target.infScreenOffAction = Utils.castView(temp, R.id.inf_screen_off, "field 'infScreenOffAction'", MenuItemInformation.class);
        screenOffView = temp;
        temp.setOnClickListener(new ScreenOffClickListener(target));

        View temp2 = Utils.findRequiredView(source, R.id.inf_temporary_file, "field 'infTemporaryFile' and method 'click'");
        target.infTemporaryFile = Utils.castView(temp2, R.id.inf_temporary_file, "field 'infTemporaryFile'", MenuItemInformation.class);
        temporaryFileView = temp2;
        temp2.setOnClickListener(new TemporaryFileClickListener(target));

        this.changePinView = Utils.findRequiredView(source, R.id.inf_change_unlock_pin, "method 'click'");
        changePinView.setOnClickListener(new ChangePinClickListener(target));

        this.passwordQuestionView = Utils.findRequiredView(source, R.id.inf_password_question, "method 'click'");
        passwordQuestionView.setOnClickListener(new PasswordQuestionClickListener(target));
    }

    /**
     * These views are held only so unbind can detach the listeners the constructor set.
     */
    public final View screenOffView;
    public final View temporaryFileView;
    public final View changePinView;
    public final View passwordQuestionView;

    @Override
    public void unbind() {
        SafeSettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.infScreenOffAction = null;
        target.infTemporaryFile = null;
        screenOffView.setOnClickListener(null);
        temporaryFileView.setOnClickListener(null);
        changePinView.setOnClickListener(null);
        passwordQuestionView.setOnClickListener(null);
    }
}

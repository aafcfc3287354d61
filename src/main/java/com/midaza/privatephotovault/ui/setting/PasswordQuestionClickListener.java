/*
 * Forwards debounced clicks from the inf_password_question row to SafeSettingFragment.click, which
 * handles that id by navigating to the recovery question screen.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PasswordQuestionClickListener extends DebouncingOnClickListener {

    public final SafeSettingFragment fragment;

    public PasswordQuestionClickListener(final SafeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        fragment.click(view);
    }

}

package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import p2.b_2;

/**
 * Forwards to click() with the view, which chooses by id.
 */
public final class PasswordQuestionClickListener extends b_2 {

    public final SafeSettingFragment fragment;

    public PasswordQuestionClickListener(final SafeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final View view) {
        fragment.click(view);
    }

}

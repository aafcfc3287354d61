package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import p2.b_2;

/**
 * Hands the view to click(), which tells buttons apart by id.
 */
public final class MenuButtonClickListener extends b_2 {

    public final RecoveryQuestionFragment fragment;

    public MenuButtonClickListener(final RecoveryQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final View view) {
        fragment.click(view);
    }

}

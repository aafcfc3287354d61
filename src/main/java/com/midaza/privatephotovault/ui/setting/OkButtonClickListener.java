package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import p2.b_2;

/**
 * Passes the clicked view to click(), which branches on its id.
 */
public final class OkButtonClickListener extends b_2 {

    public final RecoveryQuestionFragment fragment;

    public OkButtonClickListener(final RecoveryQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final View view) {
        fragment.click(view);
    }

}

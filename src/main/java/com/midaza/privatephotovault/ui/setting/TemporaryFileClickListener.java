package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import p2.b_2;

/**
 * Passes the view on to click(), which picks the branch by id.
 */
public final class TemporaryFileClickListener extends b_2 {

    public final SafeSettingFragment fragment;

    public TemporaryFileClickListener(final SafeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final View view) {
        fragment.click(view);
    }

}

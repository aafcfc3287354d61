package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import p2.b_2;

/**
 * Forwards the clicked row to click(), which branches on its id.
 */
public final class ScreenOffClickListener extends b_2 {

    public final SafeSettingFragment fragment;

    public ScreenOffClickListener(final SafeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final View view) {
        fragment.click(view);
    }

}

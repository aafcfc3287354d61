package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import p2.b_2;

/**
 * Sends the clicked view to click(), which navigates based on its id.
 */
public final class ChangePinClickListener extends b_2 {

    public final SafeSettingFragment fragment;

    public ChangePinClickListener(final SafeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final View view) {
        fragment.click(view);
    }

}

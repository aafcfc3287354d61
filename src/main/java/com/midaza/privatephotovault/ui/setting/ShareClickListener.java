/*
 * Sends clicks allowed by ButterKnife's debouncing to SettingFragment.click; every settings row
 * uses this same relay shape, with dispatch by id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public ShareClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

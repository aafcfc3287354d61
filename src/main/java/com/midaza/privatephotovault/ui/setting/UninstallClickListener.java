/*
 * Connects a settings row to SettingFragment.click through ButterKnife's debouncing listener, so
 * rapid repeat taps are filtered before the fragment's id dispatch runs.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UninstallClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public UninstallClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

/*
 * Debounced click relay: doClick hands the view to SettingFragment.click, and the fragment's id
 * dispatch determines the resulting navigation or action.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SafeClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public SafeClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

/*
 * Relays each click that gets past ButterKnife's debouncing to SettingFragment.click, where the
 * clicked view's id, not this class, selects what the fragment does.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CleanMemoryClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public CleanMemoryClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

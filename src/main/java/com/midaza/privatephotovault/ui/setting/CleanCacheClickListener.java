/*
 * Forwards debounced clicks to the fragment's click method; nothing here is specific to cache
 * cleaning, because SettingFragment.click branches on the clicked view's id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CleanCacheClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public CleanCacheClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

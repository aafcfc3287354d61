/*
 * Holds the settings fragment and hands every debounced click to its click method, which routes by
 * view id to the matching action.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DisguiseIconClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public DisguiseIconClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

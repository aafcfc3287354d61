/*
 * Debounced click listener that passes each accepted click on its view straight to
 * SettingFragment.click, which picks the action from the view's id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdvancedClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public AdvancedClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

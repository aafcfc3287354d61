/*
 * Debounced listener that sends its view's clicks into SettingFragment.click, whose chain of id
 * checks chooses the response for that view.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FaqClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public FaqClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

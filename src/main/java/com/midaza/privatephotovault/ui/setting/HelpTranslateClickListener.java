/*
 * Wraps SettingFragment so that debounced clicks reach its click method; the resulting behavior
 * depends only on the id of the view passed through.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpTranslateClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public HelpTranslateClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

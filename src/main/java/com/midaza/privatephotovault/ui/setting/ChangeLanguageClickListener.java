/*
 * ButterKnife's debouncing base calls doClick for the clicks it lets through, and this listener
 * forwards them to SettingFragment.click, where the view id decides the outcome.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangeLanguageClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public ChangeLanguageClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

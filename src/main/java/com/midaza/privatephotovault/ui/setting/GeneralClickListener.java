/*
 * Passes clicks that survive ButterKnife's repeat-click filtering to SettingFragment.click, which
 * acts according to the clicked view's id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GeneralClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public GeneralClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

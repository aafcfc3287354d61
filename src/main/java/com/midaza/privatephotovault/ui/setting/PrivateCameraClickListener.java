/*
 * Forwards each debounced click on its view to SettingFragment.click, which compares the view id
 * against the settings row ids to choose an action.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrivateCameraClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public PrivateCameraClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}

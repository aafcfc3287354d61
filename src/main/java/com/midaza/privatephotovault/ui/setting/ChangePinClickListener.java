/*
 * Forwards debounced clicks on the inf_change_unlock_pin row to SafeSettingFragment.click, which
 * turns that id into navigation to the change-unlock screen.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangePinClickListener extends DebouncingOnClickListener {

    public final SafeSettingFragment fragment;

    public ChangePinClickListener(final SafeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        fragment.click(view);
    }

}

/*
 * Forwards debounced clicks on the new-PIN eye icon to ChangeUnlockPinFragment.click, which
 * toggles masking of the new PIN field by view id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NewPassToggleListener
        extends DebouncingOnClickListener {

    public final ChangeUnlockPinFragment fragment;

    public NewPassToggleListener(
            ChangeUnlockPinFragment fragment
    ) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.click(v);
    }
}

package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Debounced handler that forwards the confirm-PIN eye icon's click to the fragment's click(View).
 */
public final class ConfirmPassToggleListener
        extends DebouncingClickListener {

    public final ChangeUnlockPinFragment fragment;

    public ConfirmPassToggleListener(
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

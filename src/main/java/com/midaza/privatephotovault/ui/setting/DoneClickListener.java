/*
 * Forwards debounced clicks on the done button to ChangeUnlockPinFragment.click, whose btn_done
 * branch validates the fields and saves the new PIN.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DoneClickListener
        extends DebouncingOnClickListener {

    public final ChangeUnlockPinFragment fragment;

    public DoneClickListener(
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

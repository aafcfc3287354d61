/*
 * Forwards debounced clicks on the original-PIN eye icon to ChangeUnlockPinFragment.click, which
 * picks its branch by view id and toggles that field's masking.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OriginPassToggleListener
        extends DebouncingOnClickListener {

    public final ChangeUnlockPinFragment fragment;

    public OriginPassToggleListener(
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

/*
 * Forwards debounced clicks on the intruder-selfie row to AdvancedSettingFragment.click, which
 * navigates only while that preference is on.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelfieClickListener
        extends DebouncingOnClickListener {

    public final AdvancedSettingFragment fragment;

    public SelfieClickListener(
            AdvancedSettingFragment fragment
    ) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.click(v);
    }
}

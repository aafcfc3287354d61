/*
 * Debounced click handler that passes each click it accepts to ResetPasswordActivity.click, where
 * the view id picks the action; the view binding attaches it to im_confirm_passs.
 */
package com.midaza.privatephotovault.ui.resetpass;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmPassClickListener extends DebouncingOnClickListener {
    public final ResetPasswordActivity activity;

    public ConfirmPassClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        this.activity.click(p0);
    }
}

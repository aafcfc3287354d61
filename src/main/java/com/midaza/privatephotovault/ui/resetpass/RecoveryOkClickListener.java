/*
 * Butter Knife click adapter. DebouncingOnClickListener drops rapid repeat clicks, and each
 * accepted click goes to SetRecoveryQuestionActivity.click with the clicked view, so click can
 * tell buttons apart.
 */
package com.midaza.privatephotovault.ui.resetpass;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the OK button's click to the activity's click(View).
 */
public final class RecoveryOkClickListener
        extends DebouncingOnClickListener {

    public final SetRecoveryQuestionActivity activity;

    public RecoveryOkClickListener(
            SetRecoveryQuestionActivity activity
    ) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}

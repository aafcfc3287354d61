/*
 * Passes debounced clicks on the question menu icon to SetRecoveryQuestionActivity.click, whose
 * im_menu branch builds and shows the popup of questions.
 */
package com.midaza.privatephotovault.ui.resetpass;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MenuClickListener
        extends DebouncingOnClickListener {

    public final SetRecoveryQuestionActivity activity;

    public MenuClickListener(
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

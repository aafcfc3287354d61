/*
 * Forwards debounced clicks from the btn_ok view to RecoveryQuestionFragment.click, which checks
 * the answer and saves the recovery question for that id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OkButtonClickListener extends DebouncingOnClickListener {

    public final RecoveryQuestionFragment fragment;

    public OkButtonClickListener(final RecoveryQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        fragment.click(view);
    }

}

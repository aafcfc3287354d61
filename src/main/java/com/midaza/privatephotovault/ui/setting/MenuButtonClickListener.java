/*
 * Forwards clicks from the im_menu view, after ButterKnife's debouncing, to
 * RecoveryQuestionFragment.click, which opens the question popup for that id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MenuButtonClickListener extends DebouncingOnClickListener {

    public final RecoveryQuestionFragment fragment;

    public MenuButtonClickListener(final RecoveryQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        fragment.click(view);
    }

}

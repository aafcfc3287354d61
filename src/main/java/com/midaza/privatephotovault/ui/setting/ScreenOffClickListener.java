/*
 * Forwards debounced clicks from the inf_screen_off row to SafeSettingFragment.click, which opens
 * the screen-off action choice dialog for that id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScreenOffClickListener extends DebouncingOnClickListener {

    public final SafeSettingFragment fragment;

    public ScreenOffClickListener(final SafeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        fragment.click(view);
    }

}

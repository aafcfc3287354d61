/*
 * Forwards debounced clicks from the inf_temporary_file row to SafeSettingFragment.click, which
 * opens the temporary-file option dialog for that id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TemporaryFileClickListener extends DebouncingOnClickListener {

    public final SafeSettingFragment fragment;

    public TemporaryFileClickListener(final SafeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(final View view) {
        fragment.click(view);
    }

}

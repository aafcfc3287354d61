/*
 * Connects a ConfirmClearCacheDialog's cancel button to its onCancel method. Through ButterKnife's
 * DebouncingOnClickListener, a rapid repeat tap is ignored rather than reaching onCancel again.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClearCacheDialog_ViewBinding$CancelClick extends DebouncingOnClickListener {

    @Override
    public final void doClick(View view) {
        dialog.onCancel();
    }

    public final ConfirmClearCacheDialog dialog;

    public ConfirmClearCacheDialog_ViewBinding$CancelClick(ConfirmClearCacheDialog confirmClearCacheDialog) {
        dialog = confirmClearCacheDialog;
    }
}

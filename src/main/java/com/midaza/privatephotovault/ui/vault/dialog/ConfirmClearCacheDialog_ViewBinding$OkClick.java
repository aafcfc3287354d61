/*
 * Connects a ConfirmClearCacheDialog's OK button to its onOK method. Through ButterKnife's
 * DebouncingOnClickListener, a rapid repeat tap is ignored rather than reporting confirmation
 * twice.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClearCacheDialog_ViewBinding$OkClick extends DebouncingOnClickListener {

    @Override
    public final void doClick(View view) {
        dialog.onOK();
    }

    public final ConfirmClearCacheDialog dialog;

    public ConfirmClearCacheDialog_ViewBinding$OkClick(ConfirmClearCacheDialog confirmClearCacheDialog) {
        dialog = confirmClearCacheDialog;
    }
}

/*
 * Connects a ConfirmDeleteDialog's cancel button to its onCancel method. Through ButterKnife's
 * DebouncingOnClickListener, a rapid repeat tap is ignored.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmDeleteDialog_ViewBinding$CancelClick extends DebouncingOnClickListener {

    @Override
    public final void doClick(View view) {
        dialog.onCancel();
    }

    public final ConfirmDeleteDialog dialog;

    public ConfirmDeleteDialog_ViewBinding$CancelClick(ConfirmDeleteDialog confirmDeleteDialog) {
        dialog = confirmDeleteDialog;
    }
}

package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import p2.b_2;

/**
 * Sends a click on the ok view to the dialog's onOK.
 */
public final class ConfirmDeleteDialog_ViewBinding$OkClick extends b_2 {

    @Override
    public final void a(View view) {
        dialog.onOK();
    }

    public final ConfirmDeleteDialog dialog;

    public ConfirmDeleteDialog_ViewBinding$OkClick(ConfirmDeleteDialog confirmDeleteDialog) {
        dialog = confirmDeleteDialog;
    }
}

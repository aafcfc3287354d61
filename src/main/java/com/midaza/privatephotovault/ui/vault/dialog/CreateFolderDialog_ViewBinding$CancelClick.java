package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import p2.b_2;

/**
 * Sends a click on the cancel view to the dialog's onCancel.
 */
public final class CreateFolderDialog_ViewBinding$CancelClick extends b_2 {

    @Override
    public final void a(View view) {
        dialog.onCancel();
    }

    public final CreateFolderDialog dialog;

    public CreateFolderDialog_ViewBinding$CancelClick(CreateFolderDialog createFolderDialog) {
        dialog = createFolderDialog;
    }
}

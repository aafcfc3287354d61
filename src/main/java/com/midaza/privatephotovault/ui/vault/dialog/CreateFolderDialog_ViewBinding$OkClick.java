package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import p2.b_2;

/**
 * Sends a click on the ok view to the dialog's onOK.
 */
public final class CreateFolderDialog_ViewBinding$OkClick extends b_2 {

    @Override
    public final void a(View view) {
        dialog.onOK();
    }

    public final CreateFolderDialog dialog;

    public CreateFolderDialog_ViewBinding$OkClick(CreateFolderDialog createFolderDialog) {
        dialog = createFolderDialog;
    }
}

/*
 * Connects a ConfirmDeleteDialog's OK button to its onOK method. Through ButterKnife's
 * DebouncingOnClickListener, a rapid repeat tap does not start a second deletion pass.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmDeleteDialog_ViewBinding$OkClick extends DebouncingOnClickListener {

    @Override
    public final void doClick(View view) {
        dialog.onOK();
    }

    public final ConfirmDeleteDialog dialog;

    public ConfirmDeleteDialog_ViewBinding$OkClick(ConfirmDeleteDialog confirmDeleteDialog) {
        dialog = confirmDeleteDialog;
    }
}

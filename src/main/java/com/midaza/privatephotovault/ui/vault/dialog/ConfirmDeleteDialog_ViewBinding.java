/*
 * Wires a ConfirmDeleteDialog to its content view. The dialog has no bound fields, so the
 * constructor only finds tv_cancel and tv_ok and sets listeners that forward to onCancel and onOK.
 * unbind removes both listeners and throws if called a second time.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class ConfirmDeleteDialog_ViewBinding implements Unbinder {
    public final View cancelView;
    public final View okView;

    private ConfirmDeleteDialog target;

    public ConfirmDeleteDialog_ViewBinding(ConfirmDeleteDialog confirmDeleteDialog, View view) {
        this.target = confirmDeleteDialog;
        // findRequiredView throws if the id is missing, and the message names onCancel.
        this.cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onCancel'");
        this.cancelView.setOnClickListener(new ConfirmDeleteDialog_ViewBinding$CancelClick(confirmDeleteDialog));
        this.okView = Utils.findRequiredView(view, R.id.tv_ok, "method 'onOK'");
        this.okView.setOnClickListener(new ConfirmDeleteDialog_ViewBinding$OkClick(confirmDeleteDialog));
    }

    @Override
    public void unbind() {
        ConfirmDeleteDialog target = this.target;
        // target is cleared before the listeners, so a second call throws at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        cancelView.setOnClickListener(null);
        okView.setOnClickListener(null);
    }
}

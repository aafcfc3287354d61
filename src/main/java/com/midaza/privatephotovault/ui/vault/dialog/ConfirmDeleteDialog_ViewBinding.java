package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

/**
 * Binds only the two buttons, because this layout has no bound fields.
 */
public class ConfirmDeleteDialog_ViewBinding implements Unbinder {
    public final View cancelView;
    public final View okView;

    public ConfirmDeleteDialog_ViewBinding(ConfirmDeleteDialog confirmDeleteDialog, View view) {
        // tv_cancel calls onCancel and tv_ok calls onOK.
        this.cancelView = c_2.b(view, R.id.tv_cancel, "method 'onCancel'");
        this.cancelView.setOnClickListener(new ConfirmDeleteDialog_ViewBinding$CancelClick(confirmDeleteDialog));
        this.okView = c_2.b(view, R.id.tv_ok, "method 'onOK'");
        this.okView.setOnClickListener(new ConfirmDeleteDialog_ViewBinding$OkClick(confirmDeleteDialog));
    }
}

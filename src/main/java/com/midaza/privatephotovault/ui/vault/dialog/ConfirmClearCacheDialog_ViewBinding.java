package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

/**
 * Binds the title field and sends clicks on the clear-cache layout's buttons to the dialog.
 */
public class ConfirmClearCacheDialog_ViewBinding implements Unbinder {
    public final View cancelView;
    public final View okView;

    public ConfirmClearCacheDialog_ViewBinding(ConfirmClearCacheDialog confirmClearCacheDialog, View view) {
        confirmClearCacheDialog.tvTitle = c_2.a(
                c_2.b(view, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title,
                "field 'tvTitle'",
                TextView.class);
        // tv_cancel calls onCancel and tv_ok calls onOK, through the click classes that follow.
        this.cancelView = c_2.b(view, R.id.tv_cancel, "method 'onCancel'");
        this.cancelView.setOnClickListener(new ConfirmClearCacheDialog_ViewBinding$CancelClick(confirmClearCacheDialog));
        this.okView = c_2.b(view, R.id.tv_ok, "method 'onOK'");
        this.okView.setOnClickListener(new ConfirmClearCacheDialog_ViewBinding$OkClick(confirmClearCacheDialog));
    }
}

package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

/**
 * Binds edt and tvTitle, and sends tv_cancel and tv_ok clicks to onCancel and onOK.
 */
public class CreateFolderDialog_ViewBinding implements Unbinder {
    public final View cancelView;
    public final View okView;

    public CreateFolderDialog_ViewBinding(CreateFolderDialog createFolderDialog, View view) {
        // R.id.edt must be an EditText and R.id.tv_title a TextView.
        createFolderDialog.edt = c_2.a(
                c_2.b(view, R.id.edt, "field 'edt'"),
                R.id.edt,
                "field 'edt'",
                EditText.class);
        createFolderDialog.tvTitle = c_2.a(
                c_2.b(view, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title,
                "field 'tvTitle'",
                TextView.class);
        this.cancelView = c_2.b(view, R.id.tv_cancel, "method 'onCancel'");
        this.cancelView.setOnClickListener(new CreateFolderDialog_ViewBinding$CancelClick(createFolderDialog));
        this.okView = c_2.b(view, R.id.tv_ok, "method 'onOK'");
        this.okView.setOnClickListener(new CreateFolderDialog_ViewBinding$OkClick(createFolderDialog));
    }
}

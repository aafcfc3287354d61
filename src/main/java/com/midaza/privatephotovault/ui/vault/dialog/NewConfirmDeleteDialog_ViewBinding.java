package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

public class NewConfirmDeleteDialog_ViewBinding implements Unbinder {

    /**
     * Only tvContent is bound here; the buttons are looked up in onCreate.
     */
    public NewConfirmDeleteDialog_ViewBinding(NewConfirmDeleteDialog dialog, View view) {
        dialog.tvContent = c_2.a(c_2.b(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    }

}

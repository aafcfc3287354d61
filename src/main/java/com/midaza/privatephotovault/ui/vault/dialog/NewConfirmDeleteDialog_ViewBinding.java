/*
 * Binds NewConfirmDeleteDialog's content TextView by id; the buttons are wired by the dialog, so
 * no click listeners are set here.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class NewConfirmDeleteDialog_ViewBinding implements Unbinder {

    private NewConfirmDeleteDialog target;

    /**
     * Throws when tv_content is missing from the layout or is not a TextView.
     */
    public NewConfirmDeleteDialog_ViewBinding(NewConfirmDeleteDialog dialog, View view) {
        this.target = dialog;
        dialog.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    /**
     * Nulls the target and its field, and throws if called a second time.
     */
    @Override
    public void unbind() {
        NewConfirmDeleteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvContent = null;
    }
}

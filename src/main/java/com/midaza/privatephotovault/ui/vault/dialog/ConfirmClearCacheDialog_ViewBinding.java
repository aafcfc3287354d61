/*
 * Wires a ConfirmClearCacheDialog to its content view. The constructor fills the dialog's tvTitle
 * and puts click listeners on tv_cancel and tv_ok that forward to onCancel and onOK. unbind
 * reverses this by nulling tvTitle and removing both listeners. It may run only once, because
 * target is cleared on the first call.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class ConfirmClearCacheDialog_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove the listeners it set, since the dialog has no fields for these two
     * views.
     */
    public final View cancelView;
    public final View okView;

    private ConfirmClearCacheDialog target;

    public ConfirmClearCacheDialog_ViewBinding(ConfirmClearCacheDialog confirmClearCacheDialog, View view) {
        this.target = confirmClearCacheDialog;
        confirmClearCacheDialog.tvTitle = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title,
                "field 'tvTitle'",
                TextView.class);
        // The description names the method this view serves and appears in the exception thrown if
        // the id is missing.
        this.cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onCancel'");
        this.cancelView.setOnClickListener(new ConfirmClearCacheDialog_ViewBinding$CancelClick(confirmClearCacheDialog));
        this.okView = Utils.findRequiredView(view, R.id.tv_ok, "method 'onOK'");
        this.okView.setOnClickListener(new ConfirmClearCacheDialog_ViewBinding$OkClick(confirmClearCacheDialog));
    }

    @Override
    public void unbind() {
        ConfirmClearCacheDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        cancelView.setOnClickListener(null);
        okView.setOnClickListener(null);
    }
}

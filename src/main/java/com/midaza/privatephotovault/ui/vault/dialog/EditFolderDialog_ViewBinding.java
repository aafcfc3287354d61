/*
 * Binds EditFolderDialog's radio group, title and two radio buttons by id from the root view and
 * routes the cancel and OK views to onCancel and onOK. unbind undoes both, and may be called only
 * once.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditFolderDialog_ViewBinding implements Unbinder {

    private EditFolderDialog target;

    /**
     * findRequiredView throws when an id is missing from the layout, and castView throws when the
     * view has the wrong type.
     */
    public EditFolderDialog_ViewBinding(EditFolderDialog dialog, View view) {
        this.target = dialog;
        dialog.rdGR = Utils.castView(Utils.findRequiredView(view, R.id.rd_gr, "field 'rdGR'"), R.id.rd_gr, "field 'rdGR'", RadioGroup.class);
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        dialog.rdUnhide = Utils.castView(Utils.findRequiredView(view, R.id.rd_unhie, "field 'rdUnhide'"), R.id.rd_unhie, "field 'rdUnhide'", RadioButton.class);
        dialog.rdMove = Utils.castView(Utils.findRequiredView(view, R.id.rd_move, "field 'rdMove'"), R.id.rd_move, "field 'rdMove'", RadioButton.class);
        // The cancel and OK views are kept in fields so unbind can remove their click listeners.
        cancelButton = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onCancel'");
        cancelButton.setOnClickListener(new CancelClickListener(dialog));
        okButton = Utils.findRequiredView(view, R.id.tv_ok, "method 'onOK'");
        okButton.setOnClickListener(new OkClickListener(dialog));
    }

    public final View cancelButton;
    public final View okButton;

    /**
     * Extends ButterKnife's DebouncingOnClickListener, which drops clicks that arrive back to
     * back, so a double tap calls onCancel once.
     */
    private static final class CancelClickListener extends DebouncingOnClickListener {
        CancelClickListener(EditFolderDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onCancel();
        }

        private final EditFolderDialog dialog;
    }

    /**
     * Same debouncing as the cancel listener, so a quick double tap runs onOK once rather than
     * twice.
     */
    private static final class OkClickListener extends DebouncingOnClickListener {
        OkClickListener(EditFolderDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onOK();
        }

        private final EditFolderDialog dialog;
    }

    /**
     * Clears the dialog's view fields and the click listeners so the views stop calling into the
     * dialog.
     */
    @Override
    public void unbind() {
        EditFolderDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rdGR = null;
        target.tvTitle = null;
        target.rdUnhide = null;
        target.rdMove = null;
        cancelButton.setOnClickListener(null);
        okButton.setOnClickListener(null);
    }
}

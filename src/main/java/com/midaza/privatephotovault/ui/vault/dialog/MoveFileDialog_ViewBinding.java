/*
 * Binds MoveFileDialog's RecyclerView and title by id from the root view and sends clicks on the
 * cancel and OK views to onCancel and onOK. unbind clears the fields and listeners, and throws if
 * called again.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target only until unbind, which nulls it and marks the bindings as cleared.
 */
public class MoveFileDialog_ViewBinding implements Unbinder {

    private MoveFileDialog target;

    /**
     * findRequiredView throws when an id is absent and castView throws on a wrong view type, so a
     * bad layout fails here rather than on first use.
     */
    public MoveFileDialog_ViewBinding(MoveFileDialog dialog, View view) {
        this.target = dialog;
        dialog.rcv = Utils.castView(Utils.findRequiredView(view, R.id.rcv_move_file, "field 'rcv'"), R.id.rcv_move_file, "field 'rcv'", RecyclerView.class);
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The method name in the description string appears only in the exception message when the
        // view is missing.
        cancelButton = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onCancel'");
        cancelButton.setOnClickListener(new CancelClickListener(dialog));
        okButton = Utils.findRequiredView(view, R.id.tv_ok, "method 'onOK'");
        okButton.setOnClickListener(new OkClickListener(dialog));
    }

    /**
     * Kept so unbind can detach the click listeners it set.
     */
    public final View cancelButton;
    public final View okButton;

    /**
     * DebouncingOnClickListener drops clicks that arrive back to back, so a fast double tap
     * reaches onCancel once.
     */
    private static final class CancelClickListener extends DebouncingOnClickListener {
        CancelClickListener(MoveFileDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onCancel();
        }

        private final MoveFileDialog dialog;
    }

    /**
     * Debounced the same way as the cancel listener, so onOK runs once per burst of taps.
     */
    private static final class OkClickListener extends DebouncingOnClickListener {
        OkClickListener(MoveFileDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onOK();
        }

        private final MoveFileDialog dialog;
    }

    /**
     * Nulls the bound fields and removes both click listeners so the dialog is no longer reachable
     * from the views.
     */
    @Override
    public void unbind() {
        MoveFileDialog target = this.target;
        // Once target is null, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rcv = null;
        target.tvTitle = null;
        cancelButton.setOnClickListener(null);
        okButton.setOnClickListener(null);
    }
}

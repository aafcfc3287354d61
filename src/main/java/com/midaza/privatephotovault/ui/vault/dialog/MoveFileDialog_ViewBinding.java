package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.b_2;
import p2.c_2;

/**
 * Binds dialog_move_file views into MoveFileDialog and sends the cancel and OK clicks to onCancel
 * and onOK.
 */
public class MoveFileDialog_ViewBinding implements Unbinder {

    public MoveFileDialog_ViewBinding(MoveFileDialog dialog, View view) {
        dialog.rcv = c_2.a(c_2.b(view, R.id.rcv_move_file, "field 'rcv'"), R.id.rcv_move_file, "field 'rcv'", RecyclerView.class);
        dialog.tvTitle = c_2.a(c_2.b(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Both click views are kept as fields after they are wired.
        cancelButton = c_2.b(view, R.id.tv_cancel, "method 'onCancel'");
        cancelButton.setOnClickListener(new CancelClickListener(dialog));
        okButton = c_2.b(view, R.id.tv_ok, "method 'onOK'");
        okButton.setOnClickListener(new OkClickListener(dialog));
    }

    public final View cancelButton;
    public final View okButton;

    /**
     * Each listener holds only the dialog and forwards the click to the matching method.
     */
    private static final class CancelClickListener extends b_2 {
        CancelClickListener(MoveFileDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void a(View view) {
            dialog.onCancel();
        }

        private final MoveFileDialog dialog;
    }

    private static final class OkClickListener extends b_2 {
        OkClickListener(MoveFileDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void a(View view) {
            dialog.onOK();
        }

        private final MoveFileDialog dialog;
    }
}

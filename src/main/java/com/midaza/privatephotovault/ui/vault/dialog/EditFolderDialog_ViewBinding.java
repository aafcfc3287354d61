package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.b_2;
import p2.c_2;

/**
 * Binds dialog_edit_folder views into EditFolderDialog and routes the cancel and OK clicks to
 * onCancel and onOK.
 */
public class EditFolderDialog_ViewBinding implements Unbinder {

    public EditFolderDialog_ViewBinding(EditFolderDialog dialog, View view) {
        // The quoted labels name the field or method each lookup serves.
        dialog.rdGR = c_2.a(c_2.b(view, R.id.rd_gr, "field 'rdGR'"), R.id.rd_gr, "field 'rdGR'", RadioGroup.class);
        dialog.tvTitle = c_2.a(c_2.b(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        dialog.rdUnhide = c_2.a(c_2.b(view, R.id.rd_unhie, "field 'rdUnhide'"), R.id.rd_unhie, "field 'rdUnhide'", RadioButton.class);
        dialog.rdMove = c_2.a(c_2.b(view, R.id.rd_move, "field 'rdMove'"), R.id.rd_move, "field 'rdMove'", RadioButton.class);
        cancelButton = c_2.b(view, R.id.tv_cancel, "method 'onCancel'");
        cancelButton.setOnClickListener(new CancelClickListener(dialog));
        okButton = c_2.b(view, R.id.tv_ok, "method 'onOK'");
        okButton.setOnClickListener(new OkClickListener(dialog));
    }

    /**
     * The clickable views are kept as fields after their listeners are set.
     */
    public final View cancelButton;
    public final View okButton;

    /**
     * Holds only the dialog and forwards each click to its handler.
     */
    private static final class CancelClickListener extends b_2 {
        CancelClickListener(EditFolderDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void a(View view) {
            dialog.onCancel();
        }

        private final EditFolderDialog dialog;
    }

    private static final class OkClickListener extends b_2 {
        OkClickListener(EditFolderDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void a(View view) {
            dialog.onOK();
        }

        private final EditFolderDialog dialog;
    }
}

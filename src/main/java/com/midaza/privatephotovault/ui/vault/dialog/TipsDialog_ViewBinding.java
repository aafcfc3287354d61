package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.b_2;
import p2.c_2;

/**
 * Binds dialog_tips' title into TipsDialog and routes the cancel and OK clicks to onCancel and
 * onOK.
 */
public class TipsDialog_ViewBinding implements Unbinder {

    public TipsDialog_ViewBinding(TipsDialog dialog, View view) {
        dialog.tvTitle = c_2.a(c_2.b(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        cancelButton = c_2.b(view, R.id.tv_cancel, "method 'onCancel'");
        cancelButton.setOnClickListener(new CancelClickListener(dialog));
        okButton = c_2.b(view, R.id.tv_ok, "method 'onOK'");
        okButton.setOnClickListener(new OkClickListener(dialog));
    }

    /**
     * The clickable views stay as fields after their listeners are set.
     */
    public final View cancelButton;
    public final View okButton;

    /**
     * Each listener holds only the dialog and forwards the click.
     */
    private static final class CancelClickListener extends b_2 {
        CancelClickListener(TipsDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void a(View view) {
            dialog.onCancel();
        }

        private final TipsDialog dialog;
    }

    private static final class OkClickListener extends b_2 {
        OkClickListener(TipsDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void a(View view) {
            dialog.onOK();
        }

        private final TipsDialog dialog;
    }
}

/*
 * Shows a confirmation message taken from ConfirmParams and reports the user's choice to its
 * ConfirmListener. onCreate wires both buttons and fills the text; a button only calls the
 * listener and closes the dialog when params and its listener are both set.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;

public class NewConfirmDeleteDialog extends Dialog {

    /**
     * Read in onCreate, so changing content after the first show does not update the text.
     */
    public final ConfirmParams params;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Looked up with findViewById in onCreate rather than bound.
     */
    public TextView okView;
    public TextView cancelView;

    /**
     * params may be null; the click handlers and content check guard against it.
     */
    public NewConfirmDeleteDialog(FragmentActivity activity, ConfirmParams params) {
        super(activity, R.style.Theme_Dialog);
        this.params = params;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_confirm_delete_new);
        ButterKnife.bind(this);
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);

        // With no params or no listener a click does nothing and the dialog stays open; back or an
        // outside tap still closes it because it is cancelable.
        cancelView.setOnClickListener(v -> {
            if (params != null && params.listener != null) {
                params.listener.onCancel();
                dismiss();
            }
        });

        okView.setOnClickListener(v -> {
            if (params != null && params.listener != null) {
                params.listener.onConfirm();
                dismiss();
            }
        });
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // An empty or null content leaves the layout's own text in tv_content.
        if (params != null) {
            if (!TextUtils.isEmpty(params.content)) {
                tvContent.setText(params.content);
            }
        }
    }

    /**
     * Plain holder the caller fills before constructing the dialog.
     */
    public static final class ConfirmParams {
        public String content;
        public ConfirmListener listener;

        public interface ConfirmListener {
            void onCancel();

            void onConfirm();
        }
    }
}

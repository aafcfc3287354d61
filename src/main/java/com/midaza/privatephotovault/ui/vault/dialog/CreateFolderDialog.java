/*
 * Text-input dialog for naming a folder. It fills its title and edit box from FolderParams and
 * hands the outcome to the params' FolderListener. Neither button dismisses the dialog; each
 * passes the dialog itself to the listener, which decides whether to close it. Without params or a
 * listener the buttons do nothing.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;

public class CreateFolderDialog extends Dialog {

    public final FolderParams params;

    public CreateFolderDialog(FragmentActivity context,
                              FolderParams params) {
        super(context, R.style.Theme_Dialog);
        this.params = params;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // custom layout
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_create_folder);

        // background transparent
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must follow setContentView so edt and tvTitle can be found, and must come before the
        // params are applied below.
        ButterKnife.bind(this);

        if (params != null) {
            if (!TextUtils.isEmpty(params.title)) {
                tvTitle.setText(params.title);
            }

            // With null or empty text, the edit box keeps its layout default.
            if (!TextUtils.isEmpty(params.text)) {
                edt.setText(params.text);
            }
        }

    }

    /**
     * The dialog stays open unless the listener dismisses it.
     */
    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        if (params != null) {
            if (params.listener != null) {
                params.listener.onFolderCancelled(this);
            }
        }
    }

    /**
     * Passes the edit box's raw content, possibly empty and not trimmed, so any checking is left
     * to the listener.
     */
    @OnClick(R.id.tv_ok)
    public void onOK() {
        if (params != null) {
            if (params.listener != null) {
                params.listener.onFolderConfirmed(this, edt.getText().toString());
            }
        }
    }

    /**
     * Caller-filled settings. title and text are read once in onCreate, so changing them later
     * does not affect an already created dialog.
     */
    public static final class FolderParams {

        public interface FolderListener {
            void onFolderConfirmed(CreateFolderDialog dialog, String value);

            void onFolderCancelled(CreateFolderDialog dialog);
        }

        public String title;
        public String text;

        public FolderListener listener;

    }

    @BindView(R.id.edt)
    EditText edt;

    @BindView(R.id.tv_title)
    TextView tvTitle;

}

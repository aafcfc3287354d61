/*
 * Shows a list of folder paths in a RecyclerView and forwards Cancel and OK to a MoveFileListener.
 * The caller shows the dialog, then fills it with setFiles, and reads the choice with
 * getSelectedPath when onConfirm runs.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.adapter.FileMoveAdapter;

import java.util.ArrayList;

public class MoveFileDialog extends Dialog {
    @BindView(R.id.rcv_move_file)
    RecyclerView rcv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Null until setFiles runs, so getSelectedPath must not be called before that.
     */
    public FileMoveAdapter adapter;

    /**
     * Must be set before a button is clicked; both click handlers call it without a null check.
     */
    public MoveFileListener listener;

    public interface MoveFileListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Returns the first entry of the adapter's selection, or an empty string when nothing is
     * selected.
     */
    public final String getSelectedPath() {
        ArrayList<String> selected = adapter.selected;
        return selected.isEmpty() ? "" : selected.get(0);
    }

    public MoveFileDialog(Context context) {
        super(context, R.style.Theme_Dialog);
    }

    /**
     * rcv is bound in onCreate, so this must run after the dialog is shown; each call replaces the
     * previous adapter.
     */
    public final void setFiles(ArrayList<String> files) {
        adapter = new FileMoveAdapter(getContext(), files);
        rcv.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_move_file);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
    }

    /**
     * Does not dismiss the dialog itself; closing is left to the listener.
     */
    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        listener.onCancel();
    }

    /**
     * Like onCancel, leaves closing the dialog to the listener's onConfirm.
     */
    @OnClick(R.id.tv_ok)
    public void onOK() {
        listener.onConfirm();
    }
}

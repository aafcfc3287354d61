/*
 * Confirms deletion of the recycle-bin selection. On OK it deletes each selected file from disk,
 * posts an InnerRefreshRunnable 400 ms later and closes. The listener in DeleteParams must be a
 * RecycleBinFragment.DeleteCallback, whose fragment supplies selectedItems and which is handed to
 * the runnable. Both buttons act only when params and a listener are present.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;

import java.io.File;

import app.model.FileItem;
import recyclebin.InnerRefreshRunnable;

public class ConfirmDeleteDialog extends Dialog {

    public final DeleteParams params;

    public ConfirmDeleteDialog(FragmentActivity context,
                                   DeleteParams params) {
        super(context, R.style.Theme_Dialog);
        this.params = params;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // custom layout
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_confirm_delete);
        // Must come after setContentView so the two buttons exist to be found.
        ButterKnife.bind(this);

        // background transparent
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Cancel only closes the dialog and reports nothing to the listener.
     */
    @OnClick(R.id.tv_cancel) public void onCancel() {
        if (params != null) {
            if (params.listener != null) {
                ConfirmDeleteDialog.this.dismiss();
            }
        }
    }

    @OnClick(R.id.tv_ok) public void onOK() {
        if (params != null) {
            if (params.listener != null) {
                // A DeleteListener of any other type makes this cast throw ClassCastException.
                RecycleBinFragment.DeleteCallback callback = (RecycleBinFragment.DeleteCallback) params.listener;
                // delete the selected files, then post the follow-up task after a short delay
                for (FileItem file : callback.fragment.selectedItems) {
                    // Runs on the calling thread, one file at a time, before the refresh is
                    // scheduled.
                    new File(file.filePath).delete();
                }
                // new Handler() uses the current thread's looper, here the thread delivering
                // clicks. The runnable fires 400 ms later, after the dialog is dismissed.
                new Handler().postDelayed(new InnerRefreshRunnable(callback), 400L);
                ConfirmDeleteDialog.this.dismiss();
            }
        }
    }

    public static final class DeleteParams {
        /**
         * Empty marker type; onOK uses the concrete DeleteCallback rather than anything declared
         * here.
         */
        public interface DeleteListener {
        }

        public DeleteListener listener;
    }
}

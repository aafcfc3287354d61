package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import app.model.FileItem;
import app.scheduler.TemporaryFileSelectCallback;
import app.util.MediaFileHelper;
import app.util.VaultConstants;

import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.vault.dialog.MoveFileDialog;

import vault.listeners.DetailMoveObserver;

import java.io.File;
import java.util.ArrayList;

/**
 * Confirms or cancels the move dialog for the files selected in DetailVaultFragment.
 */
public final class MoveFileListener implements MoveFileDialog.MoveFileListener {
    public final DetailVaultFragment fR;
    public final MoveFileDialog dialog;

    public MoveFileListener(DetailVaultFragment fragment, MoveFileDialog dialog) {
        this.fR = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        DetailVaultFragment fragment = fR;
        fragment.progressDialog = new DialogProgress(fragment.m(),
                new TemporaryFileSelectCallback(this));
        MediaFileHelper mediaFileHelper = new MediaFileHelper(fragment.m());

        // The target folder is resolved under hiddenDir from the path chosen in the dialog.
        File destinationDir = new File(VaultConstants.hiddenDir,
                dialog.getSelectedPath());
        // Files go into a separate list, so clearing the selection at the end does not change what
        // gets moved.
        ArrayList<File> files = new ArrayList<>();
        for (FileItem fileItem : (ArrayList<FileItem>) fragment.fileAdapter.selected) {
            File f = new File(fileItem.filePath);
            files.add(f);
            f.length();
            // A moved file that was the folder cover clears the cover
            if (fileItem.filePath.equals(MediaFileHelper.readCoverText(
                    fragment.getCurrentFolder().path))) {
                MediaFileHelper.writeCoverText(fragment.getCurrentFolder().path, "");
            }
        }

        // DetailMoveObserver receives the result of the move task and is also stored in the
        // fragment's compositeDisposable.
        ob.f moveTask = mediaFileHelper.createMoveTask(files, destinationDir)
                .d(fc.a_2.b)
                .a(nb.b_2.a());
        DetailMoveObserver observer = new DetailMoveObserver(fragment);
        moveTask.b(observer);
        fragment.compositeDisposable.b(observer);
        // The move dialog closes and the progress dialog appears only after the task has been
        // started.
        dialog.dismiss();
        fragment.progressDialog.show();
        fragment.clearSelection();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    /**
     * Called when a move ends. On success it leaves select mode and restores the fab, and on
     * failure the selection UI stays as it is.
     */
    public static void onMoveFinished(MoveFileListener listener, boolean isSucceed) {
        if (isSucceed) {
            DetailVaultFragment fragment = listener.fR;
            fragment.actionMenu.c();
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.buttonAction.setVisibility(View.GONE);
            fragment.fileAdapter.setSelectMode(false);
        }
    }
}

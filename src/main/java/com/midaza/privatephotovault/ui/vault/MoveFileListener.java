package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import app.model.FileItem;
import app.scheduler.TemporaryFileSelectCallback;
import app.util.MediaFileHelper;
import app.util.VaultConstants;

import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.vault.dialog.MoveFileDialog;

import vault.listeners.DetailMoveObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * Confirms or cancels the move dialog for the files selected in DetailVaultFragment.
 */
public final class MoveFileListener implements MoveFileDialog.MoveFileListener {
    public final DetailVaultFragment fragment;
    public final MoveFileDialog dialog;

    public MoveFileListener(DetailVaultFragment fragment, MoveFileDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Nothing picked: the dialog stays open rather than moving into the vault root.
        if (dialog.getSelectedPath().isEmpty()) return;
        fragment.progressDialog = new DialogProgress(fragment.requireContext(),
                new TemporaryFileSelectCallback(this));
        MediaFileHelper mediaFileHelper = new MediaFileHelper(fragment.requireContext());

        // The target folder is resolved under hiddenDir from the path chosen in the dialog.
        File destinationDir = new File(VaultConstants.hiddenDir,
                dialog.getSelectedPath());
        // Files go into a separate list, so clearing the selection at the end does not change what
        // gets moved.
        ArrayList<File> files = new ArrayList<>();
        for (FileItem fileItem : fragment.fileAdapter.selected) {
            File file = new File(fileItem.filePath);
            files.add(file);
            file.length();
            // A moved file that was the folder cover clears the cover
            if (fileItem.filePath.equals(MediaFileHelper.readCoverText(
                    fragment.getCurrentAlbum().path))) {
                MediaFileHelper.writeCoverText(fragment.getCurrentAlbum().path, "");
            }
        }

        // DetailMoveObserver receives the result of the move task and is also stored in the
        // fragment's disposables.
        Observable moveTask = mediaFileHelper.createMoveTask(files, destinationDir)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DetailMoveObserver observer = new DetailMoveObserver(fragment);
        moveTask.subscribe(observer);
        fragment.disposables.add(observer);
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
     * Called when a move ends. On success it reloads the files, leaves select mode and restores
     * the fab, and on failure the selection UI stays as it is.
     */
    public static void onMoveFinished(MoveFileListener listener, boolean isSucceed) {
        if (isSucceed) {
            DetailVaultFragment fragment = listener.fragment;
            fragment.viewModel.loadFiles();
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.buttonAction.setVisibility(View.GONE);
            fragment.fileAdapter.setSelectMode(false);
        }
    }
}

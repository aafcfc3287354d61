/*
 * Both branches work on the detail fragment's shared state: the adapter's selected entries, the
 * current album's cover text, the progressDialog slot and the disposables bag. The trash branch
 * returns once TrashFilesTask is subscribed, without resetting the selection UI, while the direct
 * branch deletes synchronously and resets the UI itself. updateAfterDelete holds those same reset
 * steps for a caller that passes a boolean outcome.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.vault.dialog.NewConfirmDeleteDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observer.ObserverRegistration;
import vault.listeners.DetailDeleteObserver;
import app.util.MediaFileHelper;
import app.util.PrefsHelper;
import app.util.TrashFilesTask;
import app.util.VaultConstants;

/**
 * Handles confirmation of a delete in the detail view. Depending on the "recycle bin" preference,
 * it either moves the selected files to the trash directory in the background or deletes each
 * one in place.
 */
public final class DeleteConfirmListener
        implements NewConfirmDeleteDialog.ConfirmParams.ConfirmListener {

    /**
     * Detail fragment whose adapter selection, buttons, view model, progress dialog and
     * disposables this listener reads and changes.
     */
    public final DetailVaultFragment fragment;
    /**
     * Shared helper passed to TrashFilesTask; its progress counter is zeroed before each trash
     * run.
     */
    public final MediaFileHelper mediaFileHelper;

    public DeleteConfirmListener(DetailVaultFragment fragment, MediaFileHelper helper) {
        this.fragment = fragment;
        this.mediaFileHelper = helper;
    }

    @Override
    public void onConfirm() {
        // The dialog is stored on the fragment in both branches, but only the trash branch shows
        // it.
        fragment.progressDialog = new DialogProgress(
                fragment.requireContext(),
                new ObserverRegistration(8, this)
        );

        // Picks the branch: a move to the trash when the flag is true, an in-place delete
        // otherwise.
        boolean isRecycleBinEnabled = PrefsHelper.getBoolean("recycle bin", true);

        if (isRecycleBinEnabled) {
            ArrayList<File> filesToTrash = new ArrayList<>();
            File trashDir = new File(VaultConstants.trashDir);

            // Only the selected entries are collected.
            for (int i = 0; i < fragment.fileAdapter.selected.size(); i++) {
                String filePath = fragment.fileAdapter.selected.get(i).filePath;
                File file = new File(filePath);
                filesToTrash.add(file);
                long fileSize = file.length();

                // clear cover if it was this file
                String currentCoverPath =
                        MediaFileHelper.readCoverText(fragment.getCurrentAlbum().path);
                if (fragment.fileAdapter.selected.get(i).filePath.equals(currentCoverPath)) {
                    MediaFileHelper.writeCoverText(fragment.getCurrentAlbum().path, "");
                }
            }

            mediaFileHelper.progress = 0;
            DetailDeleteObserver deleteObserver = new DetailDeleteObserver(fragment);
            // TrashFilesTask runs on the IO scheduler and its events are delivered on the main
            // thread, where DetailDeleteObserver can work with the fragment's views.
            Observable.create(
                    new TrashFilesTask(mediaFileHelper, filesToTrash, trashDir)
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deleteObserver);
            // The observer is registered in the fragment's disposables, which ties the
            // subscription to that bag.
            fragment.disposables.add(deleteObserver);

            if (fragment.progressDialog != null) fragment.progressDialog.show();
        } else {
            // In the direct-delete path the UI reset and reload run once, after the loop.
            for (int i = 0; i < fragment.fileAdapter.selected.size(); i++) {
                // clear cover if it was this file
                String currentCoverPath =
                        MediaFileHelper.readCoverText(fragment.getCurrentAlbum().path);
                if (fragment.fileAdapter.selected.get(i).filePath.equals(currentCoverPath)) {
                    MediaFileHelper.writeCoverText(fragment.getCurrentAlbum().path, "");
                }

                String filePath = fragment.fileAdapter.selected.get(i).filePath;
                File file = new File(filePath);
                file.delete();
            }
            // Back to normal mode: FAB shown, action button hidden, selection mode off, then the
            // file list reloaded and the selection cleared.
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.buttonAction.setVisibility(View.GONE);
            fragment.fileAdapter.setSelectMode(false);
            fragment.viewModel.loadFiles();
            fragment.clearSelection();
        }
        // Runs in both branches; in the trash branch it runs right after subscribing, not when the
        // move completes.
        fragment.fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
        // no-op
    }

    /**
     * Applies the normal-mode reset only when isDeleted is true; false leaves the fragment
     * untouched.
     */
    public static void updateAfterDelete(
            DeleteConfirmListener listener,
            boolean isDeleted
    ) {
        if (isDeleted) {
            listener.fragment.fab.setVisibility(View.VISIBLE);
            listener.fragment.buttonAction.setVisibility(View.GONE);
            listener.fragment.fileAdapter.setSelectMode(false);
            listener.fragment.viewModel.loadFiles();
            listener.fragment.clearSelection();
            listener.fragment.fab.setVisibility(View.VISIBLE);
            listener.fragment.buttonAction.setVisibility(View.GONE);
            listener.fragment.fileAdapter.setSelectMode(false);
        }
    }
}

/*
 * Handles the rename dialog: confirm renames the folder under hiddenDir and its cover text file
 * under coverDir, then refreshes the vault through an interstitial once the dialog closes; cancel
 * only dismisses.
 */
package com.midaza.privatephotovault.ui.vault;

import android.content.DialogInterface;

import com.midaza.privatephotovault.ui.vault.dialog.CreateFolderDialog;

import java.io.File;

import app.ads.InterstitialManager;
import text.StringUtils;
import app.util.VaultConstants;

public final class RenameFolderListener
        implements CreateFolderDialog.FolderParams.FolderListener {

    public final String oldName;
    public final VaultFragment fragment;

    public RenameFolderListener(VaultFragment fragment, String oldName) {
        this.fragment = fragment;
        this.oldName = oldName;
    }

    @Override
    public void onFolderCancelled(CreateFolderDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onFolderConfirmed(CreateFolderDialog dialog, String newName) {
        File oldFolder = new File(VaultConstants.hiddenDir, oldName);
        oldFolder.renameTo(new File(VaultConstants.hiddenDir, newName));

        // The cover file for a folder is its name passed through appendSuffix with ".txt", so it
        // is renamed in step with the folder.
        File oldCover = new File(VaultConstants.coverDir, StringUtils.appendSuffix(oldName, ".txt"));
        oldCover.renameTo(new File(VaultConstants.coverDir, StringUtils.appendSuffix(newName, ".txt")));

        // Must be set before dismiss() so this dismissal triggers the reload.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                InterstitialManager.getInstance().showInterstitial(
                        () -> fragment.viewModel.reload(),
                        fragment.requireActivity()
                );
            }
        });
        dialog.dismiss();
    }
}

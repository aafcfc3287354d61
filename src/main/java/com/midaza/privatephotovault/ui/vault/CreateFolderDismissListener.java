/*
 * Bridges the create-folder dialog's dismissal to an interstitial ad: the stored folder name and
 * listener travel on to a CreateFolderTask, which is passed as the interstitial's dismiss
 * callback.
 */
package com.midaza.privatephotovault.ui.vault;

import android.content.DialogInterface;

import app.ads.InterstitialManager;

public final class CreateFolderDismissListener implements DialogInterface.OnDismissListener {

    public final String folderName;
    public final CreateFolderListener createFolderListener;

    public CreateFolderDismissListener(CreateFolderListener createFolderListener, String folderName) {
        this.createFolderListener = createFolderListener;
        this.folderName = folderName;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // requireActivity throws IllegalStateException if the fragment is detached when the dialog
        // closes.
        InterstitialManager.getInstance().showInterstitial(
                new CreateFolderTask(this),
                createFolderListener.fragment.requireActivity()
        );
    }
}

/*
 * Runs when the interstitial reports dismissal: creates the named folder under hiddenDir unless an
 * entry of that name already exists, and reports the outcome through the view model's
 * folderCreated LiveData.
 */
package com.midaza.privatephotovault.ui.vault;

import androidx.lifecycle.MutableLiveData;

import java.io.File;

import app.ads.InterstitialManager;
import app.util.VaultConstants;
import viewmodel.VaultViewModel;

public final class CreateFolderTask implements InterstitialManager.DismissCallback {
    public final CreateFolderDismissListener dismissListener;

    public CreateFolderTask(CreateFolderDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismissed() {
        // Fragment, name and view model are reached through the chain task, dismiss listener,
        // create-folder listener.
        VaultFragment fragment = dismissListener.createFolderListener.fragment;
        String folderName = dismissListener.folderName;
        VaultViewModel vm = fragment.viewModel;

        File vaultDir = new File(VaultConstants.hiddenDir);
        File newFolder = new File(vaultDir, folderName);
        MutableLiveData<Boolean> result;

        if (newFolder.exists()) {
            result = vm.folderCreated;
            // setValue is LiveData's main-thread setter; calling it from another thread throws.
            result.setValue(false);
        } else {
            newFolder.mkdir();
            result = vm.folderCreated;
            result.setValue(true);
        }
    }
}

/*
 * Receives the create-folder dialog's result: on confirm it installs a dismiss listener carrying
 * the entered name and then dismisses, so folder creation follows the dialog closing; cancel only
 * dismisses.
 */
package com.midaza.privatephotovault.ui.vault;

import com.midaza.privatephotovault.ui.vault.dialog.CreateFolderDialog;

public final class CreateFolderListener implements CreateFolderDialog.FolderParams.FolderListener {

    public final VaultFragment fragment;

    public CreateFolderListener(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFolderConfirmed(CreateFolderDialog dialog, String folderName) {
        // Set before dismiss() so that this dismissal fires it.
        dialog.setOnDismissListener(new CreateFolderDismissListener(this, folderName));
        dialog.dismiss();
    }

    @Override
    public void onFolderCancelled(CreateFolderDialog dialog) {
        dialog.dismiss();
    }
}

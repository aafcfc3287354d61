/*
 * Opens an edit dialog for a tapped folder, storing it in the fragment's editFolderDialog field
 * and wiring a FolderEditCallback with this listener and the album.
 */
package com.midaza.privatephotovault.ui.vault;

import com.midaza.privatephotovault.ui.vault.adapter.FolderAdapter;
import com.midaza.privatephotovault.ui.vault.dialog.EditFolderDialog;

import app.model.Album;

public final class FolderItemClickListener implements FolderAdapter.FolderCallback {

    public final VaultFragment fragment;

    public FolderItemClickListener(VaultFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFolderClick(Album album) {
        fragment.editFolderDialog = new EditFolderDialog(fragment.requireActivity());
        fragment.editFolderDialog.listener = new FolderEditCallback(this, album);
        fragment.editFolderDialog.show();
        fragment.editFolderDialog.setTitle(album.path);
        // setTitle and showMoveOptions run after show(); move options are offered only when
        // itemCount is above zero.
        if (album.itemCount > 0) fragment.editFolderDialog.showMoveOptions();
    }
}

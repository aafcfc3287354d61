/*
 * Carries the folder click listener and the tapped album into an EditFolderDialog as its listener;
 * it defines no methods itself.
 */
package com.midaza.privatephotovault.ui.vault;

import com.midaza.privatephotovault.ui.vault.dialog.EditFolderDialog;

import app.model.Album;

public final class FolderEditCallback implements EditFolderDialog.EditFolderListener {

    public final FolderItemClickListener itemClickListener;
    public final Album album;

    public FolderEditCallback(FolderItemClickListener itemClickListener, Album album) {
        this.itemClickListener = itemClickListener;
        this.album = album;
    }
}

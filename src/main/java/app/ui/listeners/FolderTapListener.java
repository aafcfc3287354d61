/*
 * Forwards a tap on a folder row to the adapter's listener as onFolderClick, passing the bound
 * album. The listener is read at tap time and cast to FolderItemClickListener, so it must be of
 * that type.
 */
package app.ui.listeners;

import android.view.View;

import app.model.Album;

import com.midaza.privatephotovault.ui.vault.FolderItemClickListener;
import com.midaza.privatephotovault.ui.vault.adapter.FolderAdapter;

public final class FolderTapListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final Album item;

    @Override
    public final void onClick(View view) {
        ((FolderItemClickListener) adapter.listener).onFolderClick(item);
    }

    public FolderTapListener(FolderAdapter folderAdapter, Album album) {
        this.adapter = folderAdapter;
        this.item = album;
    }
}

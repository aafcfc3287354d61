/*
 * Makes a long press on a folder row act like a tap by handing the bound album to the adapter's
 * listener as onFolderClick. The listener is cast to FolderItemClickListener, so any other
 * listener type throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import app.model.Album;

import com.midaza.privatephotovault.ui.vault.FolderItemClickListener;
import com.midaza.privatephotovault.ui.vault.adapter.FolderAdapter;

public final class FolderLongPressListener implements View.OnLongClickListener {
    public final FolderAdapter adapter;
    public final Album item;

    public FolderLongPressListener(FolderAdapter folderAdapter, Album album) {
        this.adapter = folderAdapter;
        this.item = album;
    }

    @Override
    public final boolean onLongClick(View view) {
        FolderAdapter folderAdapter = this.adapter;
        ((FolderItemClickListener) folderAdapter.listener).onFolderClick(this.item);
        // Returning false reports the press as not consumed.
        return false;
    }
}

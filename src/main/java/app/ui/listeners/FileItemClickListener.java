/*
 * Sends a tap on a file row to the adapter's selection listener, passing the bound item and the
 * holder's adapter position read at tap time. The listener is used without a null check, so it
 * must be set before any tap.
 */
package app.ui.listeners;

import android.view.View;

import app.model.FileItem;

import com.midaza.privatephotovault.ui.vault.adapter.FileAdapter;

public final class FileItemClickListener implements View.OnClickListener {
    public final FileAdapter.ItemViewHolder holder;
    public final FileItem item;

    public FileItemClickListener(FileAdapter.ItemViewHolder itemViewHolder, FileItem fileItem) {
        this.holder = itemViewHolder;
        this.item = fileItem;
    }

    @Override
    public final void onClick(View view) {
        FileAdapter.ItemViewHolder itemViewHolder = this.holder;
        FileAdapter.FileSelectionListener fileSelectionListener = itemViewHolder.adapter.listener;
        int adapterPosition = itemViewHolder.getAdapterPosition();
        FileItem fileItem = this.item;
        fileSelectionListener.onItemClick(fileItem, adapterPosition);
    }
}

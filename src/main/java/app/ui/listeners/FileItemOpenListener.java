/*
 * Sends a tap to the adapter's selection listener as onItemClick, passing the bound item and the
 * holder's adapter position read when the tap happens. It behaves the same as
 * FileItemClickListener, and the listener must be set before any tap because it is used without a
 * null check.
 */
package app.ui.listeners;

import android.view.View;

import app.model.FileItem;

import com.midaza.privatephotovault.ui.vault.adapter.FileAdapter;

public final class FileItemOpenListener implements View.OnClickListener {
    public final FileAdapter.ItemViewHolder holder;
    public final FileItem item;

    public FileItemOpenListener(FileAdapter.ItemViewHolder itemViewHolder, FileItem fileItem) {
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

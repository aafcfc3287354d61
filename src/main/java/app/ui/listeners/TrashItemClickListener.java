/*
 * Forwards a tap on a recycle-bin row to the fragment's selection listener, passing the bound item
 * and the holder's layout position. The layout position is where the row is drawn now, which can
 * differ from the adapter position while updates are pending. The adapter's listener must be a
 * RecycleBinFragment.SelectionListener, or the cast throws.
 */
package app.ui.listeners;

import android.view.View;

import app.model.FileItem;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;
import com.midaza.privatephotovault.ui.vault.adapter.TrashFileAdapter;

public final class TrashItemClickListener implements View.OnClickListener {
    public final TrashFileAdapter adapter;
    public final FileItem item;
    public final TrashFileAdapter.ListViewHolder holder;

    public TrashItemClickListener(TrashFileAdapter trashFileAdapter, FileItem fileItem, TrashFileAdapter.ListViewHolder listViewHolder) {
        this.adapter = trashFileAdapter;
        this.item = fileItem;
        this.holder = listViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TrashFileAdapter trashFileAdapter = this.adapter;
        TrashFileAdapter.Callback callback = trashFileAdapter.listener;
        FileItem fileItem = this.item;
        ((RecycleBinFragment.SelectionListener) callback).onItemClick(fileItem, this.holder.getLayoutPosition());
    }
}

/*
 * Puts the recycle bin into selection mode on a long press by calling setSelectionMode(true) on
 * the fragment reached through the adapter's listener, which must be a
 * RecycleBinFragment.SelectionListener.
 */
package app.ui.listeners;

import android.view.View;

import app.model.FileItem;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;
import com.midaza.privatephotovault.ui.vault.adapter.TrashFileAdapter;

public final class TrashItemLongClickListener implements View.OnLongClickListener {
    public final TrashFileAdapter.ListViewHolder holder;

    public TrashItemLongClickListener(TrashFileAdapter.ListViewHolder listViewHolder) {
        this.holder = listViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        TrashFileAdapter.ListViewHolder listViewHolder = this.holder;
        TrashFileAdapter trashFileAdapter = listViewHolder.adapter;
        TrashFileAdapter.Callback callback = trashFileAdapter.listener;
        FileItem pressedItem = (FileItem) trashFileAdapter.items.get(listViewHolder.getAdapterPosition());
        RecycleBinFragment.SelectionListener selectionListener = (RecycleBinFragment.SelectionListener) callback;
        // getClass only makes a null listener fail with a NullPointerException before the fragment
        // is reached.
        selectionListener.getClass();
        selectionListener.fragment.setSelectionMode(true);
        // Returning false reports the press as not consumed.
        return false;
    }
}

/*
 * Drag-to-reorder behaviour for the folder sorting list, used through an ItemTouchHelper. Only
 * vertical drags are allowed and swiping is off. Each drag step calls onMove, which swaps two
 * entries in the adapter's folders list and notifies the RecyclerView. The callback keeps its
 * adapter as host and casts it back to FolderSortAdapter on every move.
 */
package app.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.midaza.privatephotovault.ui.vault.adapter.FolderSortAdapter;

import java.util.Collections;

public final class FolderSortTouchCallback extends ItemTouchHelper.Callback {
    public final FolderSortHost host;

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof FolderSortAdapter.ListViewHolder) {
            this.host.getClass();
        }
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags UP | DOWN with swipe flags 0 turn swiping off, so onSwiped has nothing to
        // handle.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /**
     * Moves the album in the adapter's list and marks the order as changed, so the touch listener
     * saves it when the finger is lifted.
     */
    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        FolderSortAdapter adapter = (FolderSortAdapter) this.host;
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // ItemTouchHelper calls onMove each time the dragged row crosses a neighbour, so swapping
        // from and to moves the item one slot at a time and keeps the list in step with the rows
        // on screen.
        Collections.swap(adapter.folders, from, to);
        adapter.notifyItemMoved(from, to);
        adapter.sortAscending = Boolean.TRUE;
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public FolderSortTouchCallback(FolderSortAdapter folderSortAdapter) {
        this.host = folderSortAdapter;
    }

    public static interface FolderSortHost {
    }
}

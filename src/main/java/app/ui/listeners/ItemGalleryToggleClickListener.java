/*
 * Performs the same toggle as ItemGallerySelectClickListener. It adds or removes the tapped item
 * in selectedItems by equals, refreshes the row at the position captured at construction, and
 * passes the selected and total counts to the adapter's listener.
 */
package app.ui.listeners;

import android.view.View;

import app.model.FileItem;

import com.midaza.privatephotovault.ui.vault.adapter.ItemGalleryAdapter;

import java.util.ArrayList;

public final class ItemGalleryToggleClickListener implements View.OnClickListener {
    public final ItemGalleryAdapter adapter;
    public final FileItem item;
    public final int position;

    public ItemGalleryToggleClickListener(ItemGalleryAdapter itemGalleryAdapter, FileItem fileItem, int position) {
        this.adapter = itemGalleryAdapter;
        this.item = fileItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemGalleryAdapter itemGalleryAdapter = this.adapter;
        ArrayList arrayList = itemGalleryAdapter.selectedItems;
        FileItem fileItem = this.item;
        if (arrayList.contains(fileItem)) {
            arrayList.remove(fileItem);
        } else {
            arrayList.add(fileItem);
        }
        itemGalleryAdapter.notifyItemChanged(this.position);
        // The count already includes this tap, so tapping the first of 4 items with none selected
        // reports (1, 4).
        int selectedCount = arrayList.size();
        int totalCount = itemGalleryAdapter.items.size();
        itemGalleryAdapter.listener.onSelectionChanged(selectedCount, totalCount);
    }
}

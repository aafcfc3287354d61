/*
 * Toggles the tapped item in the gallery adapter's selectedItems list using equals, redraws just
 * that row, and then reports the new selected and total counts to the adapter's listener.
 */
package app.ui.listeners;

import android.view.View;

import app.model.FileItem;

import com.midaza.privatephotovault.ui.vault.adapter.ItemGalleryAdapter;

import java.util.ArrayList;

public final class ItemGallerySelectClickListener implements View.OnClickListener {
    public final ItemGalleryAdapter adapter;
    public final FileItem item;
    public final int position;

    public ItemGallerySelectClickListener(ItemGalleryAdapter itemGalleryAdapter, FileItem fileItem, int position) {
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
        // This redraws the row at the position fixed when the listener was built, not the holder's
        // current position.
        itemGalleryAdapter.notifyItemChanged(this.position);
        int selectedCount = itemGalleryAdapter.selectedItems.size();
        int totalCount = itemGalleryAdapter.items.size();
        // The counts are read after the toggle. For example, selecting a third item out of 10
        // reports (3, 10), and deselecting it then reports (2, 10).
        itemGalleryAdapter.listener.onSelectionChanged(selectedCount, totalCount);
    }
}

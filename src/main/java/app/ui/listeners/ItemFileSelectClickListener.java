/*
 * Toggles the tapped file in the adapter's selectedItems list and redraws the whole list. It then
 * keeps the fragment's select-all checkbox in step: the box is checked exactly when the selected
 * count equals the item count.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.model.FileItem;

import com.midaza.privatephotovault.ui.vault.ListFileFragment;
import com.midaza.privatephotovault.ui.vault.adapter.ItemFileAdapter;

import java.util.ArrayList;

public final class ItemFileSelectClickListener implements View.OnClickListener {
    public final ItemFileAdapter adapter;
    public final FileItem item;

    public ItemFileSelectClickListener(ItemFileAdapter itemFileAdapter, FileItem fileItem) {
        this.adapter = itemFileAdapter;
        this.item = fileItem;
    }

    @Override
    public final void onClick(View view) {
        ItemFileAdapter itemFileAdapter = this.adapter;
        ArrayList arrayList = itemFileAdapter.selectedItems;
        FileItem fileItem = this.item;
        // contains and remove compare with equals, so tapping an item equal to one already
        // selected removes it instead of adding a duplicate.
        if (arrayList.contains(fileItem)) {
            arrayList.remove(fileItem);
        } else {
            arrayList.add(fileItem);
        }
        itemFileAdapter.notifyDataSetChanged();
        int selectedCount = arrayList.size();
        int totalCount = itemFileAdapter.items.size();
        ListFileFragment listFileFragment = ((ListFileFragment.ListFileListener) itemFileAdapter.listener).fragment;
        CompoundButton compoundButton = listFileFragment.checkBox;
        if (compoundButton != null) {
            // With 5 items, selecting the fifth gives 5 == 5 and checks the box, and deselecting
            // one gives 4 and unchecks it. An empty list counts as 0 == 0 and checks it.
            compoundButton.setChecked(selectedCount == totalCount);
        }
    }
}

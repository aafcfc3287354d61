/*
 * Handles the "select all" checkbox for the trash adapter. Checking it selects every item.
 * Unchecking clears the selection only when everything was selected. Either change reports the
 * counts to the adapter's listener and redraws the list.
 */
package recyclebin;

import android.widget.CompoundButton;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;
import com.midaza.privatephotovault.ui.vault.adapter.TrashFileAdapter;

import java.util.ArrayList;

public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {

    public final RecycleBinFragment fragment;

    public SelectAllListener(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TrashFileAdapter adapter = this.fragment.adapter;
        if (isChecked) {
            ArrayList selectedFiles = adapter.selectedItems;
            // Cleared before addAll so already-selected items are not added twice; with 2 of 5
            // selected, the listener then gets (5, 5).
            selectedFiles.clear();
            selectedFiles.addAll(adapter.items);
            int selectedCount = selectedFiles.size();
            int totalCount = adapter.items.size();
            adapter.listener.onSelectionChanged(selectedCount, totalCount);
            // Redraws every row so each checkbox shows the new selection.
            adapter.notifyDataSetChanged();
        } else {
            ArrayList selectedFiles = adapter.selectedItems;
            // Unchecking only clears the selection when everything was selected
            if (selectedFiles.size() == adapter.items.size()) {
                selectedFiles.clear();
                int selectedCount = selectedFiles.size();
                int totalCount = adapter.items.size();
                adapter.listener.onSelectionChanged(selectedCount, totalCount);
                adapter.notifyDataSetChanged();
            }
        }
    }
}

/*
 * Shared checked-change handler. Kind 0 drives the gallery's select-all box. Any other kind
 * forwards the switch state to a MenuItemInformation row's action listener.
 */
package listeners;

import android.widget.CompoundButton;

import com.midaza.privatephotovault.ui.vault.ListGalleryFragment;
import com.midaza.privatephotovault.ui.vault.adapter.ItemGalleryAdapter;
import com.midaza.privatephotovault.widget.MenuItemInformation;

/**
 * kind 0: the select-all box of ListGalleryFragment; kind 1: the switch of a MenuItemInformation
 * row, passed on to its action listener.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                ItemGalleryAdapter adapter = ((ListGalleryFragment) target).adapter;
                // Before the first list emission there is no adapter, so nothing to select.
                if (adapter == null) {
                    return;
                }
                if (isChecked) {
                    // Clearing before addAll keeps the selection free of duplicates; e.g. 5 items
                    // with 2 selected become 5 of 5.
                    adapter.selectedItems.clear();
                    adapter.selectedItems.addAll(adapter.items);
                } else if (adapter.selectedItems.size() == adapter.items.size()) {
                    // Unchecking clears the selection only when everything was selected
                    adapter.selectedItems.clear();
                } else {
                    // Unchecking while only part is selected changes nothing and sends no
                    // callback; e.g. 3 of 5 selected stays 3 of 5.
                    return;
                }
                // Reports the selected and total counts, e.g. (5, 5) after checking or (0, 5)
                // after clearing all.
                adapter.listener.onSelectionChanged(adapter.selectedItems.size(), adapter.items.size());
                adapter.notifyDataSetChanged();
                break;
            default:
                MenuItemInformation info = (MenuItemInformation) target;
                // A row with no action listener ignores the switch.
                if (info.mActionListener != null) {
                    info.mActionListener.onItemChecked(isChecked);
                }
                break;
        }
    }
}

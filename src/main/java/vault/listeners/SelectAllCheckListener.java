/*
 * Keeps the list-file adapter's selection in step with a select-all check box. After each change
 * it sets the fragment's check box to whether every item is selected, reaching that box through
 * the adapter's listener, and then redraws the list.
 */
package vault.listeners;

import android.widget.CompoundButton;

import com.midaza.privatephotovault.ui.vault.ListFileFragment;
import com.midaza.privatephotovault.ui.vault.adapter.ItemFileAdapter;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final ListFileFragment fragment;

   public SelectAllCheckListener (ListFileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      ItemFileAdapter itemFileAdapter = this.fragment.adapter;
      if (isChecked) {
         // Clearing first keeps items that were already selected from being added twice.
         itemFileAdapter.selectedItems.clear();
         itemFileAdapter.selectedItems.addAll(itemFileAdapter.items);
         boolean isAllSelected = itemFileAdapter.selectedItems.size() == itemFileAdapter.items.size();
         // The adapter's listener must be a ListFileListener, or this cast throws.
         CompoundButton checkBox = ((ListFileFragment.ListFileListener) itemFileAdapter.listener).fragment.checkBox;
         if (checkBox != null) {
            checkBox.setChecked(isAllSelected);
         }

         // Redraws every row so each checkmark matches the new selection.
         itemFileAdapter.notifyDataSetChanged();
      } else if (itemFileAdapter.selectedItems.size() == itemFileAdapter.items.size()) {
         // Unchecking clears the selection only when everything was selected
         itemFileAdapter.selectedItems.clear();
         // After clearing, this is false unless the list is empty, where 0 == 0 gives true.
         boolean isAllSelected = itemFileAdapter.selectedItems.size() == itemFileAdapter.items.size();
         CompoundButton checkBox = ((ListFileFragment.ListFileListener) itemFileAdapter.listener).fragment.checkBox;
         if (checkBox != null) {
            checkBox.setChecked(isAllSelected);
         }

         itemFileAdapter.notifyDataSetChanged();
      }
   }
}

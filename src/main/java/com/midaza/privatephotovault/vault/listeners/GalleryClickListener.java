package com.midaza.privatephotovault.vault.listeners;

import com.midaza.privatephotovault.ui.vault.ListGalleryFragment;
import com.midaza.privatephotovault.ui.vault.adapter.ItemGalleryAdapter;

/**
 * Keeps the select-all box of ListGalleryFragment checked exactly when every item is selected.
 */
public final class GalleryClickListener implements ItemGalleryAdapter.MediaCallback {
    public final ListGalleryFragment fragment;

    public GalleryClickListener(ListGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(int selected, int maxSelectItem) {
        if (fragment.checkBox != null) {
            fragment.checkBox.setChecked(selected == maxSelectItem);
        }
    }
}

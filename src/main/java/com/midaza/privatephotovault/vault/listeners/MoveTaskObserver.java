/*
 * ProgressObserver taking ListGalleryFragment's dialog and hide title at construction. The
 * fragment must be attached at that moment for getString to succeed.
 */
package com.midaza.privatephotovault.vault.listeners;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.ListGalleryFragment;

/**
 * Shows the progress of hiding the selected gallery files on ListGalleryFragment.
 */
public final class MoveTaskObserver extends ProgressObserver {
    public MoveTaskObserver(ListGalleryFragment fragment) {
        super(fragment.progressDialog, fragment.getString(R.string.hide));
    }
}

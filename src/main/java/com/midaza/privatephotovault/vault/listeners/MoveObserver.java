/*
 * ProgressObserver bound to ListFileFragment's dialog when constructed. The fragment must be
 * attached then, or getString throws.
 */
package com.midaza.privatephotovault.vault.listeners;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;

/**
 * Shows the progress of hiding the selected audio or document files on ListFileFragment.
 */
public final class MoveObserver extends ProgressObserver {
    public MoveObserver(ListFileFragment fragment) {
        super(fragment.progressDialog, fragment.getString(R.string.hide));
    }
}

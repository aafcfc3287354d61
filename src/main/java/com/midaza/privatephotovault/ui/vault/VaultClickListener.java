/*
 * Click listener shared by two screens and chosen by mode. Mode 0 casts the fragment to
 * AllFileFragment and toggles select-all over its file list. Any other mode casts it to
 * SlideShowFragment and navigates back. A fragment of the wrong type for its mode throws
 * ClassCastException on click.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import base.BaseFragment;
import app.model.FileRecord;

import java.util.ArrayList;

public final class VaultClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    /**
     * 0 picks the select-all branch; every other value is treated as the back action.
     */
    public final int mode;

    public VaultClickListener(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AllFileFragment allFileFragment = (AllFileFragment) fragment;
                ArrayList selectedPaths = allFileFragment.selectedPaths;
                // The selected count is read before the list is cleared.
                int selectedCount = selectedPaths.size();
                int totalCount = allFileFragment
                        .fileAdapter
                        .getFileCount();
                selectedPaths.clear();
                boolean selectAllEnabled;
                // Selects every item unless all of them were already selected
                if (selectedCount < totalCount) {
                    for (final FileRecord record : allFileFragment
                            .fileAdapter
                            .items) {
                        // Only records whose enabled flag is false (not the parent row) are added.
                        if (!record.enabled) {
                            selectedPaths.add(record.path);
                        }
                    }
                    selectAllEnabled = true;
                } else {
                    selectAllEnabled = false;
                }
                allFileFragment.updateSelectAllIcon(selectAllEnabled);
                // The title shows selected over total, for example "5/5" after select-all or "0/5"
                // after clearing.
                allFileFragment.mToolbar
                        .setTitle(selectedPaths
                                .size() + "/" + allFileFragment
                                .fileAdapter
                                .getFileCount());
                // A full redraw makes every row reflect the rewritten selectedPaths.
                allFileFragment.fileAdapter
                        .notifyDataSetChanged();
                // The return keeps mode 0 from falling into the slideshow branch.
                return;
            default:
                SlideShowFragment slideShowFragment = (SlideShowFragment) fragment;
                slideShowFragment.navigateBack();
        }
    }
}

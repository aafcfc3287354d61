/*
 * Routes taps, selection-count changes and the action trigger from a DetailVaultFragment's file
 * list. Outside select mode, a tap on an image opens the slideshow over every image path in
 * fragment.files, and any other file goes to MediaFileHelper.openFile. Inside select mode, the tap
 * goes to the adapter's selectItem instead. All state is read through the fragment's public
 * fields.
 */
package com.midaza.privatephotovault.ui.vault;

import android.os.Bundle;

import app.model.FileItem;
import app.util.MediaFileHelper;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.adapter.FileAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class FileItemListener implements FileAdapter.FileSelectionListener {

    /**
     * Every callback dereferences this fragment's fileAdapter, files or tvSL, so these must be set
     * before the adapter fires any event.
     */
    public final DetailVaultFragment fragment;

    public FileItemListener(DetailVaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(FileItem item, int position) {
        if (!fragment.fileAdapter.selectMode) {
            if (item.isImage()) {
                // Only image paths are kept, in fragment.files order; for example, files image,
                // video, image give a two-path list.
                ArrayList<String> listImage = new ArrayList<>();
                for (FileItem fileItem : fragment.files) {
                    if (fileItem.isImage()) {
                        listImage.add(fileItem.filePath);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("LIST_IMAGE", listImage);
                bundle.putString("data path start", item.filePath);
                try {
                    // Any navigation exception is swallowed, so a failed navigation leaves the
                    // list screen as it is, with no message.
                    fragment.navigate(R.id.action_nav_default_vault_to_nav_slideshow,
                            bundle);
                } catch (Exception ignored) {
                }
            } else {
                ((MainActivity) fragment.requireActivity()).skipCalculatorLock = true;
                File file = new File(item.filePath);
                try {
                    // An IOException is only printed, and the skipCalculatorLock flag raised just
                    // above stays set even when opening fails.
                    MediaFileHelper.openFile(fragment.requireContext(), file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // In select mode taps never open files.
            fragment.fileAdapter.selectItem(item, position);
        }
    }

    @Override
    public final void onSelectionChanged(int size) {
        // The count is passed as text; for example, size 3 becomes "3" in the item_slected string.
        fragment.tvSL.setText(fragment.getResources().
                getString(R.string.item_slected, "" + size));
    }

    @Override
    public final void onAction() {
        // This only switches the adapter into select mode; selections then come from later taps
        // reaching selectItem.
        fragment.fileAdapter.setSelectMode(true);
    }
}

/*
 * Looks up the required imv_header view of a FolderAdapter.ListViewHolder row and casts it to
 * ImageView. It fails with a message naming field 'imvFile' if the view is absent or of another
 * type, and unbind has nothing to clear.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class FolderAdapter$ListViewHolder_ViewBinding implements Unbinder {
    public FolderAdapter$ListViewHolder_ViewBinding(FolderAdapter.ListViewHolder listViewHolder, View view) {
        ImageView imageView = Utils.castView(Utils.findRequiredView(view, R.id.imv_header, "field 'imvFile'"), R.id.imv_header, "field 'imvFile'", ImageView.class);
        // ListViewHolder has no field to bind this view to
        throw null;
    }

    @Override
    public void unbind() {
    }
}

/*
 * Connects an ItemGalleryAdapter.ImageViewHolder to the thumbnail, check mark and overlay views of
 * an image cell, and releases them on unbind. The overlay at id view is found without a cast
 * because the field is a plain View. The other two must be ImageViews, or construction fails.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class ItemGalleryAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ItemGalleryAdapter.ImageViewHolder target;

    public ItemGalleryAdapter$ImageViewHolder_ViewBinding(ItemGalleryAdapter.ImageViewHolder target, View source) {
        this.target = target;
        target.imvFile = Utils.castView(Utils.findRequiredView(source, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
        target.imvChecked = Utils.castView(Utils.findRequiredView(source, R.id.imv_checked, "field 'imvChecked'"), R.id.imv_checked, "field 'imvChecked'", ImageView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
        ItemGalleryAdapter.ImageViewHolder target = this.target;
        // Unbinding twice throws instead of clearing a holder that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvFile = null;
        target.imvChecked = null;
        target.view = null;
    }
}

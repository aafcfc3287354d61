/*
 * Fills the five view fields of a FolderAdapter.GridViewHolder from an inflated row and clears
 * them on unbind. Every view is required: findRequiredView fails with a message naming the field
 * if the id is missing, and castView fails if the view has a different type.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class FolderAdapter$GridViewHolder_ViewBinding implements Unbinder {
    private FolderAdapter.GridViewHolder target;

    public FolderAdapter$GridViewHolder_ViewBinding(FolderAdapter.GridViewHolder gridViewHolder, View view) {
        this.target = gridViewHolder;
        gridViewHolder.imvFile = Utils.castView(Utils.findRequiredView(view, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
        gridViewHolder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        gridViewHolder.lnImage = Utils.castView(Utils.findRequiredView(view, R.id.ln_image, "field 'lnImage'"), R.id.ln_image, "field 'lnImage'", RelativeLayout.class);
        gridViewHolder.tvTotal = Utils.castView(Utils.findRequiredView(view, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'", TextView.class);
        gridViewHolder.imvInfo = Utils.castView(Utils.findRequiredView(view, R.id.imv_info, "field 'imvInfo'"), R.id.imv_info, "field 'imvInfo'", ImageView.class);
    }

    @Override
    public void unbind() {
        FolderAdapter.GridViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so calling unbind twice throws the "Bindings
        // already cleared." error. Nulling the fields lets the holder drop its row views.
        this.target = null;

        target.imvFile = null;
        target.tvTitle = null;
        target.lnImage = null;
        target.tvTotal = null;
        target.imvInfo = null;
    }
}

/*
 * Fills the view fields of a FileAdapter.ItemViewHolder from its inflated row, then clears them
 * again on unbind. The constructor looks up each view by id and casts it to the field's type.
 * unbind drops the same references, so the holder no longer keeps the row's views.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class FileAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private FileAdapter.ItemViewHolder target;

    /**
     * imv_header, imv_play, tv_title and imv_checked are required. findRequiredView fails with a
     * message naming the field when the layout lacks one, and castView fails if the view has
     * another type.
     */
    public FileAdapter$ItemViewHolder_ViewBinding(FileAdapter.ItemViewHolder itemViewHolder, View view) {
        this.target = itemViewHolder;
        itemViewHolder.imHeader = Utils.castView(Utils.findRequiredView(view, R.id.imv_header, "field 'imHeader'"), R.id.imv_header, "field 'imHeader'", ImageView.class);
        itemViewHolder.imvPlay = Utils.castView(Utils.findRequiredView(view, R.id.imv_play, "field 'imvPlay'"), R.id.imv_play, "field 'imvPlay'", ImageView.class);
        itemViewHolder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_duration, tv_date, tv_size and view_alpha use plain findViewById, so they stay null
        // in a layout without them. FileAdapter null-checks all four before using them.
        itemViewHolder.tvDuration = Utils.castView(view.findViewById(R.id.tv_duration), R.id.tv_duration, "field 'tvDuration'", TextView.class);
        itemViewHolder.tvDate = Utils.castView(view.findViewById(R.id.tv_date), R.id.tv_date, "field 'tvDate'", TextView.class);
        itemViewHolder.tvSize = Utils.castView(view.findViewById(R.id.tv_size), R.id.tv_size, "field 'tvSize'", TextView.class);
        itemViewHolder.view = Utils.castView(Utils.findRequiredView(view, R.id.imv_checked, "field 'view'"), R.id.imv_checked, "field 'view'", CheckBox.class);
        itemViewHolder.viewAlpha = view.findViewById(R.id.view_alpha);
    }

    @Override
    public void unbind() {
        FileAdapter.ItemViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imHeader = null;
        target.imvPlay = null;
        target.tvTitle = null;
        target.tvDuration = null;
        target.tvDate = null;
        target.tvSize = null;
        target.view = null;
        target.viewAlpha = null;
    }
}

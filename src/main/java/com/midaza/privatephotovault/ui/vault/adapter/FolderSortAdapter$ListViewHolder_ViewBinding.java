/*
 * Fills the cover, info icon, title and total views of a FolderSortAdapter.ListViewHolder from its
 * row, then nulls them on unbind. All four are required, so a missing id or a view of the wrong
 * type fails with a message naming the field. imv_header must be a CircleImageView.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FolderSortAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private FolderSortAdapter.ListViewHolder target;

    public FolderSortAdapter$ListViewHolder_ViewBinding(FolderSortAdapter.ListViewHolder listViewHolder, View view) {
        this.target = listViewHolder;
        // The imvFile field is bound to the imv_header id, so the field name and the layout id
        // differ.
        listViewHolder.imvFile = Utils.castView(Utils.findRequiredView(view, R.id.imv_header, "field 'imvFile'"), R.id.imv_header, "field 'imvFile'", CircleImageView.class);
        listViewHolder.imvInfo = Utils.castView(Utils.findRequiredView(view, R.id.imv_info, "field 'imvInfo'"), R.id.imv_info, "field 'imvInfo'", ImageView.class);
        listViewHolder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        listViewHolder.tvTotal = Utils.castView(Utils.findRequiredView(view, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        FolderSortAdapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat unbind throws instead of running again.
        this.target = null;

        target.imvFile = null;
        target.imvInfo = null;
        target.tvTitle = null;
        target.tvTotal = null;
    }
}

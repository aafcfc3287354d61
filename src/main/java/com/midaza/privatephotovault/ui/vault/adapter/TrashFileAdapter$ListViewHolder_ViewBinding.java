/*
 * Binds the views of one trash-list row into a TrashFileAdapter.ListViewHolder using ButterKnife's
 * helpers. The constructor looks up six required views by id in the row and casts each one to its
 * field's type, and unbind clears them. Each lookup throws if the id is absent from the inflated
 * layout or the view has another type, and the quoted field name appears in the message. The
 * holder is kept in target so unbind can null its fields once.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class TrashFileAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private TrashFileAdapter.ListViewHolder target;

    public TrashFileAdapter$ListViewHolder_ViewBinding(TrashFileAdapter.ListViewHolder listViewHolder, View view) {
        this.target = listViewHolder;
        // Each field is filled straight away, so the holder must come from a layout containing all
        // six ids.
        listViewHolder.imvHeader = Utils.castView(
                Utils.findRequiredView(view, R.id.imv_header, "field 'imvHeader'"),
                R.id.imv_header,
                "field 'imvHeader'",
                ImageView.class);
        listViewHolder.imvPlay = Utils.castView(
                Utils.findRequiredView(view, R.id.imv_play, "field 'imvPlay'"),
                R.id.imv_play,
                "field 'imvPlay'",
                ImageView.class);
        listViewHolder.tvTitle = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title,
                "field 'tvTitle'",
                TextView.class);
        listViewHolder.tvDate = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate'"),
                R.id.tv_date,
                "field 'tvDate'",
                TextView.class);
        listViewHolder.tvSize = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_size, "field 'tvSize'"),
                R.id.tv_size,
                "field 'tvSize'",
                TextView.class);
        // The checkbox with id imv_checked goes into the holder field named view, which the
        // adapter shows or hides as the selection mark.
        listViewHolder.view = Utils.castView(
                Utils.findRequiredView(view, R.id.imv_checked, "field 'view'"),
                R.id.imv_checked,
                "field 'view'",
                CheckBox.class);
    }

    @Override
    public void unbind() {
        TrashFileAdapter.ListViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHeader = null;
        target.imvPlay = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvSize = null;
        target.view = null;
    }
}

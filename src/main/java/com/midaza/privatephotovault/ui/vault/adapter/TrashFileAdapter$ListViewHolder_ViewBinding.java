package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

/**
 * Fills each ListViewHolder field from the row layout by id. The string passed with each id names
 * the field it fills.
 */
public class TrashFileAdapter$ListViewHolder_ViewBinding implements Unbinder {
    /**
     * Field names and ids are paired here by hand, so renaming a field or a layout id means
     * changing this code too.
     */
    public TrashFileAdapter$ListViewHolder_ViewBinding(TrashFileAdapter.ListViewHolder listViewHolder, View view) {
        listViewHolder.imvHeader = c_2.a(
                c_2.b(view, R.id.imv_header, "field 'imvHeader'"),
                R.id.imv_header,
                "field 'imvHeader'",
                ImageView.class);
        listViewHolder.imvPlay = c_2.a(
                c_2.b(view, R.id.imv_play, "field 'imvPlay'"),
                R.id.imv_play,
                "field 'imvPlay'",
                ImageView.class);
        listViewHolder.tvTitle = c_2.a(
                c_2.b(view, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title,
                "field 'tvTitle'",
                TextView.class);
        listViewHolder.tvDate = c_2.a(
                c_2.b(view, R.id.tv_date, "field 'tvDate'"),
                R.id.tv_date,
                "field 'tvDate'",
                TextView.class);
        listViewHolder.tvSize = c_2.a(
                c_2.b(view, R.id.tv_size, "field 'tvSize'"),
                R.id.tv_size,
                "field 'tvSize'",
                TextView.class);
        // The field named view comes from R.id.imv_checked and must be a CheckBox.
        listViewHolder.view = c_2.a(
                c_2.b(view, R.id.imv_checked, "field 'view'"),
                R.id.imv_checked,
                "field 'view'",
                CheckBox.class);
    }
}

/*
 * Looks up a RecyclerView by id for SortDialog; unbind only nulls the target.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class SortDialog_ViewBinding implements Unbinder {

    private SortDialog target;

    /**
     * findRequiredView throws when the id is absent and castView throws on a wrong type.
     */
    public SortDialog_ViewBinding(SortDialog dialog, View view) {
        super();
        this.target = dialog;
        // SortDialog has no field to hold the bound view.
        RecyclerView recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.rcv_move_file, "field 'rcv'"), R.id.rcv_move_file, "field 'rcv'", RecyclerView.class);
        throw null;
    }

    /**
     * Clears only the target reference; a second call throws.
     */
    @Override
    public void unbind() {
        SortDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}

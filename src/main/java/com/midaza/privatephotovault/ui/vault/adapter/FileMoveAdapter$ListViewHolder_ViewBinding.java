/*
 * Fills the single RadioButton field of a FileMoveAdapter.ListViewHolder and nulls it on unbind. A
 * missing rd view, or one of another type, fails with a message naming field 'rd'.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class FileMoveAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private FileMoveAdapter.ListViewHolder target;

    public FileMoveAdapter$ListViewHolder_ViewBinding(FileMoveAdapter.ListViewHolder listViewHolder, View view) {
        this.target = listViewHolder;
        listViewHolder.rd = Utils.castView(Utils.findRequiredView(view, R.id.rd, "field 'rd'"), R.id.rd, "field 'rd'", RadioButton.class);
    }

    @Override
    public void unbind() {
        FileMoveAdapter.ListViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rd = null;
    }
}

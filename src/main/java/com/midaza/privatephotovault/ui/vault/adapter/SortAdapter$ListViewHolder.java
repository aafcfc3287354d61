/*
 * Declares a RecyclerView holder type whose only constructor passes no item view to its base
 * class.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SortAdapter$ListViewHolder extends RecyclerView.ViewHolder {
    protected SortAdapter$ListViewHolder() {
        super(null);
    }
}

package com.midaza.privatephotovault.ui.vault.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SortAdapter$ListViewHolder extends RecyclerView.b0_2 {
    protected SortAdapter$ListViewHolder() {
        super(null);
    }
}

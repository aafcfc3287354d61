package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

/**
 * Uses rcv_move_file, the same list id that MoveFileDialog binds.
 */
public class SortDialog_ViewBinding implements Unbinder {

    public SortDialog_ViewBinding(SortDialog dialog, View view) {
        super();
        // SortDialog has no field to hold the bound view.
        RecyclerView recyclerView = c_2.a(c_2.b(view, R.id.rcv_move_file, "field 'rcv'"), R.id.rcv_move_file, "field 'rcv'", RecyclerView.class);
        throw null;
    }

}

/*
 * Looks up ListGalleryFragment's RecyclerView, progress bar and move button by id and stores them
 * in its fields. It sets no listeners, so the fragment attaches the move click itself. A missing
 * id or a wrong view type makes the lookup throw when the fragment is bound.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class ListGalleryFragment_ViewBinding implements Unbinder {
    public ListGalleryFragment_ViewBinding(ListGalleryFragment fragment, View view) {
        fragment.rcv = Utils.castView(
                Utils.findRequiredView(view, R.id.rcv, "field 'rcv'"),
                R.id.rcv, "field 'rcv'", RecyclerView.class);
        fragment.loading = Utils.castView(
                Utils.findRequiredView(view, R.id.loading, "field 'loading'"),
                R.id.loading, "field 'loading'", ProgressBar.class);
        fragment.btnMove = Utils.castView(
                Utils.findRequiredView(view, R.id.btn_move, "field 'btnMove'"),
                R.id.btn_move, "field 'btnMove'", AppCompatButton.class);
    }

    /**
     * No listeners were attached here, so there is nothing to detach.
     */
    @Override
    public void unbind() {
    }
}

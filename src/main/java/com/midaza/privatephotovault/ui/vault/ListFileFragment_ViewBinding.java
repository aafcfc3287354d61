/*
 * Binds ListFileFragment's RecyclerView and progress bar by id and routes debounced taps on
 * R.id.btn_move to onClickMove(). Each lookup throws if the layout lacks the id or the view has
 * another type.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class ListFileFragment_ViewBinding implements Unbinder {
    public final View viewMove;

    public ListFileFragment_ViewBinding(ListFileFragment fragment, View view) {
        fragment.rcv = Utils.castView(
                Utils.findRequiredView(view, R.id.rcv, "field 'rcv'"),
                R.id.rcv, "field 'rcv'", RecyclerView.class);
        fragment.loading = Utils.castView(
                Utils.findRequiredView(view, R.id.loading, "field 'loading'"),
                R.id.loading, "field 'loading'", ProgressBar.class);

        // The move button is kept only to carry this listener; the fragment has no field for it.
        viewMove = Utils.findRequiredView(view, R.id.btn_move, "method 'onClickMove'");
        viewMove.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickMove();
            }
        });
    }

    @Override
    public void unbind() {
    }
}

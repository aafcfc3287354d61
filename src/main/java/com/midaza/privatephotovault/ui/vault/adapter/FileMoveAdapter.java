/*
 * Shows a list of path strings as radio buttons, one per row. Each row is checked against the
 * selected list. Clicks go to MoveItemClickListener, which receives this adapter and the row's
 * path.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;

import listener.MoveItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class FileMoveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> paths;
    public final ArrayList selected;

    /**
     * Keeps the caller's list itself rather than a copy, so edits to it show once the adapter is
     * notified.
     */
    public FileMoveAdapter(Context context, ArrayList paths) {
        this.selected = new ArrayList();
        this.context = context;
        this.paths = paths;
    }

    @Override
    public final int getItemCount() {
        // A null paths list is shown as empty instead of failing.
        List<String> list = this.paths;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
        String path = this.paths.get(position);
        listViewHolder.rd.setText(path);
        // Each pass overwrites the checked state, so the result matches the last entry of
        // selected. When selected is empty, setChecked is not called and the radio keeps its
        // previous state.
        for (String selectedPath : (ArrayList<String>) this.selected) {
            listViewHolder.rd.setChecked(selectedPath.equals(path));
        }
        listViewHolder.itemView.setOnClickListener(new MoveItemClickListener(1, this, path));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_move_file, parent, false);
        return new ListViewHolder(itemView);
    }

    // Inner Classes
    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rd)
        RadioButton rd;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

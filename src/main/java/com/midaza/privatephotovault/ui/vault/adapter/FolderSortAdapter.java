/*
 * Lists albums as rows with a round cover image, path and item count. Touch input on the whole
 * RecyclerView goes to a FolderSortTouchListener built in the constructor. That listener receives
 * the same folders list the adapter binds from, along with the CallbackDispatcher.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.midaza.privatephotovault.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.events.CallbackDispatcher;
import app.ui.listeners.FolderSortTouchListener;
import app.model.Album;
import app.util.FolderSortTouchCallback;

import java.util.List;

public final class FolderSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FolderSortTouchCallback.FolderSortHost {
    public final Context context;
    public final List<Album> folders;
    public Boolean sortAscending;

    public FolderSortAdapter(Context context, List<Album> folders, RecyclerView recyclerView, CallbackDispatcher callbackDispatcher) {
        this.sortAscending = Boolean.FALSE;
        this.context = context;
        this.folders = folders;
        // View.setOnTouchListener holds one listener, so building a new adapter replaces any touch
        // listener the RecyclerView already had.
        recyclerView.setOnTouchListener(new FolderSortTouchListener(this, callbackDispatcher, folders));
    }

    @Override
    public final int getItemCount() {
        List<Album> list = this.folders;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RequestBuilder request;
        Album album = this.folders.get(position);
        ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
        listViewHolder.tvTitle.setText(album.path);
        listViewHolder.tvTotal.setText("" + album.itemCount);
        // A non-null name is handed to Glide as a string image source. Otherwise coverResId is
        // loaded as a drawable resource.
        String name = album.name;
        if (name != null) {
            request = Glide.with(context).load(album.name);
        } else {
            request = Glide.with(context).load(Integer.valueOf(album.coverResId));
        }
        request.into(listViewHolder.imvFile);
        // The path becomes the transition name, so a shared-element transition can find this cover
        // image. Matches are unambiguous only when paths differ between rows.
        listViewHolder.imvFile.setTransitionName(album.path);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_file_list_sort, parent, false);
        return new ListViewHolder(itemView);
    }

    // Inner Classes
    public interface SortCallback {
    }

    /**
     * FolderSortAdapter$ListViewHolder_ViewBinding fills these fields when ButterKnife.bind runs
     * in the constructor.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_header)
        CircleImageView imvFile;

        @BindView(R.id.imv_info)
        ImageView imvInfo;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_total)
        TextView tvTotal;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

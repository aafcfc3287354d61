/*
 * Adapts a list of Album entries to gallery rows in a RecyclerView, with one row layout per album.
 * onCreateViewHolder inflates the row, and its holder binds the views by id. onBindViewHolder then
 * fills the title, loads a rounded thumbnail through Glide and attaches a click listener that
 * carries this adapter and the album. The list is held by reference, so changes its owner makes
 * appear after the owner notifies the adapter.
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
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.AddGalleryFragment;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import app.model.Album;
import app.ui.listeners.GalleryAddClickListener;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Album> items;
    public final GalleryCallback listener;

    public GalleryAdapter(Context context, List<Album> items,
                          AddGalleryFragment.AddGalleryListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_file)
        ImageView imvFile;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Album album = items.get(position);
        ViewHolder viewHolder= (ViewHolder) holder;
        // The title is the path followed by the count: path "Camera" with itemCount 12 gives
        // "Camera (12 )".
        viewHolder.tvTitle.setText(album.path + " (" +  album.itemCount +" )");
        // The corner radius is in pixels, truncated to int from the dimension resource.
        int radius = (int) context.getResources().getDimension(R.dimen._4sdp);
        // The thumbnail source is album.name, not album.path.
        Glide.with(context).load(album.name).transform(new RoundedCorners(radius)).into(viewHolder.imvFile);
        viewHolder.itemView.setOnClickListener(new GalleryAddClickListener(this, album));
    }

    public interface GalleryCallback {

    }
}

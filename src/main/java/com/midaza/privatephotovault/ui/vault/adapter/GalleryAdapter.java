package com.midaza.privatephotovault.ui.vault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.AddGalleryFragment;

import transform.RoundedCornersTransform;

import java.util.List;

import app.model.Album;
import app.ui.listeners.GalleryAddClickListener;

/**
 * Rows show an album thumbnail and "path (count )". A click hands this adapter and the album to
 * GalleryAddClickListener.
 */
public final class GalleryAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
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
    public final int a() {
        // A null list counts as empty, giving zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.b0_2 g(RecyclerView parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    public class ViewHolder extends RecyclerView.b0_2 {
        @BindView
        ImageView imvFile;
        @BindView
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
        }
    }

    @Override
    public final void f(RecyclerView.b0_2 holder, int position) {
        Album bucket = items.get(position);
        ViewHolder viewHolder= (ViewHolder) holder;
        // Example: path "Camera" with itemCount 12 shows "Camera (12 )".
        viewHolder.tvTitle.setText(bucket.path + " (" +  bucket.itemCount +" )");
        // getDimension returns pixels as a float, and the cast truncates toward zero.
        int radius = (int) context.getResources().getDimension(R.dimen._4sdp);
        // The thumbnail source is bucket.name, not bucket.path.
        com.bumptech.glide.b_2.e(context).m(bucket.name).t(new RoundedCornersTransform(radius), true).x(viewHolder.imvFile);
        ((ViewHolder) holder).a.setOnClickListener(new GalleryAddClickListener(this, bucket));
    }

    public interface GalleryCallback {

    }
}

/*
 * Feeds a slider with images, each slide given as a pair of an image source and a rotation. Each
 * slide view is inflated with the parent's context and rotated by the pair's second value. Glide
 * then loads the first value into it, scaled to fit, and the view gets a click listener that holds
 * the holder and position.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.midaza.privatephotovault.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import app.events.MediaQueryLoader;

import java.util.ArrayList;
import java.util.List;

public final class SlideImageAdapter extends SliderViewAdapter<SliderViewAdapter.ViewHolder> {
    /**
     * Each pair holds what Glide loads and a rotation passed to View.setRotation, so a value of 90
     * turns the image a quarter turn clockwise.
     */
    public final List<Pair<String, Integer>> slides;
    public final SlideCallback listener;

    public SlideImageAdapter( ArrayList<Pair<String, Integer>> items, MediaQueryLoader listener) {
        this.slides = items;
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        // slides must be non-null, since its size is read directly.
        return slides.size();
    }

    @Override
    public final SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slideshow_image, parent, false));
    }

    @Override
    public final void onBindViewHolder(SliderViewAdapter.ViewHolder holder, int position) {
        SliderAdapterVH viewHolder= (SliderAdapterVH) holder;
        Pair<String, Integer> slideItem = slides.get(position);
        viewHolder.imItem.setRotation(slideItem.second);
        // Glide.with(view) ties the request to the view's lifecycle, and fitCenter keeps the whole
        // image visible inside the view.
        Glide.with(viewHolder.imItem).load(slideItem.first).fitCenter().into(viewHolder.imItem);
       viewHolder.itemView.setOnClickListener(new SlideClickListener(viewHolder, position));
    }

    public interface SlideCallback {
    }

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        public final SlideImageAdapter adapter = SlideImageAdapter.this;
        @BindView(R.id.im_item)
        ImageView imItem;

        public SliderAdapterVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

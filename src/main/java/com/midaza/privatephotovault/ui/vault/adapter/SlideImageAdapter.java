package com.midaza.privatephotovault.ui.vault.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;

import transform.ScaleStrategy;
import transform.ScaleTransform;

import app.events.MediaQueryLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Each slide pairs an image source (first) with a rotation in degrees (second).
 */
public final class SlideImageAdapter extends com.smarteist.autoimageslider.b_2 {
    public final List<Pair<String, Integer>> slides;
    public final SlideCallback listener;

    /**
     * MediaQueryLoader must be a SlideCallback for the assignment to listener to compile.
     */
    public SlideImageAdapter( ArrayList<Pair<String, Integer>> items, MediaQueryLoader listener) {
        this.slides = items;
        this.listener = listener;
    }

    @Override
    public final int c() {
        // A null list is not treated as empty here, because size() is called directly.
        return slides.size();
    }

    @Override
    public final com.smarteist.autoimageslider.b_2.b_3 q(ViewGroup parent) {
        return new SliderAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slideshow_image, parent, false));
    }

    @Override
    public final void p(com.smarteist.autoimageslider.b_2.b_3 holder, int position) {
        SliderAdapterVH viewHolder= (SliderAdapterVH) holder;
        Pair<String, Integer> slideItem = slides.get(position);
        // setRotation turns the whole view clockwise, so 90 gives a quarter turn. A null second
        // fails on unboxing.
        viewHolder.imItem.setRotation(slideItem.second);
        com.bumptech.glide.b_2.f(viewHolder.imItem).m(slideItem.first).m( ScaleStrategy.DEFAULT, new ScaleTransform(), true).x(viewHolder.imItem);
       viewHolder.a.setOnClickListener(new SlideClickListener(viewHolder, position));
    }

    public interface SlideCallback {
    }

    public class SliderAdapterVH extends com.smarteist.autoimageslider.b_2.b_3 {
        @BindView
        ImageView imItem;

        public SliderAdapterVH(View view) {
            super(view);
            ButterKnife.a(view, this);
        }
    }
}

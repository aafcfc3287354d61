/*
 * Handles a tap on a slide page. When the slide adapter has a callback, that callback is treated
 * as a MediaQueryLoader and its target as the SlideShowFragment, which is asked to resume its
 * cycle if hidden.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;

import com.midaza.privatephotovault.ui.vault.SlideShowFragment;

import app.events.MediaQueryLoader;

public final class SlideClickListener implements View.OnClickListener {

    public final SlideImageAdapter.SliderAdapterVH holder;
    public SlideClickListener(SlideImageAdapter.SliderAdapterVH holder, int index) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SlideImageAdapter.SlideCallback callback = holder.adapter.listener;
        // With no callback set, the tap is ignored.
        if (callback != null) {
            Object fragment = ((MediaQueryLoader) callback).target;
            SlideShowFragment.resumeCycleIfHidden((SlideShowFragment) fragment);
        }
    }
}

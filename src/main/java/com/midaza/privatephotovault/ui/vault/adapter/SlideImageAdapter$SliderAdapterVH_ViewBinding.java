package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import binding.ButterKnifeUtils;

/**
 * item_slideshow_image, inflated for each SliderAdapterVH, must hold im_item as an ImageView.
 */
public class SlideImageAdapter$SliderAdapterVH_ViewBinding implements Unbinder {
  public SlideImageAdapter$SliderAdapterVH_ViewBinding(SlideImageAdapter.SliderAdapterVH target,
      View source) {
    target.imItem = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.im_item, "field 'imItem'"), R.id.im_item, "field 'imItem'", ImageView.class);
  }
}

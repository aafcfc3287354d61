/*
 * Binds a SlideImageAdapter.SliderAdapterVH's single image field to the im_item view of a slide,
 * and clears it on unbind. The lookup is required and must find an ImageView. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class SlideImageAdapter$SliderAdapterVH_ViewBinding implements Unbinder {
  private SlideImageAdapter.SliderAdapterVH target;

  public SlideImageAdapter$SliderAdapterVH_ViewBinding(SlideImageAdapter.SliderAdapterVH target,
      View source) {
    this.target = target;
    target.imItem = Utils.castView(Utils.findRequiredView(source, R.id.im_item, "field 'imItem'"), R.id.im_item, "field 'imItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    SlideImageAdapter.SliderAdapterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imItem = null;
  }
}

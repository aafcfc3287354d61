/*
 * Binds AddGalleryFragment's RecyclerView and loading FrameLayout by id from the inflated view,
 * and nulls them again on unbind. A second unbind throws because the first one clears target.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class AddGalleryFragment_ViewBinding implements Unbinder {

  private AddGalleryFragment target;

  public AddGalleryFragment_ViewBinding(AddGalleryFragment target, View source) {
      this.target = target;
    // findRequiredView throws, naming the field, if the id is missing from the layout, and
    // castView checks the found view against the expected class.
    target.rcvGallery = Utils.castView(Utils.findRequiredView(source, R.id.rcv_gallery, "field 'rcvGallery'"), R.id.rcv_gallery, "field 'rcvGallery'", RecyclerView.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
      AddGalleryFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.rcvGallery = null;
      target.loading = null;
  }
}

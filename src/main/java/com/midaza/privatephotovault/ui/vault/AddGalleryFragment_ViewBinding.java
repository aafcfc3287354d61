package com.midaza.privatephotovault.ui.vault;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

public class AddGalleryFragment_ViewBinding implements Unbinder {

  /**
   * Fills both target fields from source by id. The two lookups do not depend on each other.
   */
  public AddGalleryFragment_ViewBinding(AddGalleryFragment target, View source) {
    target.rcvGallery = p2.c_2.a(p2.c_2.b(source, R.id.rcv_gallery, "field 'rcvGallery'"), R.id.rcv_gallery, "field 'rcvGallery'", RecyclerView.class);
    target.loading = p2.c_2.a(p2.c_2.b(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", FrameLayout.class);
  }

}

/*
 * RecyclerView adapter that shows one rounded icon per AliasItem in the given array, loading each
 * item's iconRes through Glide into a row inflated from item_icon_app. Each bound row gets a
 * MoveItemClickListener built from the holder and the item. The row count is the array length, so
 * null entries still take a position. ViewHolder is an inner class and binds its icon view through
 * ButterKnife when created.
 */
package com.midaza.privatephotovault.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.midaza.privatephotovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

import listener.MoveItemClickListener;
import app.model.AliasItem;
import app.ui.listener.DelegatingListener;

public final class ListIconAdapter extends RecyclerView.Adapter<ListIconAdapter.ViewHolder> {

  /**
   * Receives the constructor's DelegatingListener, which therefore has to implement
   * OnIconClickListener.
   */
  public final OnIconClickListener clickListener;
  public final AliasItem[] icons;

  @Override
  public final int getItemCount() {
    return icons.length;
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_app, parent, false));
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    AliasItem icon = this.icons[position];
    // A null entry leaves the holder's view as it was, including any image or listener from an
    // earlier binding.
    if (icon != null) {
      Glide.with(holder.imIcon).load(icon.iconRes).into(holder.imIcon);
      holder.itemView.setOnClickListener(new MoveItemClickListener(0, holder, icon));
    }
  }

  /**
   * The array is stored, not copied, so later changes to it show up on the next bind.
   */
  public ListIconAdapter(AliasItem[] icons, DelegatingListener listener) {
    this.icons = icons;
    this.clickListener = listener;
  }

  public interface OnIconClickListener {
    void onIconClick(AliasItem icon);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.im_icon)
    RoundedImageView imIcon;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}

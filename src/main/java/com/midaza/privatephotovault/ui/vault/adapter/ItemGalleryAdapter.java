/*
 * Presents vault photos or videos as a grid with multi-select marks. The mediaType fixed at
 * construction picks one cell kind for the whole list: 1 gives video cells and any other value
 * gives image cells. onBindViewHolder loads the file through Glide, shows the overlay and check
 * mark only for items found in selectedItems, and shows a duration for videos. Each cell's click
 * listener gets this adapter, the item and its position, so selection handling lives in those
 * listeners and in MediaCallback.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.midaza.privatephotovault.R;

import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;
import app.ui.listeners.ItemGallerySelectClickListener;
import app.ui.listeners.ItemGalleryToggleClickListener;
import app.util.AppUtils;

public final class ItemGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<FileItem> items;
    /**
     * Fixed for each adapter, so every row shares one view type.
     */
    public final int mediaType;
    public final MediaCallback listener;
    /**
     * A raw list of selected FileItem objects matched with contains, so FileItem equality decides
     * whether a cell shows as checked.
     */
    public final ArrayList selectedItems = new ArrayList();

    public ItemGalleryAdapter(FragmentActivity context,
                              List<FileItem> items,
                              MediaCallback listener,
                              int mediaType) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.mediaType = mediaType;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type depends only on mediaType and not on position: mediaType 2 yields image
        // cells everywhere.
        if (mediaType != 1) {
            return 0;
        }
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            if (viewType == 1) {
                return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video,
                        parent,
                        false));
            }
            // Reached only for view types other than 0 and 1, which getItemViewType never returns.
            return null;
        }
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image,
                parent,
                false));
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_checked)
        ImageView imvChecked;
        @BindView(R.id.imv_file)
        ImageView imvFile;
        @BindView(R.id.view)
        View view;

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_checked)
        ImageView imvChecked;
        @BindView(R.id.imv_file)
        ImageView imvFile;
        @BindView(R.id.imv_play)
        ImageView imvPlay;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.view)
        View view;

        public VideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileItem fileItem = items.get(position);
        String durationStr = "";
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) viewHolder;
            // Both width and height come from AppUtils.getDensityScale truncated to int, which
            // gives a square decode size for the thumbnail.
            Glide.with(context).load(fileItem.filePath).override((int) AppUtils.getDensityScale(
                    context), (int) AppUtils.getDensityScale(
                    context)).into(imageHolder.imvFile);
            // The loop repeats one test on fileItem, so afterwards the overlay and check mark are
            // visible exactly when selectedItems contains this item. An empty selection hides
            // both.
            if (selectedItems.size() > 0) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    if (selectedItems.contains(fileItem)) {
                        imageHolder.view.setVisibility(View.VISIBLE);
                        imageHolder.imvChecked.setVisibility(View.VISIBLE);
                    } else {
                        imageHolder.view.setVisibility(View.GONE);
                        imageHolder.imvChecked.setVisibility(View.GONE);
                    }
                }
            } else {
                imageHolder.view.setVisibility(View.GONE);
                imageHolder.imvChecked.setVisibility(View.GONE);
            }
            // Image cells get the toggle listener and video cells below get the select listener;
            // both receive the bound position.
            imageHolder.itemView.setOnClickListener(
                    new ItemGalleryToggleClickListener(
                            this,
                            fileItem,
                            position));
        } else {
            VideoViewHolder videoHolder = (VideoViewHolder) viewHolder;
            // Video thumbnails use a fixed 200x200 decode size instead of the density-based size
            // used for images.
            Glide.with(context).load(fileItem.filePath).override(200, 200).into(videoHolder.imvFile);
            TextView textView = videoHolder.tvDuration;
            // A null thumbPath leaves durationStr empty, so a recycled cell shows no old duration.
            if (fileItem.thumbPath != null) {
                // milliseconds to [hh:]mm:ss
                int duration = Integer.valueOf(fileItem.thumbPath).intValue() / 1000;
                int second = duration % 60;
                int minute = duration / 60 % 60;
                // For example, thumbPath "3725000" gives 3725 seconds, so hour 1, minute 2, second
                // 5 and "01:02:05", while "65000" gives hour 0 and "01:05". A thumbPath that is
                // not a decimal integer makes Integer.valueOf throw NumberFormatException.
                int hour = duration / (60 * 60);

                if (hour >= 1) {
                    durationStr =
                            String.format("%02d:%02d:%02d", hour, minute, second);
                } else {
                    durationStr =
                            String.format("%02d:%02d", minute, second);
                }
            }
            textView.setText(durationStr);
            if (selectedItems.size() > 0) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    if (selectedItems.contains(fileItem)) {
                        videoHolder.view.setVisibility(View.VISIBLE);
                        videoHolder.imvChecked.setVisibility(View.VISIBLE);
                    } else {
                        videoHolder.view.setVisibility(View.GONE);
                        videoHolder.imvChecked.setVisibility(View.GONE);
                    }
                }
            } else {
                videoHolder.view.setVisibility(View.GONE);
                videoHolder.imvChecked.setVisibility(View.GONE);
            }
            videoHolder.itemView.setOnClickListener(
                    new ItemGallerySelectClickListener(
                            this,
                            fileItem,
                            position));
        }
    }

    public interface MediaCallback {

        /**
         * Receives a selected count together with a maximum number of selectable items.
         */
        void onSelectionChanged(int selected, int maxSelectItem);
    }


}

/*
 * Binds FileItem rows into a RecyclerView in one of three view modes, tracks which items are
 * selected, and shows a checkbox and overlay while select mode is on. viewMode picks both the
 * inflated layout and the binding path. Modes 0 and 2 draw a thumbnail tile, with a play icon and
 * duration for videos, and mode 2 also varies tile height by position. Mode 1 draws a list row
 * with title, date and size. Selection lives in the selected list, which selectItem and
 * clearSelection change and each bind reads back into the checkbox.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.midaza.privatephotovault.R;

import app.ui.listeners.FileItemClickListener;
import app.ui.listeners.FileItemLongClickListener;
import app.ui.listeners.FileItemOpenListener;
import app.model.FileItem;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The rows, read by position. The field is public and replaceable, so a caller that swaps or
     * edits it must notify the adapter itself.
     */
    public ArrayList<FileItem> items;
    public final Context context;
    public final FileSelectionListener listener;
    public final boolean multiSelect;
    /**
     * Items currently chosen, matched with FileItem.equals through contains and remove. The list
     * is final, so it is only cleared and edited, never replaced.
     */
    public final ArrayList<FileItem> selected;
    /**
     * getItemViewType, onCreateViewHolder and onBindViewHolder all read this. Any value other than
     * 0, 1 and 2 gets the list layout but binds only the checkbox and overlay visibility.
     */
    public int viewMode;
    /**
     * Position from the previous selectItem call, which single-select mode refreshes so the old
     * row loses its check. Because it starts at 0, the first single selection also redraws row 0.
     */
    public int lastPosition;
    public boolean selectMode;

    public FileAdapter(Context context, boolean multiSelect, FileSelectionListener listener) {
        this.items = new ArrayList<>();
        this.selected = new ArrayList<>();
        this.viewMode = 0;
        this.lastPosition = 0;
        this.selectMode = false;
        this.context = context;
        this.listener = listener;
        this.multiSelect = multiSelect;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * viewMode doubles as the view type, so after a mode change holders inflated for one layout
     * are not reused from another mode's recycled pool.
     */
    @Override
    public final int getItemViewType(int position) {
        return this.viewMode;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        FileItem fileItem = (FileItem) items.get(position);
        // Visibility is set on every bind because holders are recycled and would otherwise keep
        // another row's select-mode state.
        itemViewHolder.view.setVisibility(this.selectMode ? View.VISIBLE : View.GONE);
        View view = itemViewHolder.viewAlpha;
        if (view != null) {
            view.setVisibility(this.selectMode ? View.VISIBLE : View.GONE);
        }
        int mode = this.viewMode;
        ArrayList selected = this.selected;
        // Modes 0 and 2 fall through to the tile code below, mode 1 takes this list branch, and
        // any other mode returns here.
        if (mode != 2 && mode != 0) {
            if (mode != 1) {
                return;
            }
            // Videos and images load the file itself with rounded corners, resized to a square
            // whose side is AppUtils.getDensityScale truncated to int. Other files load their icon
            // resource with no resize.
            BaseRequestOptions request;
            if (fileItem.isVideo()) {
                itemViewHolder.imvPlay.setVisibility(View.VISIBLE);
                request = Glide.with(context).load(fileItem.filePath);

                int radius = (int) context.getResources().getDimension(R.dimen._2sdp);
                RoundedCorners corners = new RoundedCorners(radius);
                request = ((RequestBuilder) request.transform(corners)).override((int) AppUtils.getDensityScale(context), (int) AppUtils.getDensityScale(context));
            } else if (fileItem.isImage()) {
                itemViewHolder.imvPlay.setVisibility(View.GONE);
                request = Glide.with(context).load(fileItem.filePath);

                int radius = (int) context.getResources().getDimension(R.dimen._2sdp);
                RoundedCorners corners = new RoundedCorners(radius);
                request = ((RequestBuilder) request.transform(corners)).override((int) AppUtils.getDensityScale(context), (int) AppUtils.getDensityScale(context));
            } else {
                itemViewHolder.imvPlay.setVisibility(View.GONE);
                request = Glide.with(context).load(fileItem.iconResId);

                int radius = (int) context.getResources().getDimension(R.dimen._2sdp);
                RoundedCorners corners = new RoundedCorners(radius);
                request = request.transform(corners);
            }
            ((RequestBuilder) request).into(itemViewHolder.imHeader);

            if (itemViewHolder.tvDate != null) {
                // dateModified goes into Date, so it is read as milliseconds since the epoch. A
                // new formatter in the default locale is made on each bind.
                itemViewHolder.tvDate.setText(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(fileItem.dateModified)));
            }
            itemViewHolder.tvTitle.setText(fileItem.fileName);
            if (itemViewHolder.tvSize != null) {
                itemViewHolder.tvSize.setText(AppUtils.formatFileSize(fileItem.size));
            }
            // The check is recomputed from selected on each bind, so a recycled holder does not
            // show another item's state.
            itemViewHolder.view.setChecked(selected.contains(fileItem));
            // The list branch attaches FileItemOpenListener, while the tile modes attach
            // FileItemClickListener. Both capture this holder and item, so they are replaced on
            // every bind.
            itemViewHolder.itemView.setOnClickListener(new FileItemOpenListener(itemViewHolder, fileItem));
            return;
        }
        if (mode == 2) {
            // Mode 2 gives rows different heights. For example, widthPixels 1080 gives 540, or 570
            // when the position is odd. Context must be an Activity or the cast throws.
            ViewGroup.LayoutParams layoutParams = itemViewHolder.imHeader.getLayoutParams();
            // Reads the width of the activity's default display.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            layoutParams.height = (displayMetrics.widthPixels / 2) + (itemViewHolder.getAdapterPosition() % 2 != 0 ? 30 : 0);
            // The height is changed on the existing LayoutParams object, so requestLayout is what
            // makes the view measure again with it.
            itemViewHolder.imHeader.requestLayout();
        }
        // In tile modes, videos show the play icon and duration and hide the title. Images hide
        // all three. Other files show their icon and file name.
        if (fileItem.isVideo()) {
            itemViewHolder.imvPlay.setVisibility(View.VISIBLE);
            itemViewHolder.tvTitle.setVisibility(View.GONE);
            TextView durationView = itemViewHolder.tvDuration;
            String duration = "";
            if (durationView != null) {
                durationView.setVisibility(View.VISIBLE);
                // thumbPath holds the duration, treated as milliseconds, and a null duration leaves
                // the text empty. For example, 3725000 shows "01:02:05" and 95000 shows "01:35".
                if (fileItem.thumbPath != null) {
                    // Integer.valueOf throws NumberFormatException for a non-numeric thumbPath.
                    // The integer division drops leftover milliseconds, so 95999 still shows
                    // "01:35".
                    int totalSeconds = Integer.valueOf(fileItem.thumbPath).intValue() / 1000;
                    int hours = totalSeconds / 3600;
                    int minutes = (totalSeconds % 3600) / 60;
                    int seconds = totalSeconds % 60;
                    duration = hours >= 1 ? String.format("%02d:%02d:%02d", new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}) : String.format("%02d:%02d", new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)});
                }
                durationView.setText(duration);
            }
            RequestBuilder videoRequest = Glide.with(context).load(fileItem.filePath);

            int radius = (int) context.getResources().getDimension(R.dimen._2sdp);
            RoundedCorners corners = new RoundedCorners(radius);
            RequestBuilder thumbRequest = (RequestBuilder) ((RequestBuilder) videoRequest.transform(corners)).override((int) AppUtils.getDensityScale(context), (int) AppUtils.getDensityScale(context));
            thumbRequest.into(itemViewHolder.imHeader);
        } else if (fileItem.isImage()) {
            itemViewHolder.imvPlay.setVisibility(View.GONE);
            TextView durationView = itemViewHolder.tvDuration;
            if (durationView != null) {
                durationView.setVisibility(View.GONE);
            }
            itemViewHolder.tvTitle.setVisibility(View.GONE);
            RequestBuilder imageRequest = Glide.with(context).load(fileItem.filePath);

            int radius = (int) context.getResources().getDimension(R.dimen._2sdp);
            RoundedCorners corners = new RoundedCorners(radius);
            RequestBuilder thumbRequest = (RequestBuilder) ((RequestBuilder) imageRequest.transform(corners)).override((int) AppUtils.getDensityScale(context), (int) AppUtils.getDensityScale(context));
            thumbRequest.into(itemViewHolder.imHeader);
        } else {
            RequestBuilder iconRequest = Glide.with(context).load(fileItem.iconResId);

            int radius = (int) context.getResources().getDimension(R.dimen._2sdp);
            RoundedCorners corners = new RoundedCorners(radius);
            ((RequestBuilder) iconRequest.transform(corners)).into(itemViewHolder.imHeader);
            itemViewHolder.imvPlay.setVisibility(View.GONE);
            TextView durationView = itemViewHolder.tvDuration;
            if (durationView != null) {
                durationView.setVisibility(View.GONE);
            }
            // The title is made visible again because a media tile bound earlier to this recycled
            // holder may have hidden it.
            itemViewHolder.tvTitle.setVisibility(View.VISIBLE);
            itemViewHolder.tvTitle.setText(fileItem.fileName);
        }
        itemViewHolder.view.setChecked(selected.contains(fileItem));
        itemViewHolder.itemView.setOnClickListener(new FileItemClickListener(itemViewHolder, fileItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The list layout is inflated first and then replaced for modes 0 and 2, so any other mode
        // keeps the list layout. viewMode is read directly and matches viewType, because
        // getItemViewType returns it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_file_vault_list, parent, false);
        int mode = this.viewMode;
        if (mode == 0 || mode == 2) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_file_vault, parent, false);
        }
        return new ItemViewHolder(itemView);
    }

    /**
     * Empties selected and rebinds every row so all checkboxes clear. It does not call
     * onSelectionChanged.
     */
    public final void clearSelection() {
        ArrayList selected = this.selected;
        if (selected != null) {
            selected.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * In multi-select mode this toggles fileItem in selected, reports the new count to the
     * listener and refreshes only this row. Otherwise selected is cut to this one item, and both
     * this row and lastPosition are redrawn; for example, selecting 5 after 2 redraws rows 5 and
     * 2. Selecting the same item twice in single mode keeps it selected. In both modes position
     * becomes the new lastPosition.
     */
    public final void selectItem(FileItem fileItem, int position) {
        ArrayList selected = this.selected;
        if (this.multiSelect) {
            if (selected.contains(fileItem)) {
                selected.remove(fileItem);
            } else {
                selected.add(fileItem);
            }
            int size = selected.size();
            this.items.size();
            this.listener.onSelectionChanged(size);
            notifyItemChanged(position);
        } else {
            selected.clear();
            selected.add(fileItem);
            notifyItemChanged(position);
            notifyItemChanged(this.lastPosition);
        }
        this.lastPosition = position;
    }

    /**
     * Rebinds every row so the checkbox and overlay appear or hide together.
     */
    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    // Inner Classes
    public interface FileSelectionListener {
        void onItemClick(FileItem fileItem, int position);

        void onAction();

        /**
         * selectItem calls this with the size of selected after each multi-select toggle.
         */
        void onSelectionChanged(int count);
    }

    /**
     * Holds the views of one row for either layout. ButterKnife.bind fills the fields through
     * FileAdapter$ItemViewHolder_ViewBinding, and the optional ones stay null when the layout
     * lacks them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_header)
        ImageView imHeader;

        @BindView(R.id.imv_play)
        ImageView imvPlay;

        @BindView(R.id.tv_duration)
        TextView tvDuration;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_size)
        TextView tvSize;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.imv_checked)
        CheckBox view;

        @BindView(R.id.view_alpha)
        View viewAlpha;

        /**
         * Lets listeners built with this holder reach the adapter that created it.
         */
        public final FileAdapter adapter = FileAdapter.this;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The long-press handler is set once, at creation, since it captures only the holder
            // and not a particular item.
            view.setOnLongClickListener(new FileItemLongClickListener(this));
        }
    }
}

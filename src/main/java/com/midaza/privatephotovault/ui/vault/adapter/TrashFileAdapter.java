/*
 * Feeds the recycle-bin list. Each row shows one FileItem's thumbnail, name, modification time and
 * the days remaining out of 60, plus a check mark when the item is in selectedItems.
 * ListViewHolder builds the rows, binds their views with ButterKnife and attaches a
 * TrashItemLongClickListener once per holder. onBindViewHolder fills the rows and installs a
 * TrashItemClickListener on each bind. Both listeners receive this adapter, so they can reach
 * items, selectedItems and listener.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment.SelectionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.listeners.TrashItemClickListener;
import app.ui.listeners.TrashItemLongClickListener;
import app.model.FileItem;
import app.util.AppUtils;

public final class TrashFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements onBindViewHolder casts to FileItem. Null counts as empty in
     * getItemCount, and no constructor sets it, so it is assigned from outside.
     */
    public ArrayList items;
    public final Context context;
    public final Callback listener;
    /**
     * Items currently marked. Membership is tested with contains, so matching follows FileItem's
     * equals.
     */
    public final ArrayList<FileItem> selectedItems = new ArrayList<>();

    @Override 
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_file_vault_list, parent, false));
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestBuilder<Drawable> requestBuilder;
        ListViewHolder listViewHolder = (ListViewHolder) holder;
        // position indexes items directly, so it must be below getItemCount.
        FileItem item = (FileItem) items.get(position);

        // Videos and images load from filePath, sized to a square whose side is the density scale
        // cast to int, and only videos show the play overlay. Any other file shows its icon
        // resource at default size.
        if (item.isVideo()) {
            listViewHolder.imvPlay.setVisibility(View.VISIBLE);
            requestBuilder = Glide.with(context)
                    .load(item.filePath)
                    .override(
                            (int) AppUtils.getDensityScale(context),
                            (int) AppUtils.getDensityScale(context));
        } else if(item.isImage()){
            listViewHolder.imvPlay.setVisibility(View.GONE);
            requestBuilder = Glide.with(context)
                    .load(item.filePath)
                    .override((int) AppUtils.getDensityScale(context),
                            (int) AppUtils.getDensityScale(context));
        } else {
            listViewHolder.imvPlay.setVisibility(View.GONE);
            requestBuilder = Glide.with(context)
                    .load(item.iconResId);
        }

        requestBuilder.into(listViewHolder.imvHeader);
        // A new formatter is made on each bind with the device's default locale and time zone, and
        // dateModified is read as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        listViewHolder.tvDate.setText(simpleDateFormat.format(item.dateModified));
        listViewHolder.tvTitle.setText(item.fileName);

        // 60 minus the whole days elapsed since dateModified
        long daysLeft = 60L - (new Date().getTime() - item.dateModified) / 24L / 60L / 60L / 1000L;

        // Example: a file modified 10 days and 20 hours ago gives 10 whole days by integer
        // division, so 50 is shown. Past 60 days the count goes negative. The localized day string
        // is appended to the number.
        listViewHolder.tvSize.setText(daysLeft + context.getResources().getString(R.string.day));

        // With nothing selected the mark is hidden. Otherwise it is visible just when this item is
        // in selectedItems, the same check giving the same answer on every pass of the loop.
        if(selectedItems.size() > 0) {
            for(int i = 0; i < selectedItems.size(); i++){
                if(selectedItems.contains(item)){
                    listViewHolder.view.setVisibility(View.VISIBLE);
                }else{
                    listViewHolder.view.setVisibility(View.GONE);
                }
            }
        }else{
            listViewHolder.view.setVisibility(View.GONE);
        }

        // Set on every bind so a recycled row's click refers to the item it now shows, not the one
        // it first displayed.
        holder.itemView.setOnClickListener(
                new TrashItemClickListener(this, item, listViewHolder));
    }

    @Override 
    public final int getItemViewType(int position) {
        // A single view type, so every row uses item_file_vault_list.
        return 0;
    }

    /**
     * Hooks for row clicks and selection-count changes. The constructor stores a
     * RecycleBinFragment.SelectionListener here, so that type must implement Callback.
     */
    public interface Callback {
        void onItemClick(FileItem fileItem, int position);

        void onSelectionChanged(int selectedCount, int totalCount);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listeners that are given only the holder reach the owning adapter.
         */
        public final TrashFileAdapter adapter = TrashFileAdapter.this;

        @BindView(R.id.imv_header)
        ImageView imvHeader;
        @BindView(R.id.imv_play)
        ImageView imvPlay;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.imv_checked)
        CheckBox view;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Attached once per holder, not per bind, and given the holder rather than an item.
            view.setOnLongClickListener(new TrashItemLongClickListener(this));
        }

    }

    public TrashFileAdapter(Context context, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }
}

/*
 * Shows vault files as list rows, each with an icon, name, modification date and formatted size.
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder, where selectedItems
 * decides whether the header shows the check shape or the file-type icon. Each row's click
 * listener receives this adapter and the item, so selection changes made there appear on the next
 * bind. addAll and clearItems change items in place and leave notifying the RecyclerView to the
 * caller.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;
import app.ui.listeners.ItemFileSelectClickListener;
import app.util.AppUtils;

public final class ItemFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A raw list compared by equals against FileItem rows. When it is empty, every row shows its
     * type icon.
     */
    public final ArrayList selectedItems = new ArrayList();
    public final Context context;
    /**
     * This field is not final, but addAll and clearItems change the same list object, so the list
     * must be mutable and non-null for those calls.
     */
    public List<FileItem> items;
    public final FileCallback listener;

    public ItemFileAdapter(Context context,
                           ArrayList<FileItem> items,
                           ListFileFragment.ListFileListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_vault_list, parent, false));
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_header)
        ImageView imvHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_size)
        TextView tvSize;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileItem item = items.get(position);
        // onCreateViewHolder creates only this holder type, so the check passes for every row this
        // adapter creates.
        if (holder instanceof ListViewHolder) {
            ListViewHolder detailHolder = (ListViewHolder) holder;
            detailHolder.tvDate.setText(formatDate(item.dateModified));
            // TextUtils.isEmpty treats null and "" alike, so either clears the title.
            if (!TextUtils.isEmpty(item.fileName)) {
                detailHolder.tvTitle.setText(item.fileName);
            } else {
                detailHolder.tvTitle.setText("");
            }

            detailHolder.tvSize.setText(AppUtils.formatFileSize(item.size));
            // Each pass of the loop applies the same membership test to item. The header therefore
            // ends as the check shape when the item is selected and as its type icon when it is
            // not.
            if (selectedItems.size() > 0) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    if (selectedItems.contains(item)) {
                        Glide.with(context).load(R.drawable.shape_check_file).into(detailHolder.imvHeader);
                    } else {
                        Glide.with(context).load(AppUtils.getFileIconRes(item.filePath)).into(detailHolder.imvHeader);
                    }
                }
            } else {
                Glide.with(context).load(AppUtils.getFileIconRes(item.filePath)).into(detailHolder.imvHeader);
            }
            detailHolder.itemView.setOnClickListener(
                    new ItemFileSelectClickListener(
                            this,
                            item));
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    private String formatDate(long dateTime) {
        try {
            // The long is formatted as epoch milliseconds in the default time zone with a 24-hour
            // clock. Any formatting exception yields an empty string instead of failing the bind.
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dateTime);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Replaces the rows with newItems; the caller refreshes the list.
     */
    public final void addAll(List<FileItem> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    public final void clearItems() {
        items.clear();
    }

    public interface FileCallback {

    }
}

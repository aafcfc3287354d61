package com.midaza.privatephotovault.ui.vault.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;
import app.ui.listeners.ItemFileSelectClickListener;
import app.util.AppUtils;

public final class ItemFileAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {

    /**
     * The list is raw, and membership uses FileItem.equals through ArrayList.contains.
     */
    public final ArrayList selectedItems = new ArrayList();
    public final Context context;
    public List<FileItem> items;
    public final FileCallback listener;

    /**
     * ListFileListener must be a FileCallback for the assignment to listener to compile.
     */
    public ItemFileAdapter(Context context,
                           ArrayList<FileItem> items,
                           ListFileFragment.ListFileListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int a() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.b0_2 g(RecyclerView parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_vault_list, parent, false));
    }

    public class ListViewHolder extends RecyclerView.b0_2 {
        @BindView
        ImageView imvHeader;
        @BindView
        TextView tvTitle;
        @BindView
        TextView tvDate;
        @BindView
        TextView tvSize;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
        }
    }


    @Override
    public final void f(RecyclerView.b0_2 holder, int position) {
        FileItem item = items.get(position);
        if (holder instanceof ListViewHolder) {
            ListViewHolder detailHolder = (ListViewHolder) holder;
            // dateModified is read as milliseconds since the epoch.
            detailHolder.tvDate.setText(formatDate(item.dateModified));
            // TextUtils.isEmpty treats null and "" alike, so neither writes a title.
            if (!TextUtils.isEmpty(item.fileName)) {
                detailHolder.tvTitle.setText(item.fileName);
            }

            detailHolder.tvSize.setText(AppUtils.formatFileSize(item.size));
            // A selected item shows shape_check_file in place of its file icon. Every path loads
            // one of the two images, since a recycled holder keeps the last row's image.
            if (selectedItems.size() > 0) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    if (selectedItems.contains(item)) {
                        com.bumptech.glide.b_2.e(context).l(R.drawable.shape_check_file).x(detailHolder.imvHeader);
                    } else {
                        com.bumptech.glide.b_2.e(context).l(AppUtils.getFileIconRes(item.filePath)).x(detailHolder.imvHeader);
                    }
                }
            } else {
                com.bumptech.glide.b_2.e(context).l(AppUtils.getFileIconRes(item.filePath)).x(detailHolder.imvHeader);
            }
            ((ListViewHolder) holder).a.setOnClickListener(
                    new ItemFileSelectClickListener(
                            this,
                            item));
        }
    }

    /**
     * Each call builds its own formatter in the default locale and time zone. Any exception gives
     * "". Example: 0 in UTC gives 01/01/1970 00:00:00.
     */
    @SuppressLint({"SimpleDateFormat"})
    private String formatDate(long dateTime) {
        try {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(dateTime);
        } catch (Exception e) {
            return "";
        }
    }

    public interface FileCallback {

    }
}

package com.midaza.privatephotovault.ui.vault.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.p7_2;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.AllFileFragmentListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.listeners.AllFileItemClickListener;
import app.ui.listeners.AllFileItemLongClickListener;
import app.model.FileRecord;
import app.util.AppUtils;

/**
 * Lists folders and files. When the first entry has enabled set, it is a parent-folder row rather
 * than a real file.
 */
public final class AllFileAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
    public final List<FileRecord> items;
    public final AllFileListener listener;
    public final List<String> selectedPaths;
    public Context context;

    public AllFileAdapter(ArrayList<FileRecord> items, ArrayList<String> selectedPaths, AllFileFragmentListener listener) {
        this.items = items;
        this.listener = listener;
        this.selectedPaths = selectedPaths;
    }

    /**
     * Counts entries without the parent-folder row. For example, 5 items with item 0 enabled gives
     * 4. An empty list gives 0.
     */
    public int getFileCount() {
        if (items.isEmpty()) return items.size();

        if (items.get(0).enabled) {
            return items.size() - 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int a() {
        // This count includes the parent-folder row, unlike getFileCount().
        return items.size();
    }

    @Override
    public RecyclerView.b0_2 g(RecyclerView parent, int viewType) {
        Context ctx = parent.getContext();
        View itemView = LayoutInflater.from(ctx)
                .inflate(R.layout.item_all_file_folder, parent, false);
        // The context is kept so binding can load the parent_folder string.
        context = parent.getContext();
        return new ViewHolder(itemView);
    }

    @Override
    public void f(RecyclerView.b0_2 holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        final FileRecord item = items.get(position);

        // A null entry returns early, so a recycled holder keeps whatever it showed last.
        if (item == null) return;

        if (!TextUtils.isEmpty(item.path)) {
            vh.tvTitle.setText(item.path);
        }

        // fileSize is read here as a millisecond timestamp. A value of 0 leaves the description
        // unchanged.
        if (item.fileSize != 0L) {
            Date date = new Date(item.fileSize);
            vh.tvDescription.setText(p7_2.b(date, "yyyy-MM-dd HH:mm:ss"));
        }

        // Visible entries are folder rows: tvTotal shows item.type and the icon is a fixed
        // resource. An enabled folder row is drawn as the "..." parent entry.
        if (item.visible) {
            vh.tvTotal.setText(String.valueOf(item.type));
            vh.imIcon.setImageResource(2131231111);

            if (item.enabled) {
                vh.tvDescription.setText(context.getString(R.string.parent_folder));
                vh.tvTitle.setText("...");
                vh.imNext.setVisibility(View.GONE);
                vh.tvTotal.setVisibility(View.GONE);
            } else {
                vh.imNext.setVisibility(View.VISIBLE);
                vh.tvTotal.setVisibility(View.VISIBLE);
            }
        } else {
            // Other entries are file rows. tvTotal shows dateAdded run through formatFileSize.
            vh.tvTotal.setVisibility(View.VISIBLE);
            vh.imNext.setVisibility(View.GONE);
            vh.tvTotal.setText(AppUtils.formatFileSize(item.dateAdded));

            String name = item.name;
            // This is a substring match anywhere in the name, and "wmv" has no leading dot. So
            // "a.jpg.txt" and "xwmv" both count as media.
            boolean isMedia = !TextUtils.isEmpty(name) && (
                    name.contains(".jpg") || name.contains(".png") ||
                            name.contains(".mp4") || name.contains(".avi") || name.contains(".flv") || name.contains("wmv") || name.contains(".mov")
            );
            if (isMedia) {
                Glide.with(vh.imIcon).load(item.name).into(vh.imIcon);
            } else {
                vh.imIcon.setImageResource(AppUtils.getFileIconRes(item.name));
            }
        }

        // Both views are reset first because holders are reused. Without the reset, a tick from an
        // earlier row would carry over.
        vh.imChecked.setVisibility(View.GONE);
        vh.imIcon.setVisibility(View.VISIBLE);

        for (String path : selectedPaths) {
            // Selection is matched by name, and an enabled parent row is never shown as checked.
            if (item.name.equals(path) && !item.enabled) {
                vh.imChecked.setVisibility(View.VISIBLE);
                vh.imIcon.setVisibility(View.GONE);
                break;
            }
        }

        vh.llContainer.setOnClickListener(new AllFileItemClickListener(vh, item));
        vh.llContainer.setOnLongClickListener(new AllFileItemLongClickListener(vh, item));
    }

    public interface AllFileListener {
    }

    public class ViewHolder extends RecyclerView.b0_2 {
        @BindView
        View llContainer;
        @BindView
        ImageView imIcon;
        @BindView
        CircleImageView imChecked;
        @BindView
        TextView tvTitle;
        @BindView
        TextView tvDescription;
        @BindView
        ImageView imNext;
        @BindView
        TextView tvTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }
    }

    /**
     * Skips the parent-folder row so it is never part of a select-all.
     */
    public final void selectAll() {
        if (items.isEmpty()) return;
        // skip the parent-folder entry when present
        int startIndex = items.get(0).enabled ? 1 : 0;
        for (int pos = startIndex; pos < items.size(); pos++) {
            e(pos);
        }
    }
}

/*
 * Feeds a RecyclerView with FileRecord rows, telling folder rows (visible) from file rows and
 * treating an enabled record at index 0 as a parent-folder entry. The items list is shared by
 * reference with the caller and refilled in place by setData, while selectedPaths is only read at
 * bind time, so selection changes show once rows are rebound, for instance through selectAll. The
 * context used for strings is captured in onCreateViewHolder, and click handling goes to listeners
 * created on each bind.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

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
import com.midaza.privatephotovault.ui.vault.AllFileFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.listeners.AllFileItemClickListener;
import app.ui.listeners.AllFileItemLongClickListener;
import app.model.FileRecord;
import app.util.AppUtils;

public final class AllFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<FileRecord> items;
    public final AllFileListener listener;
    public final List<String> selectedPaths;
    /**
     * Null until the first holder is created; onBindViewHolder reads it for the parent-folder
     * label.
     */
    public Context context;

    public AllFileAdapter(ArrayList<FileRecord> items, ArrayList<String> selectedPaths, AllFileFragment.AllFileFragmentListener listener) {
        this.items = items;
        this.listener = listener;
        this.selectedPaths = selectedPaths;
    }

    /**
     * Counts entries without the parent row: five records with items[0].enabled gives 4, without
     * it 5, and an empty list 0.
     */
    public int getFileCount() {
        if (items.isEmpty()) return items.size();

        if (items.get(0).enabled) {
            return items.size() - 1;
        } else {
            return items.size();
        }
    }

    /**
     * Shows a new listing in place of the current one.
     */
    public final void setData(List<FileRecord> records) {
        // records must not be items itself, since clear() would empty it before addAll.
        items.clear();
        items.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        View itemView = LayoutInflater.from(ctx)
                .inflate(R.layout.item_all_file_folder, parent, false);
        context = parent.getContext();
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        final FileRecord item = items.get(position);

        // A null record returns early, leaving the recycled holder showing its previous contents.
        if (item == null) return;

        if (!TextUtils.isEmpty(item.name)) {
            vh.tvTitle.setText(item.name);
        }

        // dateAdded is a millisecond timestamp. A value of 0 leaves the description unchanged.
        if (item.dateAdded != 0L) {
            Date date = new Date(item.dateAdded);
            vh.tvDescription.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date));
        }

        // visible marks folder rows, whose count slot shows item.type as a number.
        if (item.visible) {
            vh.tvTotal.setText(String.valueOf(item.type));
            vh.imIcon.setImageResource(R.drawable.ic_folder_row);

            if (item.enabled) {
                // Parent entry: overrides the title and date set above and hides the arrow and
                // count.
                vh.tvDescription.setText(context.getString(R.string.parent_folder));
                vh.tvTitle.setText("...");
                vh.imNext.setVisibility(View.GONE);
                vh.tvTotal.setVisibility(View.GONE);
            } else {
                // Set explicitly because a recycled holder may come from a parent row that hid
                // them.
                vh.imNext.setVisibility(View.VISIBLE);
                vh.tvTotal.setVisibility(View.VISIBLE);
            }
        } else {
            // Other entries are file rows. tvTotal shows fileSize run through formatFileSize.
            vh.tvTotal.setVisibility(View.VISIBLE);
            vh.imNext.setVisibility(View.GONE);
            vh.tvTotal.setText(AppUtils.formatFileSize(item.fileSize));

            String name = item.name;
            // Matched by substring anywhere in the name: "clip.mp4" loads a Glide thumbnail, while
            // "notes.pdf" gets the icon from getFileIconRes.
            boolean isMedia = !TextUtils.isEmpty(name) && (
                    name.contains(".jpg") || name.contains(".png") ||
                            name.contains(".mp4") || name.contains(".avi") || name.contains(".flv") || name.contains("wmv") || name.contains(".mov")
            );
            if (isMedia) {
                Glide.with(vh.imIcon).load(item.path).into(vh.imIcon);
            } else {
                vh.imIcon.setImageResource(AppUtils.getFileIconRes(item.name));
            }
        }

        // Reset first so a recycled holder does not keep a checkmark from an earlier row.
        vh.imChecked.setVisibility(View.GONE);
        vh.imIcon.setVisibility(View.VISIBLE);

        for (String path : selectedPaths) {
            // Selection is matched by path, and an enabled parent row is never shown as checked.
            if (item.path.equals(path) && !item.enabled) {
                vh.imChecked.setVisibility(View.VISIBLE);
                vh.imIcon.setVisibility(View.GONE);
                break;
            }
        }

        // New listeners on each bind capture this holder and record, so taps act on the current
        // row.
        vh.llContainer.setOnClickListener(new AllFileItemClickListener(vh, item));
        vh.llContainer.setOnLongClickListener(new AllFileItemLongClickListener(vh, item));
    }

    public interface AllFileListener {
        void onItemClick(FileRecord item, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that receives only the holder reach the enclosing adapter.
         */
        public final AllFileAdapter adapter = AllFileAdapter.this;
        @BindView(R.id.ll_container)
        View llContainer;
        @BindView(R.id.im_icon)
        ImageView imIcon;
        @BindView(R.id.im_checked)
        CircleImageView imChecked;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.im_next)
        ImageView imNext;
        @BindView(R.id.tv_total)
        TextView tvTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class before any bind
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only asks the listed rows to rebind; checkmarks come from selectedPaths, which this method
     * does not change.
     */
    public final void selectAll() {
        if (items.isEmpty()) return;
        // skip the parent-folder entry when present
        int startIndex = items.get(0).enabled ? 1 : 0;
        // With a parent row and four records, rows 1 to 3 are notified.
        for (int pos = startIndex; pos < items.size(); pos++) {
            notifyItemChanged(pos);
        }
    }
}

/*
 * Shows albums as folder tiles with their path, item count and an icon chosen by position. Each
 * bind wires three handlers around the bound album: FolderTapListener on the info icon,
 * OpenDetailClickListener on the row and FolderLongPressListener for long press.
 * onCreateViewHolder always builds a GridViewHolder from item_file, so the cast in
 * onBindViewHolder holds for every row.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.FolderItemClickListener;

import app.ui.listeners.FolderLongPressListener;
import app.ui.listeners.FolderTapListener;
import app.model.Album;

import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Album> folders;
    public final FolderCallback listener;
    /**
     * Set through setItemDisplayNames, which rebinds every row after the change.
     */
    public Boolean itemDisplayNames;

    /**
     * The activity serves as the Context for inflating rows and resolving drawables and colors.
     * The folders list is kept as given, not copied.
     */
    public FolderAdapter(FragmentActivity activity, List folders, FolderItemClickListener listener) {
        this.context = activity;
        this.folders = folders;
        this.listener = listener;
    }

    public final void setItemDisplayNames(Boolean itemDisplayNames) {
        this.itemDisplayNames = itemDisplayNames;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // A null folders list is shown as empty.
        List<Album> list = this.folders;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Album album = this.folders.get(position);
        GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
        gridViewHolder.tvTitle.setText(album.path);
        // Prefixing "" turns the count into text, because TextView.setText with a bare int would
        // treat it as a string resource id.
        gridViewHolder.tvTotal.setText("" + album.itemCount);
        // Handlers are rebuilt on each bind because they capture the album at this position.
        gridViewHolder.imvInfo.setOnClickListener(new FolderTapListener(this, album));
        gridViewHolder.itemView.setOnClickListener(new OpenDetailClickListener(this, album, gridViewHolder));
        // Positions 0 to 4 have their own icon and tint; every later position shows the plain
        // folder icon without a tint.
        if (position == 0) {
            gridViewHolder.imvFile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.image_multiple_custom));
            gridViewHolder.imvFile.setColorFilter(ContextCompat.getColor(context, R.color.color_2D68FE));
        } else if (position == 1) {
            gridViewHolder.imvFile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.folder_play_custom));
            gridViewHolder.imvFile.setColorFilter(ContextCompat.getColor(context, R.color.color_FE792D));
        } else if (position == 2) {
            gridViewHolder.imvFile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.folder_music_outline_custom));
            gridViewHolder.imvFile.setColorFilter(ContextCompat.getColor(context, R.color.orange));
        } else if (position == 3) {
            gridViewHolder.imvFile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.text_box_multiple_custom));
            gridViewHolder.imvFile.setColorFilter(ContextCompat.getColor(context, R.color.tumblr_primary));
        } else if (position == 4) {
            gridViewHolder.imvFile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.file_table_custom));
            gridViewHolder.imvFile.setColorFilter(ContextCompat.getColor(context, R.color.color_30b26c));
        } else {
            gridViewHolder.imvFile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_folder_other));
            // The color filter is cleared because a recycled holder may still carry the tint set
            // for positions 0 to 4.
            gridViewHolder.imvFile.clearColorFilter();
        }
        viewHolder.itemView.setOnLongClickListener(new FolderLongPressListener(this, album));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_file and a GridViewHolder.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_file, parent, false);
        return new GridViewHolder(itemView);
    }

    // Inner Classes
    public interface FolderCallback {
    }

    /**
     * ButterKnife.bind fills these fields through FolderAdapter$GridViewHolder_ViewBinding, which
     * requires all five ids in the row layout.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_file)
        ImageView imvFile;

        @BindView(R.id.imv_info)
        ImageView imvInfo;

        @BindView(R.id.ln_image)
        RelativeLayout lnImage;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_total)
        TextView tvTotal;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        protected ListViewHolder() {
            super(null);
        }
    }
}

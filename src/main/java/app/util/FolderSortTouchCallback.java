package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.adapter.FolderSortAdapter;

import java.util.WeakHashMap;

import n0.g0_2;
import n0.x_2;

/**
 * Drag callback for the folder sort list; on release it puts the view back as it was before the
 * drag.
 */
public final class FolderSortTouchCallback extends n_2.d_2 {
    public final FolderSortHost host;

    @Override // androidx.recyclerview.widget.n_2.d_2
    public final void a(RecyclerView.ViewHolder viewHolder) {
        // Only a Float stored under this tag is applied back; any other value is ignored.
        Object tag = viewHolder.itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap<View, g0_2> weakHashMap = x_2.a;
            x_2.h_2.s(viewHolder.itemView, floatValue);
        }
        // Clearing the tag keeps a later call from reapplying a stale value to a recycled view.
        viewHolder.itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        // Zero translation removes any drag offset so a reused holder starts in place.
        viewHolder.itemView.setTranslationX(0.0f);
        viewHolder.itemView.setTranslationY(0.0f);
        if (viewHolder instanceof FolderSortAdapter.ListViewHolder) {
            this.host.getClass();
        }
    }

    public FolderSortTouchCallback(FolderSortAdapter folderSortAdapter) {
        this.host = folderSortAdapter;
    }

    public static interface FolderSortHost {
    }
}

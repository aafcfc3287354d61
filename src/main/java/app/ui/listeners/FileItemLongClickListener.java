/*
 * On a long press, calls the adapter listener's onAction without any item or position. Returning
 * false reports the press as not consumed.
 */
package app.ui.listeners;

import android.view.View;

import com.midaza.privatephotovault.ui.vault.adapter.FileAdapter;

public final class FileItemLongClickListener implements View.OnLongClickListener {
    public final FileAdapter.ItemViewHolder holder;

    public FileItemLongClickListener(FileAdapter.ItemViewHolder itemViewHolder) {
        this.holder = itemViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.holder.adapter.listener.onAction();
        return false;
    }
}

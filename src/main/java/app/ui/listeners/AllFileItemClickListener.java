/*
 * Forwards a tap on an all-files row to the adapter's listener, passing the bound record and the
 * row's adapter position. The listener is read when the tap happens rather than at construction,
 * so a listener set or cleared later is honoured. A null listener makes the tap do nothing.
 */
package app.ui.listeners;

import android.view.View;

import app.model.FileRecord;

import com.midaza.privatephotovault.ui.vault.AllFileFragment;
import com.midaza.privatephotovault.ui.vault.adapter.AllFileAdapter;

public final class AllFileItemClickListener implements View.OnClickListener {
    public final AllFileAdapter.ViewHolder holder;
    public final FileRecord item;

    public AllFileItemClickListener(AllFileAdapter.ViewHolder viewHolder, FileRecord fileRecord) {
        this.holder = viewHolder;
        this.item = fileRecord;
    }

    @Override
    public final void onClick(View view) {
        AllFileAdapter.ViewHolder viewHolder = this.holder;
        AllFileAdapter.AllFileListener allFileListener = viewHolder.adapter.listener;
        if (allFileListener != null) {
            // The position is read on each tap, so it tracks moves made since the row was bound.
            int adapterPosition = viewHolder.getAdapterPosition();
            ((AllFileFragment.AllFileFragmentListener) allFileListener).onItemClick(this.item, adapterPosition);
        }
    }
}

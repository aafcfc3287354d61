/*
 * Turns a long press on an all-files row into the start of selection mode. This happens only when
 * the fragment is not already selecting and the record is visible and not enabled: the view
 * model's selection flag is switched on, then a normal click for that row is replayed. Every other
 * long press is consumed with no effect.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import app.model.FileRecord;

import com.midaza.privatephotovault.ui.vault.AllFileFragment;
import com.midaza.privatephotovault.ui.vault.adapter.AllFileAdapter;

public final class AllFileItemLongClickListener implements View.OnLongClickListener {
    public final AllFileAdapter.ViewHolder holder;
    public final FileRecord item;

    public AllFileItemLongClickListener(AllFileAdapter.ViewHolder viewHolder, FileRecord fileRecord) {
        this.holder = viewHolder;
        this.item = fileRecord;
    }

    @Override
    public final boolean onLongClick(View view) {
        AllFileAdapter.ViewHolder viewHolder = this.holder;
        AllFileAdapter.AllFileListener allFileListener = viewHolder.adapter.listener;
        if (allFileListener != null) {
            int adapterPosition = viewHolder.getAdapterPosition();
            AllFileFragment.AllFileFragmentListener allFileFragmentListener = (AllFileFragment.AllFileFragmentListener) allFileListener;
            AllFileFragment allFileFragment = allFileFragmentListener.fragment;
            // getValue() is unboxed directly, so selectionMode must hold a value before any long
            // press.
            if (!allFileFragment.viewModel.selectionMode.getValue().booleanValue()) {
                FileRecord fileRecord = this.item;
                if (fileRecord.visible && !fileRecord.enabled) {
                    // Switch to selection mode, then select the pressed item after a short delay.
                    allFileFragment.viewModel.selectionMode.setValue(true);
                    Handler handler = new Handler();
                    // The click runs 300 ms later on a Handler tied to the calling thread's
                    // looper, and it receives the position captured now even if the row has moved
                    // meanwhile.
                    handler.postDelayed(() -> allFileFragmentListener.onItemClick(fileRecord, adapterPosition), 300);
                }
            }
        }
        // Returning true consumes the press in every branch, so no ordinary click follows it.
        return true;
    }
}

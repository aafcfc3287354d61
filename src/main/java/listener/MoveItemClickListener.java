/*
 * Shared click handler for the rows of two pickers, chosen by kind. Kind 0 hands the row's
 * AliasItem to the icon adapter's click listener. Any other kind makes the row's path the folder
 * picker's single choice.
 */
package listener;

import android.view.View;

import com.midaza.privatephotovault.dialog.adapter.ListIconAdapter;
import com.midaza.privatephotovault.ui.vault.adapter.FileMoveAdapter;

import app.model.AliasItem;

/**
 * Row click of two pickers; kind picks the body. 0: an icon of ListIconAdapter (owner is its
 * ViewHolder, item the AliasItem); 1: a folder of FileMoveAdapter (owner is the adapter, item the
 * path).
 */
public final class MoveItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public MoveItemClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // The holder's bound adapter is looked up at click time, so the listener needs no
            // adapter reference of its own.
            ListIconAdapter adapter = (ListIconAdapter) ((ListIconAdapter.ViewHolder) owner).getBindingAdapter();
            adapter.clickListener.onIconClick((AliasItem) item);
            return;
        }
        // The picked path becomes the only selected one, and the radio buttons are redrawn.
        FileMoveAdapter adapter = (FileMoveAdapter) owner;
        adapter.selected.clear();
        adapter.selected.add(item);
        // notifyDataSetChanged redraws every row, so the row chosen before loses its mark too.
        adapter.notifyDataSetChanged();
    }
}

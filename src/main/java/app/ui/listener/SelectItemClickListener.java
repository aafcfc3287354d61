/*
 * Stores the tapped list position into DialogSelectItem.selectedIndex, which then holds the
 * dialog's current choice.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.midaza.privatephotovault.dialog.DialogSelectItem;

public final class SelectItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogSelectItem dialog;

    public SelectItemClickListener(DialogSelectItem dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView ad, View v, int position, long id) {
        // Only the index is recorded here; the row's view and id are ignored.
        this.dialog.selectedIndex = position;
    }
}

/*
 * Records the tapped row's position as the language dialog's current choice. Nothing is applied
 * until confirm is pressed.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final LanguageDialog dialog;

    public LanguageItemClickListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView ad, View v, int position, long id) {
        this.dialog.selectedIndex = position;
    }
}

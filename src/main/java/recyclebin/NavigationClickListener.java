/*
 * Click handler that takes the recycle bin fragment out of selection mode; kind is stored but not
 * read.
 */
package recyclebin;

import android.view.View;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;

/**
 * Navigation button of the recycle bin's selection toolbar: leaves selection mode.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final RecycleBinFragment fragment;
    public final int kind;

    public NavigationClickListener(RecycleBinFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Passing false makes the fragment leave selection mode whatever its state.
        fragment.setSelectionMode(false);
    }
}

/*
 * Click handler that asks the recycle bin fragment for its delete confirmation; kind is stored but
 * not read here.
 */
package recyclebin;

import android.view.View;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;

/**
 * Delete button of the recycle bin's selection toolbar: asks to confirm, then deletes the selected
 * files for good.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final RecycleBinFragment fragment;

    public DeleteClickListener(int kind, RecycleBinFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both the confirmation and the deletion are left to deleteConfirm.
        fragment.deleteConfirm();
    }
}

/*
 * Routes a click to one of two actions, chosen by kind. The object stored in target must match
 * that action, or the cast throws ClassCastException.
 */
package app.ui.listener;

import android.view.View;

import com.midaza.privatephotovault.ui.note.adapter.ListNoteAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 dismisses a LanguageDialog, as wired to its cancel button. Any other kind hands
        // the target ViewHolder to toggleSelection.
        switch (kind) {
            case 0:
                ((LanguageDialog) target).dismiss();
                return;
            default:
                ListNoteAdapter.ViewHolder.toggleSelection((ListNoteAdapter.ViewHolder) target);
                return;
        }
    }
}

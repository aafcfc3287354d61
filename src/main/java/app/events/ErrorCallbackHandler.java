/*
 * Groups unrelated stateless callbacks, each used through the interface it is passed as. kind is
 * stored, but accept has only a default branch, so no behaviour depends on it.
 */
package app.events;

import app.model.Tag;
import app.util.PrefsHelper;
import com.midaza.privatephotovault.dialog.DialogSelectItem;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ErrorCallbackHandler implements EventStore.Transaction, Action, Consumer, DialogSelectItem.SelectOptions.OnItemSelectedListener {
    public final int kind;

    public ErrorCallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Always throws, wrapping the cause, so this transaction never returns a value.
        throw new SynchronizationException("Timed out while trying to open db.", throwable);
    }

    @Override
    public void onSelect(Tag tag) {
        // A null selection leaves the stored preference unchanged.
        if (tag != null) {
            PrefsHelper.saveInt("intruder selfie entries", tag.id);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            default:
                ((Throwable) obj).printStackTrace();
                return;

        }
    }

    @Override
    public void run() {

    }
}

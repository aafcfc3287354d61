/*
 * Serves as one callback object for several sources: a LiveData observer, an Rx Action, an
 * icon-picker listener and a progress-dialog result listener. Each role casts target to the
 * fragment or dialog it expects. Only onResult looks at kind, which picks the fragment type and
 * what happens after a successful operation. The other three methods always use the same target
 * type, so the caller must pair kind and target to match the role the instance is registered for.
 */
package app.ui.listener;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.dialog.DialogSelectIconApp;
import com.midaza.privatephotovault.dialog.adapter.ListIconAdapter;
import com.midaza.privatephotovault.ui.browser.BrowserFragment;
import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;
import com.midaza.privatephotovault.ui.vault.AllFileFragment;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.ListGalleryFragment;

import app.model.AliasItem;
import io.reactivex.functions.Action;
import scheduler.DelayedRunnable;

public final class DelegatingListener implements ListIconAdapter.OnIconClickListener, Action, Observer, DialogProgress.OnResultListener {
    public final Object target;
    public final int kind;

    public DelegatingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a Boolean. It is passed on as the loading indicator's
        // visibility.
        RecycleBinFragment.setLoadingVisible((RecycleBinFragment) target, (Boolean) obj);
    }

    @Override
    public final void run() {
        // As an Action, target must be a BrowserFragment; the toast is shown through that
        // fragment.
        BrowserFragment fragment = (BrowserFragment) target;
        fragment.showToast(fragment.getString(R.string.delete_success));
    }

    @Override
    public final void onIconClick(AliasItem icon) {
        // As the icon picker's listener, target must be its DialogSelectIconApp.
        DialogSelectIconApp dialog = (DialogSelectIconApp) target;
        // The selection is reported before the dialog is dismissed.
        dialog.callback.onIconSelected(icon);
        dialog.dismiss();
    }

    @Override
    public final void onResult(boolean success) {
        // Kind 3 expects an AllFileFragment, kind 4 a DetailVaultFragment, and any other kind a
        // ListGalleryFragment. When success is false, none of the three cases does anything
        // further.
        switch (kind) {
            case 3:
                AllFileFragment allFileFragment = (AllFileFragment) target;
                allFileFragment.getClass();
                if (success) {
                    // new Handler() binds to the calling thread's Looper. The DelayedRunnable with
                    // kind 2 therefore runs on that thread 400 ms later.
                    new Handler().postDelayed(new DelayedRunnable(2, allFileFragment), 400);
                    return;
                }
                return;
            case 4:
                DetailVaultFragment detailVaultFragment = (DetailVaultFragment) target;
                if (success) {
                    // The selection is cleared before the view model reloads, so the refreshed
                    // list does not show stale selections.
                    detailVaultFragment.clearSelection();
                    detailVaultFragment.viewModel.refresh();
                    return;
                }
                detailVaultFragment.getClass();
                return;
            default:
                ListGalleryFragment listGalleryFragment = (ListGalleryFragment) target;
                if (success) {
                    listGalleryFragment.navigate(R.id.action_listGalleryFragment_to_detailVaultFragment);
                    return;
                }
                listGalleryFragment.getClass();
                return;
        }
    }
}

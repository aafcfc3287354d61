/*
 * Reloads the Trash list by calling loadTrashFiles on the given fragment's view model each time it
 * runs.
 */
package recyclebin;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;

public final class RefreshRunnable implements Runnable {

    public final RecycleBinFragment fragment;

    public RefreshRunnable(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.viewModel.loadTrashFiles();
    }
}

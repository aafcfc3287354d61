/*
 * Each run asks the fragment's view model to reload the Trash files; the fragment is its only
 * state.
 */
package recyclebin;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;

public final class ReloadRunnable implements Runnable {

    public final RecycleBinFragment fragment;

    public ReloadRunnable(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.viewModel.loadTrashFiles();
    }
}

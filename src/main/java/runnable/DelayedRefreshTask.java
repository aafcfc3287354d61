/*
 * Runnable that, when run, calls loadFiles on the given fragment's viewModel, keeping the fragment
 * strongly referenced until it runs.
 */
package runnable;

import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;

/**
 * Posted by the album screen once its album is known: loads the album's files.
 */
public final class DelayedRefreshTask implements Runnable {
    public final int kind;
    public final DetailVaultFragment fragment;

    public DelayedRefreshTask(int kind, DetailVaultFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.viewModel.loadFiles();
    }
}

/*
 * Runnable that calls navigateBack on the given fragment when run, keeping the fragment strongly
 * referenced until it runs or is removed.
 */
package scheduler;

import com.midaza.privatephotovault.ui.vault.AllFileFragment;

/**
 * Posted after the all-files move has finished: goes back to the album the files were moved into.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final AllFileFragment fragment;

    public DelayedRunnable(int kind, AllFileFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.navigateBack();
    }
}

/*
 * ProgressObserver preset for the slideshow's delete, using the delete label and the fragment's
 * progressDialog as it is at construction, so that dialog must exist first.
 */
package listeners;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.SlideShowFragment;
import com.midaza.privatephotovault.vault.listeners.ProgressObserver;

/**
 * Shows the progress of moving the shown slide to the recycle bin.
 */
public final class SlideShowDeleteObserver extends ProgressObserver {
    public SlideShowDeleteObserver(SlideShowFragment fragment) {
        super(fragment.progressDialog, fragment.getString(R.string.delete));
    }
}

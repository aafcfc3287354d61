/*
 * Positive-button handler that sends the given fragment back through its navigateBack.
 */
package dialog;

import android.content.DialogInterface;

import base.BaseFragment;

/**
 * Positive button of the close-browser dialog: leaves the browser screen.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    /**
     * The screen to leave; it is held for the dialog's lifetime and used only on click.
     */
    public final BaseFragment fragment;

    public ExitClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.navigateBack();
    }
}

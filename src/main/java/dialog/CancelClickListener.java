/*
 * Negative-button handler: dismissing the dialog is its whole effect, and no state is changed or
 * saved.
 */
package dialog;

import android.content.DialogInterface;

/**
 * Negative button of a confirm dialog: only closes the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

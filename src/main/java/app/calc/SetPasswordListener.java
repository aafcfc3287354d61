/*
 * Dialog button handler that only dismisses the dialog it was clicked on; which button was pressed
 * is ignored.
 */
package app.calc;

import android.content.DialogInterface;

/**
 * OK on the calculator's PIN dialog: closes it, so the PIN can be typed on the keys.
 */
public final class SetPasswordListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

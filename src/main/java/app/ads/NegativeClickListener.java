/*
 * Handles the feedback prompt's negative button. It only finishes the rate dialog's context, cast
 * to Activity, when that dialog was created with finishActivity set.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener {

    public final RateAppDialog rateDialog;

    public NegativeClickListener(RateAppDialog rateDialog) {
        this.rateDialog = rateDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.rateDialog.finishActivity) {
            ((Activity) this.rateDialog.context).finish();
        }
    }
}

/*
 * Handles the feedback prompt's positive button by sending a feedback email built from the rate
 * dialog's title and message. It then finishes the context as an Activity when finishActivity is
 * set.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

import feedback.FeedbackSender;

public class PositiveClickListener implements DialogInterface.OnClickListener {

    public final RateAppDialog rateDialog;

    public PositiveClickListener(RateAppDialog rateDialog) {
        this.rateDialog = rateDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FeedbackSender.sendEmail(rateDialog.context, rateDialog.title, rateDialog.message);
        if (rateDialog.finishActivity) {
            ((Activity) rateDialog.context).finish();
        }
    }
}

/*
 * Two static helpers that hand the user to other apps through chooser intents: sendEmail opens a
 * mail compose screen, and shareApp shares a store link.
 */
package feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.midaza.privatephotovault.R;

/** Opens a mail app for feedback, or the share sheet with the app's store link. */
public final class FeedbackSender {

    /**
     * Holds only static helpers, so no instances are made.
     */
    private FeedbackSender() {
    }

    public static void sendEmail(Context context, String address, String subject) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from the running package name, so every build shares its own listing.
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}

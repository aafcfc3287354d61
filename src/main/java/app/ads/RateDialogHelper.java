/*
 * Offers the rating dialog only when the device has a connected, available active network, and
 * reports whether it did. On any exception, the stack trace is printed, the context is finished as
 * an Activity and true is returned. So a true result does not always mean a dialog appeared.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.midaza.privatephotovault.R;

public class RateDialogHelper {
    public static boolean showRateDialogIfOnline(Context context, boolean finishActivity) {
        try
        {
            boolean isOnline = false;
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo;
            // Shows the dialog only with a connected, available active network; offline, nothing
            // is shown and false is returned.
            if (cm != null && (netInfo = cm.getActiveNetworkInfo()) != null && netInfo.isConnected()
                    && netInfo.isConnectedOrConnecting()
                    && netInfo.isAvailable()) {
                isOnline = true;
            }
            if (isOnline) {
                Dialog dialog = new RateAppDialog(context,
                        context.getString(R.string.email_feedback),
                        context.getString(R.string.Title_email),finishActivity);

                Window window = dialog.getWindow();
                LayoutParams wlp = window.getAttributes();
                // The dialog theme style is set as the window animation before show, so the
                // dialog's appearance uses it.
                wlp.windowAnimations = R.style.DialogTheme;
                dialog.show();
            }
            return isOnline;
        }catch (Exception e)
        {
            e.printStackTrace();
            ((Activity)context).finish();
        }
        // Reached only after an exception has been caught.
        return true;
    }
}

/*
 * Shows a transparent, title-less rating dialog with three choices. "Good" stores RATED_IN_STORE
 * in the HIDE_PHOTOS preferences, opens the app's store page and thanks the user. "Not good"
 * stores the same flag and swaps this dialog for a non-cancelable feedback AlertDialog whose
 * buttons are handled by PositiveClickListener and NegativeClickListener. "Later" only closes the
 * dialog. Those listeners read the public title, message, context and finishActivity fields.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.midaza.privatephotovault.R;

public final class RateAppDialog
        extends Dialog
{
    public final String title;
    public final String message;
    public final Context context;
    public final boolean finishActivity;
    /**
     * The constructor sets this to 1, but onCreate ends up with the same layout for every value.
     */
    public int stage = 0;


    public RateAppDialog(Context context, String title,
                           String message, boolean finish) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.stage = 1;
        // When finish is true, context must be an Activity, because every finishing path casts it.
        finishActivity = finish;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The transparent window background drops the default dialog frame, so only the layout's
        // own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (stage == 0) setContentView(R.layout.dialog_rate_app);

        if (stage == 1) setContentView(R.layout.dialog_rate_app);

        if (stage == 2) setContentView(R.layout.dialog_rate_app);

        // Whatever stage holds, this final call leaves dialog_rate_app as the content view.
        setContentView(R.layout.dialog_rate_app);


        // These lookups work only after setContentView. Each id must exist in dialog_rate_app, or
        // setOnClickListener below throws on null.
        View btn_not_good = (TextView) findViewById(R.id.btn_not_good);
        View btn_good = (TextView) findViewById(R.id.btn_good);
        View btn_late = (TextView) findViewById(R.id.btn_late);



        btn_good.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                //set rated in store
                boolean ratedInStore = true;

                SharedPreferences.Editor editor
                        = context.getSharedPreferences("HIDE_PHOTOS", Context.MODE_PRIVATE).edit();

                editor.putBoolean("RATED_IN_STORE", ratedInStore);
                // commit writes the flag synchronously, so it is stored before the store page
                // opens.
                editor.commit();

                Intent intent = new Intent(
                        "android.intent.action.VIEW");
                // Appending the package name points the URL at this app's own store listing.
                intent.setData(Uri
                        .parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));

                context.startActivity(intent);
                Toast.makeText(context,
                        "Thanks for rate and review ^^ ",
                        Toast.LENGTH_LONG).show();
                RateAppDialog.this.dismiss();

                // This finishes the calling Activity as well, after the store activity has already
                // been started.
                if (finishActivity) {
                    ((Activity) context).finish();
                }
            }
        });
        btn_not_good.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {
                //set rated in store
                boolean ratedInStore = true;

                SharedPreferences.Editor editor
                        = context.getSharedPreferences("HIDE_PHOTOS", Context.MODE_PRIVATE).edit();

                editor.putBoolean("RATED_IN_STORE", ratedInStore);
                editor.commit();

                //show confirmation dialog send email
                AlertDialog.Builder alert = new AlertDialog.Builder(
                        context, R.style.DialogTheme);
                alert.setTitle(
                        context.getString(R.string.title_dialog_feed_back));
                String message = context.getString(R.string.message_dialog_feed_back);
                alert.setMessage(message);

                alert.setPositiveButton(context.getString(android.R.string.ok), new PositiveClickListener(RateAppDialog.this));

                alert.setNegativeButton(context.getString(R.string.exit_app), new NegativeClickListener(RateAppDialog.this));

                Dialog dialog = alert.create();

                dialog.setCanceledOnTouchOutside(false);
                // Neither the back key nor an outside touch closes the alert, so the user must
                // choose OK or exit.
                dialog.setCancelable(false);
                dialog.show();
                // This dialog closes while the alert stays on screen. The alert's listeners still
                // read this dialog's fields afterwards.
                RateAppDialog.this.dismiss();
            }
        });
        btn_late.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {
                // Leaves RATED_IN_STORE untouched and only closes the dialog.
                RateAppDialog.this.dismiss();
            }
        });
    }
}

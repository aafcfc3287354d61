/*
 * Activity form of the about screen. onCreate finds views by hand, registers itself as the click
 * listener on three rows, shows a fixed version label and a logo chosen by preference, and sets up
 * the toolbar with an up button. The feedback and help-translate rows open an email to the same
 * address with different subjects. The policy row hands a fixed web address to whatever app
 * handles a view intent. The like menu item opens the rating dialog.
 */
package com.midaza.privatephotovault.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.PrefsHelper;

import app.util.VaultConstants;

import app.ads.RateDialogHelper;

import feedback.FeedbackSender;

public class AboutsActivity extends AppCompatActivity implements View.OnClickListener {
    public RoundedImageView logoImage;
    public MenuItemInformation feedbackItem;
    public MenuItemInformation helpTranslateItem;
    public MenuItemInformation policyItem;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abouts);
        toolbar = findViewById(R.id.toolbar);
        logoImage = findViewById(R.id.im_logo);
        feedbackItem = findViewById(R.id.inf_feedback);
        helpTranslateItem = findViewById(R.id.inf_help_translate);
        policyItem = findViewById(R.id.inf_policy);

        feedbackItem.setOnClickListener(this);
        helpTranslateItem.setOnClickListener(this);
        policyItem.setOnClickListener(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView)findViewById(R.id.tv_version_name)).setText("V1.1.0");

        // With no saved value the index is 0; any stored value must lie within iconAliases or this
        // throws.
        int iconHome = PrefsHelper.getInt("icon home application", 0);
        logoImage.setImageResource(VaultConstants.iconAliases[iconHome].iconRes);
    }

    @Override
    public void onClick(View v) {
        String email;
        int subjectRes;
        switch (v.getId()) {
            case R.id.inf_feedback:
                email = getString(R.string.email_feedback);
                subjectRes = R.string.feed_back;
                FeedbackSender.sendEmail(this, email, getString(subjectRes));
                break;
            case R.id.inf_policy:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/hide-photos-videos-files/")));
                break;
            case R.id.inf_help_translate:
                email = getString(R.string.email_feedback);
                subjectRes = R.string.help_transtalte;
                FeedbackSender.sendEmail(this, email, getString(subjectRes));
                break;
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_about, menu);
        // Activity's default returns true, so the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button closes this activity, then still falls through to the parent handler
            // below.
            case android.R.id.home:
                finish();
                break;
            case R.id.action_like:
                RateDialogHelper.showRateDialogIfOnline(this, false);
                // Returning here keeps the like item from reaching the parent handler.
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

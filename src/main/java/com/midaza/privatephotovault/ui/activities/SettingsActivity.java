/*
 * Main settings screen: ButterKnife fills twelve rows, onCreate registers this activity as the
 * click listener on each, and onClick dispatches by view id. Seven ids have a case. Taps on the
 * general, safe, disguise icon, faq and advanced rows match none of them and do nothing here. The
 * clear-cache row is package-visible so that CacheClearTask, run synchronously from onClick, can
 * write the remaining cache size into it.
 */
package com.midaza.privatephotovault.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import app.events.CallbackDispatcher;

import app.ui.listener.LanguageDialog;

import app.util.AppUtils;

import feedback.FeedbackSender;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Left without an access modifier so CacheClearTask in this package can update its sub text.
     */
    @BindView(R.id.inf_clear_cache)
    MenuItemInformation infCleanCache;
    @BindView(R.id.inf_general)
    MenuItemInformation infGeneral;
    @BindView(R.id.inf_safe)
    MenuItemInformation infSafe;
    @BindView(R.id.inf_disguise_icon)
    MenuItemInformation infDisguiseIcon;
    @BindView(R.id.inf_private_camera)
    MenuItemInformation infprivateCamera;
    @BindView(R.id.inf_change_language)
    MenuItemInformation inf_change_language;
    @BindView(R.id.inf_help_translate)
    MenuItemInformation inf_help_translate;
    @BindView(R.id.inf_share)
    MenuItemInformation inf_share;
    @BindView(R.id.inf_clean_memory)
    MenuItemInformation inf_clean_memory;
    @BindView(R.id.inf_advanced)
    MenuItemInformation inf_advanced;
    @BindView(R.id.inf_faq)
    MenuItemInformation inf_faq;
    @BindView(R.id.inf_uninstall)
    MenuItemInformation inf_uninstall;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must run after setContentView so the ids resolve in the inflated layout; every bound
        // field is null before this.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        infCleanCache.setOnClickListener(this);
        infGeneral.setOnClickListener(this);
        infSafe.setOnClickListener(this);
        infDisguiseIcon.setOnClickListener(this);
        infprivateCamera.setOnClickListener(this);
        inf_change_language.setOnClickListener(this);

        inf_clean_memory.setOnClickListener(this);
        inf_help_translate.setOnClickListener(this);
        inf_share.setOnClickListener(this);
        inf_faq.setOnClickListener(this);
        inf_advanced.setOnClickListener(this);
        inf_uninstall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.inf_clear_cache:
                // Runs here on the main thread, since the task updates the clear-cache row. Any
                // exception is printed and swallowed.
                try {
                    new CacheClearTask(this).call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.inf_private_camera:
                AppUtils.createCameraShortcut(this);
                break;

            case R.id.inf_change_language:
                (new LanguageDialog(this,new CallbackDispatcher(4, this))).show();
                break;

            case R.id.inf_clean_memory:
                // finishAffinity closes this activity and those below it in the same task before
                // MainActivity is started anew, so the back stack starts empty.
                finishAffinity();
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.inf_share:
                FeedbackSender.shareApp(this);
                break;

            case R.id.inf_help_translate:
                // Same address and subject as the help-translate row on the about screens.
                FeedbackSender.sendEmail(this, getString(R.string.email_feedback), getString(R.string.help_transtalte));
                break;

            case R.id.inf_uninstall:
                // ACTION_DELETE with a package: URI naming this app asks the system to show its
                // uninstall prompt for this same app.
                intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up closes this screen; the item still goes on to the parent handler, which returns its
        // own result.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}

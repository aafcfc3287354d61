/*
 * Tests the about activity opened from the vault's info icon. It checks the version text and the
 * logo chosen by the saved icon setting. It also checks the feedback and translation mails and the
 * rating flow, whose intents the driver records.
 */
package com.midaza.privatephotovault.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util.PrefsHelper;

/** The about screen the vault's info icon opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutsActivityTest {

    /**
     * Mails leave as a chooser; the last one recorded wraps the mail in EXTRA_INTENT.
     */
    private static Intent lastMail(AppDriver d) {
        return d.external.get(d.external.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aboutShowsVersionAndLogoAndSendsMailAndRating() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        // Saved before the tap so the activity reads it when it is created; choice 3 is expected
        // to show logo_4.
        PrefsHelper.saveInt("icon home application", 3);
        d.tap("img_infor");

        assertTrue(d.activity() instanceof AboutsActivity);
        assertEquals("V1.1.0", ((TextView) d.find("tv_version_name")).getText().toString());
        RoundedDrawable logo = (RoundedDrawable) ((AboutsActivity) d.activity()).logoImage.getDrawable();
        // Comparing a single pixel at (48, 48) is enough to tell the logos apart.
        assertEquals(BitmapFactory.decodeResource(d.app.getResources(), R.drawable.logo_4).getPixel(48, 48),
                logo.getSourceBitmap().getPixel(48, 48));

        d.tap("inf_feedback");
        assertEquals("mailto:" + d.app.getString(R.string.email_feedback), lastMail(d).getDataString());
        assertEquals(d.app.getString(R.string.feed_back), lastMail(d).getStringExtra(Intent.EXTRA_SUBJECT));
        d.tap("inf_help_translate");
        assertEquals(d.app.getString(R.string.help_transtalte), lastMail(d).getStringExtra(Intent.EXTRA_SUBJECT));

        // The menu action opens the rating dialog; Good sends the store page as the last outgoing
        // intent.
        d.menu("action_like").tap("btn_good");
        assertEquals("https://play.google.com/store/apps/details?id=" + d.app.getPackageName(),
                d.external.get(d.external.size() - 1).getDataString());
    }
}

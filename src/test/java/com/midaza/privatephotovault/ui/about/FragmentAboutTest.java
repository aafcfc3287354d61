/*
 * Tests the About screen reached from the navigation drawer, and the web pages it opens. Each test
 * unlocks a fresh app, then opens About through the drawer menu. Mails leave the app wrapped in a
 * chooser intent, which the helper unwraps from the driver's list of outgoing intents. The privacy
 * and terms pages are checked through the WebView shadow's last loaded URL.
 */
package com.midaza.privatephotovault.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.webview.WebviewInformationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.RateAppDialog;
import app.util.PrefsHelper;

/** About from the drawer, and the privacy page it opens. */
@RunWith(RobolectricTestRunner.class)
public class FragmentAboutTest {
    private AppDriver driver;

    @Before
    public void unlock() {
        driver = new AppDriver().startUnlocked("1234");
    }

    /**
     * Runs the drawer item's action directly, as a click on it would, then settles so navigation
     * finishes.
     */
    private void openAbout() {
        ((NavigationView) driver.find("nav_view")).getMenu().performIdentifierAction(R.id.nav_about, 0);
        driver.settle();
    }

    /**
     * Takes the last outgoing intent, since earlier taps in the same test also add to the list,
     * and returns the mail wrapped inside the chooser.
     */
    private Intent mail(String tap) {
        driver.tap(tap);
        Intent chooser = driver.external.get(driver.external.size() - 1);
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsVersionLogoMailAndRate() {
        // The launcher icon chosen in the disguise settings.
        PrefsHelper.saveInt("icon home application", 2);
        // The icon choice is saved before About opens, because the screen reads it when it is
        // built; choice 2 is expected to show logo_3.
        openAbout();
        assertTrue(driver.describe(), driver.texts().contains("Version 1.1.0"));
        // The image holds a RoundedDrawable, so its source bitmap is what sameAs compares against
        // each resource.
        Bitmap logo = ((RoundedDrawable) ((ImageView) driver.find("im_logo")).getDrawable()).getSourceBitmap();
        assertTrue(logo.sameAs(BitmapFactory.decodeResource(driver.app.getResources(), R.drawable.logo_3)));
        assertFalse(logo.sameAs(BitmapFactory.decodeResource(driver.app.getResources(), R.drawable.logo)));

        Intent feedback = mail("inf_feedback");
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals(Uri.parse("mailto:feedback@privatephotovault.example"), feedback.getData());
        assertEquals("Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Help translate", mail("inf_help_translate").getStringExtra(Intent.EXTRA_SUBJECT));

        driver.menu("action_like");
        // The like action in the menu opens the rating dialog.
        assertTrue(driver.dialog() instanceof RateAppDialog);
    }

    @Test
    public void showsThePrivacyPageAndOpensItElsewhere() {
        openAbout();
        driver.tap("inf_policy");
        assertTrue(driver.fragments().stream().anyMatch(f -> f instanceof WebviewInformationFragment));
        String link = "https://privacy.example/hide-photos-videos-files/";
        // Robolectric's WebView loads nothing; its shadow only records the URL it was asked for.
        assertEquals(link, shadowOf((WebView) driver.find("webview")).getLastLoadedUrl());
        assertTrue(driver.describe(), driver.texts().contains("Privacy policy"));

        driver.menu("action_open_with");
        // Open-with sends the page out as a VIEW intent for the same link.
        Intent view = driver.external.get(driver.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(link), view.getData());

        // Back returns to About, so the terms page can be opened from it.
        driver.back();
        assertTrue(driver.fragments().stream().anyMatch(f -> f instanceof FragmentAbout));
        driver.tap("inf_term_service");
        assertEquals("https://privacy.example/terms-of-service/", shadowOf((WebView) driver.find("webview")).getLastLoadedUrl());
        assertTrue(driver.describe(), driver.texts().contains("Terms of service"));
    }
}

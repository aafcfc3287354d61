/*
 * Tests the rating prompt that appears after unlocking the vault. Each test drives the real app
 * through AppDriver and reads the same "HIDE_PHOTOS" preferences the app writes. The start counter
 * TIME_INTO_APP decides when the prompt first shows, and RATED_IN_STORE stops it for good. Intents
 * the app sends outside itself are collected in driver.external and checked there.
 */
package com.midaza.privatephotovault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rate prompt: from the third start and on Back until rated, only when online. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    /**
     * The prompt reads its start counter and its rated flag from this file. Tests seed
     * TIME_INTO_APP here and check RATED_IN_STORE here.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("HIDE_PHOTOS", Context.MODE_PRIVATE);

    @Test
    public void goodOnTheThirdStartOpensTheStorePageAndIsRemembered() {
        // The first and second unlocks show no prompt; it first appears after the third unlock.
        AppDriver driver = new AppDriver().startUnlocked("1234");
        assertNull(driver.dialog());
        unlockAgain(driver);
        assertNull(driver.dialog());
        unlockAgain(driver);
        driver.tap("btn_good");
        // Tapping Good sends a VIEW intent out of the app, so it is the first entry the driver
        // captured.
        Intent store = driver.external.get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + driver.app.getPackageName(),
                store.getDataString());
        assertTrue(prefs.getBoolean("RATED_IN_STORE", false));
        // After rating, a fourth start stays quiet, because RATED_IN_STORE is now true.
        unlockAgain(driver);
        assertNull(driver.dialog());
    }

    @Test
    public void notGoodOffersAFeedbackMail() {
        // Seeding the counter at 2 makes this first start behave like the third one, so the prompt
        // is already showing.
        prefs.edit().putInt("TIME_INTO_APP", 2).apply();
        AppDriver driver = new AppDriver().startUnlocked("1234");
        driver.tap("btn_not_good");
        // Not good sets the rated flag at once, before the user answers the mail offer.
        assertTrue(prefs.getBoolean("RATED_IN_STORE", false));
        // Confirming the follow-up dialog sends a chooser; the mail itself is its EXTRA_INTENT.
        driver.tap("android:button1");
        Intent mail = driver.external.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + driver.app.getString(R.string.email_feedback), mail.getDataString());
    }

    @Test
    public void laterClosesAndBackOffersItAgainOnlyWhenOnline() {
        // The counter is seeded at 2 so the prompt shows on this start.
        prefs.edit().putInt("TIME_INTO_APP", 2).apply();
        AppDriver driver = new AppDriver().startUnlocked("1234");
        driver.tap("btn_late");
        assertNull(driver.dialog());
        // Later only closes the prompt and leaves the rated flag unset, so the prompt can come
        // back.
        assertFalse(prefs.getBoolean("RATED_IN_STORE", false));
        // Back inside the app goes back; at the vault it offers the prompt again.
        MainActivity main = (MainActivity) driver.activity();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_browser, 0);
        // From the browser, Back returns to the vault destination and does not prompt.
        driver.settle().back();
        assertEquals(R.id.nav_vault, main.navController.getCurrentDestination().getId());
        assertNull(driver.dialog());
        // Back at the vault offers the prompt again.
        driver.back();
        assertNotNull(driver.find("btn_late"));
        driver.tap("btn_late");
        // Offline, Back leaves without the prompt.
        ConnectivityManager cm = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric reports the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        driver.back();
        // Offline, Back finishes the activity instead of showing the prompt.
        assertTrue(main.isFinishing());
        assertNull(driver.dialog());
    }

    /** The user opens the app again and types the PIN. */
    private static void unlockAgain(AppDriver driver) {
        // The launch intent is the one the launcher sends; settling lets the calculator lock
        // appear before the PIN is typed.
        driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        driver.settle();
        for (char digit : "1234".toCharArray()) {
            driver.tap("button" + digit);
        }
        driver.tap("equals_button");
    }
}

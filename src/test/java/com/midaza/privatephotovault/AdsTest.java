/*
 * Checks that making a folder in the vault always finishes, whether no ad is loaded or a loaded
 * interstitial fails to show. Each test unlocks the app through AppDriver, drives the
 * create-folder dialog, then looks for the new directory under VaultConstants.hiddenDir. The
 * second test first hands InterstitialManager a loaded ad whose show() reports failure at once.
 * That folder therefore appears only if the failure path still runs the action behind the ad.
 */
package com.midaza.privatephotovault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.InterstitialManager;
import app.util.VaultConstants;

/** Ads through the stand-in: no ad must ever stop the action behind it. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void withNoAdTheBannerHidesAndTheNewFolderIsMade() {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        assertEquals(View.GONE, driver.find("banner_container").getVisibility());
        RecyclerView folders = (RecyclerView) driver.find("rcv_folder");
        // The count is read before creating so the check below expects exactly one more row: 3
        // before means 4 after.
        int shown = folders.getAdapter().getItemCount();
        createFolder(driver, "Trips");
        assertTrue(new File(VaultConstants.hiddenDir, "Trips").isDirectory());
        assertEquals(shown + 1, folders.getAdapter().getItemCount());
    }

    @Test
    public void anAdThatFailsToShowStillMakesTheFolder() {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        InterstitialManager manager = InterstitialManager.getInstance();
        // The SDK reports a loaded ad, which then cannot be shown.
        new InterstitialManager.InterstitialLoadHandler(manager, driver.app).onAdLoaded(new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Not ready.", "test"));
            }
        });
        createFolder(driver, "Receipts");
        assertTrue(new File(VaultConstants.hiddenDir, "Receipts").isDirectory());
    }

    private static void createFolder(AppDriver driver, String name) {
        // Taps create, types the name into the dialog's edt field and confirms. Each step settles
        // the looper, so the work the confirm starts has run before the caller asserts.
        driver.tap("imv_create").type("edt", name).tap("tv_ok");
    }
}

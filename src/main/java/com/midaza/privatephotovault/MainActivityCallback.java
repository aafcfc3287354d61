/*
 * Interstitial dismiss callback that holds a MainActivity and does nothing when the ad is
 * dismissed.
 */
package com.midaza.privatephotovault;

import app.ads.InterstitialManager;

public final class MainActivityCallback implements InterstitialManager.DismissCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
    }
}

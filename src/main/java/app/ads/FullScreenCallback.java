/*
 * Reacts to an interstitial's full-screen lifecycle for the manager reached through its load
 * handler. Showing the ad clears the manager's stored ad. Dismissal, or a failure to show, runs
 * the pending dismiss callback if one is set and then requests a fresh ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenCallback extends FullScreenContentCallback {


    public final InterstitialManager.InterstitialLoadHandler owner;

    public FullScreenCallback(InterstitialManager.InterstitialLoadHandler owner) {
        this.owner = owner;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // When no dismiss callback is set, nothing runs and no next interstitial is requested.
        if (owner.manager.dismissCallback != null) {
            owner.manager.dismissCallback.onDismissed();
            owner.manager.loadInterstitial(owner.context);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The action behind the ad still runs when the ad cannot be shown.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.manager.interstitial = null;

    }
}

package app.ads;

import u1.k0_2;

public class FullScreenCallback extends k0_2 {


    public final InterstitialManager.InterstitialLoadHandler owner;

    public FullScreenCallback(InterstitialManager.InterstitialLoadHandler owner) {
        super(2);
        this.owner = owner;
    }


    @Override
    public void m() {
        // Only with a callback registered: notifies it, then preloads the next ad.
        if (owner.manager.dismissCallback != null) {
            owner.manager.dismissCallback.onDismissed();
            owner.manager.loadInterstitial(owner.context);
        }
    }

    @Override
    public void o() {

    }

    @Override
    public void l() {

    }

    @Override
    public void p() {
        // Drops the ad, so showInterstitial calls the callback directly until another load
        // succeeds.
        owner.manager.interstitial = null;

    }
}

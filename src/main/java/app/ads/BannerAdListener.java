/*
 * Shows or hides the banner's container layout according to the ad's load result: a failed load
 * collapses it with GONE, and a successful load makes it VISIBLE.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {


    public final LinearLayout layout;

    public BannerAdListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.layout.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded() {
        this.layout.setVisibility(View.VISIBLE);
    }
}

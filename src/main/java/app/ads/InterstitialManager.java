/*
 * Loads and shows full-screen interstitial ads, and sets up adaptive banner ads. A shared instance
 * from getInstance holds the currently loaded interstitial. loadInterstitial requests one, and its
 * InterstitialLoadHandler stores the result and attaches a FullScreenCallback. showInterstitial
 * either shows the stored ad or, when none is ready, runs the dismiss callback at once. The stored
 * callback lets FullScreenCallback run the caller's action after dismissal and then request the
 * next ad.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.midaza.privatephotovault.R;

public class InterstitialManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static InterstitialManager instance;


    public InterstitialAd interstitial;
    /**
     * Nothing here sets it back to false, so once one retry has happened, later load failures are
     * not retried.
     */
    public boolean retried = false;
    /**
     * Holds the callback from the latest showInterstitial call, which FullScreenCallback reads
     * when the ad closes or fails to show.
     */
    public DismissCallback dismissCallback;


    public static AdSize computeBannerSize(FragmentActivity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        final int widthPixels = outMetrics.widthPixels;
        final float density = outMetrics.density;
        // Converts pixels to dp for the adaptive size. For example, 1080 px at density 2.75 gives
        // (int) 392.7 = 392.
        final int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static void loadBanner(FragmentActivity activity, View view) {
        // The view must contain a LinearLayout with id banner_container. If it is absent,
        // container is null and addView throws inside the try below.
        LinearLayout container = (LinearLayout) view.findViewById(R.id.banner_container);

        try {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(activity.getString(R.string.admob_banner));
            container.addView(adView);

            adView.setAdSize(InterstitialManager.computeBannerSize(activity));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The listener switches the container to GONE or VISIBLE once the asynchronous load
            // result arrives.
            adView.setAdListener(new BannerAdListener(container));

        } catch (Exception e) {
            // Banner setup errors are ignored
        }
    }

    public void loadInterstitial(final Context context) {
        // Request InterstitialAd
        AdRequest adRequest = new AdRequest.Builder().build();

        // Nothing is returned here: the loaded ad or the failure arrives later through a new
        // handler bound to this manager and context.
        InterstitialAd.load(context, context.getString(R.string.admob_full), adRequest, new InterstitialLoadHandler(this, context));
    }


    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public void showInterstitial(DismissCallback dismissCallback, FragmentActivity mainActivity) {
        InterstitialAd interstitialAd = this.interstitial;
        // Stored before showing, so the full-screen callback can run it after dismissal or a show
        // failure.
        this.dismissCallback = dismissCallback;
        if (interstitialAd != null) {
            interstitialAd.show(mainActivity);
        } else {
            // With no ad ready, the action proceeds immediately, and no new load is requested on
            // this path.
            dismissCallback.onDismissed();
        }
    }

    public interface DismissCallback {
        void onDismissed();
    }

    // Load callback for the interstitial; retries the load once after a failure
    public static final class InterstitialLoadHandler extends InterstitialAdLoadCallback {
        public final InterstitialManager manager;
        public final Context context;

        public InterstitialLoadHandler(InterstitialManager manager, Context context) {
            this.manager = manager;
            this.context = context;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // With the ad cleared, a later showInterstitial runs its callback directly instead of
            // showing anything.
            manager.interstitial = null;
            if (!manager.retried) {
                manager.retried = true;
                manager.loadInterstitial(context);
            }
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            manager.interstitial = interstitialAd;
            // The handler passes itself, which gives the callback both the manager and the context
            // it needs to reload.
            manager.interstitial.setFullScreenContentCallback(new FullScreenCallback(this));
        }
    }


}

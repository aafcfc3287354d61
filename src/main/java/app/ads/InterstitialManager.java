package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.wr1;
import com.midaza.privatephotovault.R;

import m5.k_2;

/**
 * Holds the one loaded interstitial and the callback to run once it closes; all state is public
 * and shared through getInstance.
 */
public class InterstitialManager {
    public static InterstitialManager instance;


    public y5.a_2 interstitial;
    public boolean retried = false;
    public DismissCallback dismissCallback;


    public static m5.g_2 computeBannerSize(FragmentActivity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        final int widthPixels = outMetrics.widthPixels;
        final float density = outMetrics.density;
        // Width in dp, e.g. 1080 px at density 2.625 gives 411.
        final int adWidth = (int) (widthPixels / density);

        m5.g_2 presetSize =
                m5.g_2.i;
        wr1 adUtil = x5.g_2.b;

        Context appContext = activity.getApplicationContext();
        if (appContext == null) {
            appContext = activity;
        }


        final Resources resources = appContext.getResources();
        // Screen height in dp, or -1 when resources, metrics or configuration are unavailable.
        final int heightPixels = (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) ? -1 : Math.round(resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);

        m5.g_2 adSize;
        if (heightPixels == -1) {
            adSize = m5.g_2.k;
        } else {
            // At most 15% of screen height, never over 90; e.g. 821 dp high gives min(90, 123) =
            // 90.
            int max_height = Math.min(90, Math.round(0.15F * heightPixels));
            int max_height1;
            // Each width band scales or fixes a height; e.g. 411 dp falls in the last band:
            // round(411 / 320 * 50) = 64.
            if (adWidth > 655) {
                max_height1 = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                max_height1 = 81;
            } else if (adWidth > 526) {
                max_height1 = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                max_height1 = 68;
            } else {
                max_height1 = Math.round(adWidth / 320.0F * 50.0F);
            }
            // Smaller of both caps but at least 50: 64 for the example above.
            adSize = new m5.g_2(adWidth, Math.max(Math.min(max_height1, max_height), 50));
        }
        adSize.d = true;
        return adSize;
    }

    public static void loadBanner(FragmentActivity activity, View view) {
        // Outside the try, so a view of another type here throws ClassCastException to the caller.
        LinearLayout container = (LinearLayout) view.findViewById(R.id.banner_container);

        // Any failure below is swallowed, possibly with the view already added to the container.
        try {
            m5.j adView = new m5.h_2(activity);
            adView.setAdUnitId(activity.getString(R.string.admob_banner));
            container.addView(adView);

            adView.setAdSize(InterstitialManager.computeBannerSize(activity));
            m5.f.a_2 builder = new m5.f.a_2();


            m5.f adRequest = new m5.f(builder);
            adView.a(adRequest);
            adView.setAdListener(new BannerAdListener(container));

        } catch (Exception e) {
            // Banner setup errors are ignored
        }
    }

    public void loadInterstitial(final Context context) {
        // Request InterstitialAd
        m5.f.a_2 Builder = new m5.f.a_2();
        m5.f adRequest = new m5.f(Builder);

        y5.a_2.b(context, context.getString(R.string.admob_full), adRequest, new InterstitialLoadHandler(this, context));
    }


    /**
     * Created lazily on first call, without locking.
     */
    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public void showInterstitial(DismissCallback dismissCallback, FragmentActivity mainActivity) {
        y5.a_2 interstitialAd = this.interstitial;
        // Stored before showing so the dismissal callback can reach it; must be non-null, since it
        // runs directly when no ad is loaded.
        this.dismissCallback = dismissCallback;
        if (interstitialAd != null) {
            interstitialAd.e(mainActivity);
        } else {
            dismissCallback.onDismissed();
        }
    }

    public interface DismissCallback {
        void onDismissed();
    }

    // Load callback for the interstitial; retries the load once after a failure
    public static final class InterstitialLoadHandler extends y5.b_2 {
        public final InterstitialManager manager;
        public final Context context;

        public InterstitialLoadHandler(InterstitialManager manager, Context context) {
            this.manager = manager;
            this.context = context;
        }

        @Override
        public void j(k_2 loadAdError) {
            // retried is never cleared in this class, so only the first failure over the manager's
            // life triggers one more load.
            manager.interstitial = null;
            if (!manager.retried) {
                manager.retried = true;
                manager.loadInterstitial(context);
            }
        }

        @Override
        public void k(Object obj) {
            y5.a_2 interstitialAd = (y5.a_2) obj;
            manager.interstitial = interstitialAd;
            // The handler is passed as owner so the callback can reach the manager and context for
            // the next load.
            manager.interstitial.c(new FullScreenCallback(this));
        }
    }


}

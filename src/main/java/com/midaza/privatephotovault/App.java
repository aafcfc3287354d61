/*
 * Runs once at process start: it registers itself for process-wide lifecycle events, keeps a
 * static instance, and opens the "MyPref" store that PrefsHelper reads. While the "firt install"
 * flag reads true, it saves "en" as the language and switches to the device language if that
 * language is among the first ten supported codes. It then initializes Mobile Ads, loads an
 * interstitial, and creates an AppOpenManager. The onAppForegrounded and onAppBackgrounded
 * handlers keep isForeground current.
 */
package com.midaza.privatephotovault;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.InterstitialManager;
import app.ads.NoOpAdListener;
import app.util.AppUtils;
import app.util.PrefsHelper;

import com.google.android.gms.ads.MobileAds;

public class App extends Application implements LifecycleObserver {
    public static App instance;
    /**
     * Set on process ON_START and cleared on ON_STOP; MainActivity.onRestart reads it.
     */
    public boolean isForeground;
    public boolean adsEnabled = false;

    @Override
    public final void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        if (instance == null) {
            instance = this;
        }
        // Set before the first PrefsHelper.getBoolean call below, which reads from this store.
        PrefsHelper.prefs = getSharedPreferences("MyPref", MODE_PRIVATE);


        // A missing key counts as true.
        if (PrefsHelper.getBoolean("firt install", true)) {
            AppUtils.saveLanguage(this, "en");
            boolean supported = false;

            String deviceLanguage = getResources().getConfiguration().locale.getLanguage();

            String[] codes = AppUtils.languageCodes;
            // Only indexes 0 to 9 are checked, so languageCodes needs at least ten entries. For
            // example, device "fr" found at any of those indexes calls setLanguage(this, "fr"); if
            // it is not found, only the "en" save has run.
            for (int index = 0; index < 10; index++) {
                if (codes[index].equals(deviceLanguage)) {
                    supported = true;
                    break;
                }
            }
            if (supported) {
                AppUtils.setLanguage(this, deviceLanguage);
            }
        }

        InterstitialManager interstitialManager = InterstitialManager.getInstance();

        // Initialize the Mobile Ads SDK
        NoOpAdListener initListener = new NoOpAdListener();
        MobileAds.initialize(this, initListener);

        interstitialManager.loadInterstitial(this);
        // The constructor registers the new manager with this app and the process lifecycle, so no
        // reference has to be kept here.
        new AppOpenManager(this);
    }


    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        isForeground = false;
        Log.e("xxx", "************* backgrounded");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        isForeground = true;
        Log.e("xxx", "************* forcegrounded");
    }
}

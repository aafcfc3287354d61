/*
 * Shows an app-open ad when the process comes to the foreground while the last tracked activity is
 * a CalculatorActivity. Activity callbacks keep currentActivity pointing at the most recently
 * started or resumed activity, and a process ON_START triggers onStart. If no ad is held, or
 * isShowingAd is set, onStart calls loadAd, whose callback stores a successful result in appOpenAd
 * for a later start.
 */
package com.midaza.privatephotovault;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.AppOpenAdCallback;

import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final App app;


    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    /**
     * Static, so it is shared by every instance; onStart refuses to show while it is true.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(App app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private final String LOG_TAG = "AppOpenManager";
    public final void loadAd() {
        // While an ad is held, no new request is made. A call with appOpenAd still null starts
        // another request, even if one is already pending.
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        // The ad is kept for a later ON_START. A failed load in onAdFailedToLoad() leaves
                        // appOpenAd null, and the next start that cannot show an ad tries loading
                        // again.
                        appOpenAd = ad;

                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(app, "ca-app-pub-0000000000000000/0000000000",
                request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {


        // The instanceof test alone already rejects null.
        if (currentActivity != null && currentActivity instanceof CalculatorActivity) {
            if (!isShowingAd && appOpenAd != null) {
                Log.d(LOG_TAG, "Will show ad.");
                // The content callback receives this manager, so it can reach its fields after the
                // ad is shown.
                AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // When isShowingAd is true and an ad is held, the else branch's loadAd returns at
                // once, so nothing new is requested.
                appOpenAd.show(currentActivity);
            } else {
                Log.d(LOG_TAG, "Can not show ad.");
                loadAd();
            }
        }

        Log.d(LOG_TAG, "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the field, so the most recent of these events decides
        // which activity is current.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one. onStart then shows
        // nothing until another activity starts or resumes.
        currentActivity = null;
    }
}

package com.midaza.privatephotovault;

import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.InterstitialManager;
import app.ads.NoOpAdListener;
import app.util.AppUtils;
import app.util.PrefsHelper;

import c1.b_2;

import com.google.android.gms.internal.ads.gz;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.wp;

import t5.q2_2;
import t5.r2_2;
import t5.s2_2;
import t5.s_2;
import t5.t2_2;

import x5.c_2;
import x5.m_2;

/**
 * Application object that keeps one static instance, sets up language and ads at startup, and
 * records whether the process is in the foreground.
 */
public class App extends b_2 implements LifecycleObserver {
    public static App instance;
    public boolean isForeground;
    public boolean adsEnabled = false;

    @Override
    public final void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.z.w.a(this);

        // Only the first App to reach here is kept. If getInstance() ran earlier, the App it
        // created stays as the instance and this one is not stored.
        if (instance == null) {
            instance = this;
        }
        // Must be assigned before the PrefsHelper.getBoolean call below, which reads these
        // preferences.
        PrefsHelper.prefs = getSharedPreferences("MyPref", 0);


        // The key is read exactly as spelled, and a missing key counts as true.
        if (PrefsHelper.getBoolean("firt install", true)) {
            // "en" is saved first, so it stays the language whenever the device language is not
            // matched below.
            AppUtils.saveLanguage(this, "en");
            boolean isContains = false;

            String dv = getResources().getConfiguration().locale.getLanguage();

            String[] codes = AppUtils.languageCodes;
            // Only the first 10 entries of languageCodes are checked. The array must hold at least
            // 10 entries or this throws ArrayIndexOutOfBoundsException.
            for (int index = 0; index < 10; index++) {
                if (codes[index].equals(dv)) {
                    isContains = true;
                    break;
                }
            }
            if (isContains) {
                AppUtils.setLanguage(this, dv);
            }
        }

        InterstitialManager interstitialManager = InterstitialManager.getInstance();

        // Initialize the Mobile Ads SDK
        NoOpAdListener initListener = new NoOpAdListener();
        t2_2 settingManager = t2_2.c();
        boolean startInitialization = false;
        // Only the branch that finds both c and d false sets c and startInitialization, so at most
        // one caller runs the startup block. Every other caller only queues its listener or calls
        // b().
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initListener);
            } else if (!settingManager.d) {
                settingManager.c = true;
                settingManager.b.add(initListener);
                startInitialization = true;
            } else {
                settingManager.b();
            }
        }
        if (startInitialization) {
            // Taken after the first lock is released, so other callers can still queue listeners
            // while setup runs.
            synchronized (settingManager.e) {
                try {
                    // This keeps the RemoteException catch legal under Java's checked-exception
                    // rule. The throw never runs.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    settingManager.a(this);
                    settingManager.f.Q0(new s2_2(settingManager));
                    settingManager.f.M2(new gz());
                } catch (RemoteException e) {
                    m_2.h("MobileAdsSettingManager initialization failed", e);
                }
                wp.a(this);
                // Both thread choices need the same wp.ja flag. When neither holds, initialization
                // runs synchronously inside onCreate.
                if ((Boolean) jr.a.d() && (Boolean) s_2.d.c.a(wp.ja)) {
                    m_2.b("Initializing on bg thread");
                    c_2.a.execute(new q2_2(settingManager, this));
                } else if ((Boolean) jr.b.d() && (Boolean) s_2.d.c.a(wp.ja)) {
                    c_2.b.execute(new r2_2(settingManager, this));
                } else {
                    m_2.b("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }

        interstitialManager.init(this);
        new AppOpenManager(this);
    }


    /**
     * This is not synchronized. Called before onCreate, it stores a bare App that onCreate then
     * keeps as the instance.
     */
    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    /**
     * isForeground stays false from ON_STOP until the next ON_START. MainActivity.onRestart reads
     * it to decide whether to relock.
     */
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

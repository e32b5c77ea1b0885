package com.sytezo.tattoomaker;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The application. get() is set in onCreate, before any activity runs, because helpers read it
 * in static initialisers.
 */
public class App extends Application {

    private static App app;

    public static App get() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // The activated values (wallpaper list, ringtone flag) arrive in the background.
        getFirebaseRemoteConfig().fetchAndActivate();
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    /**
     * Logs a tap on a design under its getRes() value.
     */
    public void logEvent(String event) {
        FirebaseAnalytics.getInstance(this).logEvent(event, null);
    }

    /**
     * Reports the revenue of a paid ad event, in currency units.
     */
    public void initROAS(long valueMicros, String currencyCode) {
        Bundle params = new Bundle();
        params.putDouble("value", valueMicros / 1000000.0);
        params.putString("currency", currencyCode);
        FirebaseAnalytics.getInstance(this).logEvent("ad_impression_revenue", params);
    }

    /**
     * Reports a paid ad event under its placement, e.g. "Banner" or "Reward".
     */
    public void LogFlurry(String placement, long valueMicros, String currencyCode) {
        Bundle params = new Bundle();
        params.putString("placement", placement);
        params.putLong("value_micros", valueMicros);
        params.putString("currency", currencyCode);
        FirebaseAnalytics.getInstance(this).logEvent("ad_revenue", params);
    }
}

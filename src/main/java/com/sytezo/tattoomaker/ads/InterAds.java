/*
 * Keeps one app-wide interstitial in static state. loadInterAds fetches one when none is held or
 * the held one is stale, and showAdsBreak shows it only when allowed, otherwise resuming the
 * caller at once. After a dismissal, showFlag blocks further shows for 30 seconds, a fresh load
 * starts, and then the caller resumes. isLoading and isShowing keep loads and shows from
 * overlapping.
 */
package com.sytezo.tattoomaker.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.sytezo.tattoomaker.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

public class InterAds {

    /**
     * A null value means no ad is ready.
     */
    private static InterstitialAd mInterstitialAd;

    private static final String INTER_TEST_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String INTER_ID = "ca-app-pub-0000000000000000/2222222222";

    private static boolean isLoading = false;

    private static long loadTimeAd;

    private static boolean isShowing = false;

    /**
     * 1 allows showing and 0 blocks it. The field is public, so other code can read or change it.
     */
    public static int showFlag = 1;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable runnable = () -> showFlag = 1;


    /**
     * A non-null callback runs once on every path: after a load succeeds, after it fails, or
     * immediately when a load is not allowed.
     */
    public static void loadInterAds(Context context, Callback callback) {
        if (isCanLoadAds()) {
            // Any held ad, including a stale one, is dropped before the new request goes out.
            mInterstitialAd = null;
            isLoading = true;
            InterstitialAd.load(context,
                    INTER_ID,
                    getAdRequest(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            mInterstitialAd = interstitialAd;
                            isLoading = false;
                            // This timestamp is what isAdsOverdue measures age from.
                            loadTimeAd = new Date().getTime();

                            if (callback != null)
                                callback.callback();

                            mInterstitialAd.setOnPaidEventListener(adValue -> {
                                try {

                                    App.get().initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                                    App.get().LogFlurry("Inter", adValue.getValueMicros(), adValue.getCurrencyCode());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            mInterstitialAd = null;
                            isLoading = false;
                            if (callback != null)
                                callback.callback();
                        }
                    });
        }else {
            if (callback != null)
                callback.callback();
        }
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Returns false while loading or showing, true when nothing is held, and otherwise true only
     * if the held ad is stale.
     */
    private static boolean isCanLoadAds() {
        if (isLoading)
            return false;
        if (isShowing)
            return false;
        if (mInterstitialAd == null)
            return true;

        return isAdsOverdue();
    }

    /**
     * A show needs no load in progress, no ad on screen, showFlag at 1, a held ad and an age
     * within the limit.
     */
    public static boolean isCanShowAds() {
        if (isLoading)
            return false;
        if (isShowing)
            return false;
        if (showFlag == 0)
            return false;
        if (mInterstitialAd == null)
            return false;
        return !isAdsOverdue();
    }


    private static boolean isAdsOverdue() {
        // A loaded ad is treated as stale after four hours
        final long DURATION_TIME = 14400000L;
        long dateNow = new Date().getTime();
        // For example, an ad loaded 14,400,001 ms ago counts as overdue, while one loaded exactly
        // 14,400,000 ms ago does not.
        long timeAds = dateNow - loadTimeAd;
        return timeAds > DURATION_TIME;
    }

    public static void showAdsBreak(Activity context, Callback callback) {
        if (isCanShowAds()) {
            showAdsFull(context, callback);
        }else {
            // callback is used here without a null check, so callers must pass one.
            callback.callback();
        }
    }

    private static void showAdsFull(Activity context, Callback callback) {

        // The content callback is attached before show so that every display event reaches it.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // On a failed show the ad is discarded and the caller resumes. No new load starts
                // on this path.
                mInterstitialAd = null;
                isShowing = false;
                callback.callback();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                isShowing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // After a dismissal, the steps run in order: start the 30 s block, begin a new
                // load with no callback, then resume the caller.
                isShowing = false;
                mInterstitialAd = null;
                startDelay();
                loadInterAds(context, null);
                callback.callback();
            }

        });
        mInterstitialAd.show(context);
    }

    public static boolean isShowing() {
        return isShowing;
    }



    public static void startDelay() {
        showFlag = 0;
        // Earlier callbacks are removed first, so calling again restarts the 30 s window instead
        // of stacking timers.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 30000);
    }

    public static void clearFlag() {
        showFlag = 1;
        handler.removeCallbacks(runnable);
        // Passing null removes every callback and message posted to this static handler.
        handler.removeCallbacksAndMessages(null);
    }

}

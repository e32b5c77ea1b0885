/*
 * Keeps at most one app open ad in static fields shared by every caller. A fresh ad is loaded when
 * none is held or the held one has aged out, and the held ad is shown full screen on request.
 * loadOpenAds ends by running its optional callback in every case: the ad loaded, the load failed,
 * or a usable ad was already held. A caller can therefore wait on it before moving on. showOpenAds
 * shows the ad only when isCanShowOpenAds allows and otherwise runs the callback at once. Paid
 * events are reported to App under the label "Open".
 */
package com.sytezo.tattoomaker.ads;

import android.app.Activity;
import android.content.Context;

import com.sytezo.tattoomaker.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class OpenAds {

    /**
     * Null means nothing to show. The ad is set on load and cleared on load failure, show failure
     * and dismissal.
     */
    private static AppOpenAd appOpenAd;
    /**
     * Milliseconds since the epoch of the last successful load. While it is 0 the difference is
     * the whole current time, so isOpenAdsCanUse is false until an ad has loaded.
     */
    private static long loadTimeOpenAd = 0;
    /**
     * True from onAdShowedFullScreenContent until dismissal or show failure, which keeps
     * isCanShowOpenAds from allowing a second show while one is on screen.
     */
    private static boolean isOpenShowingAd = false;

    public static boolean isShowing() {
        return isOpenShowingAd;
    }

    private static final String OPEN_ID = "ca-app-pub-0000000000000000/OPEN_AD_UNIT_ID";
    private static final String OPEN_TEST_ID = "ca-app-pub-3940256099942544/1033173712";

    public static void loadOpenAds(Context context, Callback callback) {

        // For example, an ad loaded five hours ago is dropped and reloaded, while one loaded an
        // hour ago is kept and the callback runs immediately.
        if(appOpenAd == null || !isOpenAdsCanUse()) {
            appOpenAd = null;

            AppOpenAd.load(context, OPEN_ID, getAdRequest(),
                    new AppOpenAd.AppOpenAdLoadCallback(){
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            OpenAds.appOpenAd = ad;
                            // The load time is recorded before the callback runs, so a caller
                            // checking isCanShowOpenAds inside the callback sees the new ad as
                            // usable.
                            loadTimeOpenAd = (new Date()).getTime();

                            if(callback != null) callback.callback();

                            appOpenAd.setOnPaidEventListener(adValue -> {
                                try {
                                    App.get().initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                                    App.get().LogFlurry("Open", adValue.getValueMicros(), adValue.getCurrencyCode());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError e) {
                            super.onAdFailedToLoad(e);
                            OpenAds.appOpenAd = null;

                            if(callback != null) callback.callback();
                        }
                    });
        } else {
            if(callback != null) callback.callback();
        }
    }

    // A loaded app open ad is only used within four hours of loading.
    private static boolean isOpenAdsCanUse() {
        long dateDifference = (new Date()).getTime() - loadTimeOpenAd;
        // 4 * 3600000 is 14,400,000 ms, so a difference of 14,399,999 is still usable and
        // 14,400,000 is not.
        return dateDifference < ((long) 4 * 3600000);
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static boolean isCanShowOpenAds() {
        return appOpenAd != null && !isOpenShowingAd && isOpenAdsCanUse();
    }

    /**
     * callback must not be null here, since every path calls it without a check.
     */
    public static void showOpenAds(Activity context, Callback callback) {

        if (isCanShowOpenAds()) {

            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError e) {
                    super.onAdFailedToShowFullScreenContent(e);
                    // A failed show drops the ad but starts no reload; the next loadOpenAds call
                    // will fetch one.
                    OpenAds.appOpenAd = null;
                    isOpenShowingAd = false;
                    callback.callback();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    isOpenShowingAd = true;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    isOpenShowingAd = false;
                    OpenAds.appOpenAd = null;
                    // The reload passes a null callback so nothing waits on it, and the caller's
                    // callback runs right after the delay is started.
                    loadOpenAds(context, null);
                    InterAds.startDelay();
                    callback.callback();
                }
            });

            appOpenAd.show(context);
        } else {
            callback.callback();
        }
    }
}

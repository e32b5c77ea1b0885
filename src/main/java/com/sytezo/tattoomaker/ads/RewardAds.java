/*
 * Holds at most one rewarded ad in static fields and loads one only when none is held and no load
 * is running. The ad is shown on request and the outcome is reported through RewardCallback.
 * isSuccess is cleared at the start of each showRewards call and set when the user earns the
 * reward or clicks the ad. Callers read isSuccess() when Dismiss arrives, which happens both on
 * close and on show failure. Each close or failure drops the used ad and starts a new load. Paid
 * events go to App under the label "Reward".
 */
package com.sytezo.tattoomaker.ads;

import android.app.Activity;

import com.sytezo.tattoomaker.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardAds {

    private static RewardedAd mRewardedAd;
    /**
     * Set before a request and cleared in both load callbacks, so a second request is not started
     * while one is pending.
     */
    private static boolean isLoading = false;
    private static boolean isShowing = false;
    /**
     * Describes the most recent show only; it stays false if the ad closes without a click or an
     * earned reward.
     */
    private static boolean isSuccess = false;

    public static boolean isShowing() {
        return isShowing;
    }

    public static boolean isSuccess() {
        return isSuccess;
    }

    private static final String REWARD_ID = "ca-app-pub-0000000000000000/REWARD_AD_UNIT_ID";
    private static final String REWARD_TEST_ID = "ca-app-pub-3940256099942544/5224354917";

    public static void loadRewards(Activity context) {

        // For example, a call while a request is pending, or while an ad is already held, does
        // nothing.
        if(isCanLoadAds()){

            isLoading = true;

            RewardedAd.load(context, REWARD_ID, new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError e) {
                            super.onAdFailedToLoad(e);
                            mRewardedAd = null;
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            super.onAdLoaded(rewardedAd);
                            mRewardedAd = rewardedAd;
                            isLoading = false;
                            rewardedAd.setOnPaidEventListener(adValue -> {
                                try {
                                    App.get().initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                                    App.get().LogFlurry("Reward", adValue.getValueMicros(), adValue.getCurrencyCode());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            });
                        }
                    });
        }
    }

    private static boolean isCanLoadAds() {
        if (isLoading) {
            return false;
        } else return mRewardedAd == null;
    }

    public static void showRewards(Activity context, RewardCallback callback) {

        // Cleared first so that a result from an earlier show is never reported for this one.
        isSuccess = false;

        // With no ad loaded, the caller is told through Fail and a load for a later attempt is
        // started.
        if(mRewardedAd != null) {
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // A click counts as success in the same way an earned reward does.
                    isSuccess = true;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    isShowing = false;
                    mRewardedAd = null;
                    callback.Dismiss();
                    // Only a normal dismissal calls InterAds.startDelay; the show-failure path
                    // below skips it.
                    InterAds.startDelay();
                    // The shown ad is spent, so a replacement load starts. Because mRewardedAd was
                    // just cleared, isCanLoadAds allows it unless a load is already running.
                    loadRewards(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    isShowing = false;
                    mRewardedAd = null;
                    callback.Dismiss();

                    loadRewards(context);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowing = true;
                }
            });
            // The earned-reward listener only sets the flag; the caller learns the outcome by
            // reading isSuccess() when Dismiss is called.
            mRewardedAd.show(context, rewardItem -> isSuccess = true);
        } else {
            callback.Fail();
            loadRewards(context);
        }
    }
}

package com.sytezo.tattoomaker.ads;

/**
 * RewardAds calls Dismiss when a rewarded ad closes or fails to show, and Fail when no ad is loaded.
 */
public interface RewardCallback {
    void Dismiss();
    void Fail();
}

package com.sytezo.tattoomaker.ads;

/**
 * RewardAds calls Dismiss when a rewarded ad closes or fails to show.
 */
public interface RewardCallback {
    void Dismiss();
    void Fail();
}

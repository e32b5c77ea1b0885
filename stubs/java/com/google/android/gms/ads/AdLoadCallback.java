// Stands in for the Google Mobile Ads SDK's load callback of full-screen ads (play-services-ads).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

// Stands in for the Google Mobile Ads SDK's reward (play-services-ads). The app reads none of it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

// Stands in for the Google Mobile Ads SDK's paid-event listener (play-services-ads).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}

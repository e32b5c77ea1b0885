// Stands in for the Google Mobile Ads SDK's ad request (play-services-ads). Nothing is targeted here.
package com.google.android.gms.ads;

public class AdRequest {

    /** The code every load answers with: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

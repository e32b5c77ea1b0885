/*
 * Works like the activity banner but with a fixed medium rectangle, and looks its views up under a
 * given View, so the banner can sit inside any inflated layout. The placeholder is shown at once
 * and hidden on load, failure or click, and the container is shown only on load. Paid events are
 * reported tagged "Banner_Big". clearBanner alone still searches an Activity.
 */
package com.sytezo.tattoomaker.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.App;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerBigAds {

    private static final String BANNER_TEST_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String BANNER_ID = "ca-app-pub-0000000000000000/1111111111";

    /**
     * MEDIUM_RECTANGLE is a fixed 300x250 dp size that does not depend on the screen width.
     */
    public static AdSize getAdSize() {


        return AdSize.MEDIUM_RECTANGLE;

    }

    /**
     * This looks the container up in the activity, not under a View as loadBanner does.
     */
    public static void clearBanner(Activity ctx) {
        final LinearLayout adViewContainer = ctx.findViewById(R.id.adView_container);
        if (adViewContainer != null)
            adViewContainer.removeAllViews();
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * adView_container, tv_loading and view_d must all be descendants of view.
     */
    public static void loadBanner(View view) {

        // The AdView takes the given view's context. The earlier container contents are cleared
        // before the new AdView is added.
        final AdView mAdViewBanner = new AdView(view.getContext());
        mAdViewBanner.setAdSize(getAdSize());
        mAdViewBanner.setAdUnitId(BANNER_ID);

        final LinearLayout adViewContainer = view.findViewById(R.id.adView_container);
        adViewContainer.removeAllViews();
        adViewContainer.addView(mAdViewBanner);

        mAdViewBanner.loadAd(getAdRequest());
        mAdViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The container becomes visible only after an ad has loaded.
                adViewContainer.setVisibility(View.VISIBLE);
                hideBannerLoading(view, true);

                // Revenue in micros and its currency code go to App. Exceptions are printed so
                // they do not escape the SDK callback.
                mAdViewBanner.setOnPaidEventListener(adValue -> {
                    try {

                        App.get().initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                        App.get().LogFlurry("Banner_Big", adValue.getValueMicros(), adValue.getCurrencyCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adViewContainer.setVisibility(View.GONE);
                hideBannerLoading(view, true);

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();

                // A click hides the container together with the placeholder.
                adViewContainer.setVisibility(View.GONE);
                hideBannerLoading(view, true);
            }
        });
        // The placeholder shows at once, until a listener callback hides it.
        hideBannerLoading(view, false);

    }

    public static void hideBannerLoading(View view, boolean isHide) {
        TextView tvLoading = view.findViewById(R.id.tv_loading);
        // The minimum height equals the rectangle's pixel height for this context, so the
        // placeholder reserves the ad's space.
        tvLoading.setMinimumHeight(getAdSize().getHeightInPixels(view.getContext()));
        if (isHide) {
            tvLoading.setVisibility(View.GONE);
            view.findViewById(R.id.view_d).setVisibility(View.GONE);
        } else {
            tvLoading.setVisibility(View.VISIBLE);
            view.findViewById(R.id.view_d).setVisibility(View.VISIBLE);
        }
    }


}

/*
 * Puts an adaptive anchored banner, sized to the screen width, into the activity's
 * adView_container and toggles a placeholder made of tv_loading and view_d. loadBanner shows the
 * placeholder at once. The listener hides it when the ad loads, fails or is clicked, and shows the
 * container only on a successful load. Paid events pass revenue to App tagged "Banner". The
 * activity layout must contain adView_container, tv_loading and view_d.
 */
package com.sytezo.tattoomaker.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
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

public class BannerAds {

    private static final String BANNER_TEST_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String BANNER_ID = "ca-app-pub-0000000000000000/1111111111";

    /**
     * Converts the screen width from pixels to dp. For example, 1080 px at density 2.75 gives
     * 392.7, truncated to 392 dp, and the SDK returns the anchored adaptive size for that width in
     * the current orientation.
     */
    public static AdSize getAdSize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

    }
    /**
     * The null check lets this run on an activity whose layout has no banner container.
     */
    public static void clearBanner(Activity ctx) {
        final LinearLayout adViewContainer = ctx.findViewById(R.id.adView_container);
        if (adViewContainer != null)
            adViewContainer.removeAllViews();
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static void loadBanner(Activity ctx) {

        // Each call builds a new AdView. removeAllViews drops any earlier banner so the container
        // holds only this one.
        final AdView mAdViewBanner = new AdView(ctx);
        mAdViewBanner.setAdSize(getAdSize(ctx));
        mAdViewBanner.setAdUnitId(BANNER_ID);

        final LinearLayout adViewContainer = ctx.findViewById(R.id.adView_container);
        adViewContainer.removeAllViews();
        adViewContainer.addView(mAdViewBanner);

        mAdViewBanner.loadAd(getAdRequest());
        mAdViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The container becomes visible only once an ad has actually loaded.
                adViewContainer.setVisibility(View.VISIBLE);
                hideBannerLoading(ctx, true);

                // Revenue comes in micros with its currency code. Exceptions from either App call
                // are printed, so a reporting failure does not escape the SDK callback.
                mAdViewBanner.setOnPaidEventListener(adValue -> {
                    try {

                        App.get().initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                        App.get().LogFlurry("Banner", adValue.getValueMicros(), adValue.getCurrencyCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adViewContainer.setVisibility(View.GONE);
                hideBannerLoading(ctx, true);

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();

                // A click hides the whole banner container, not just the placeholder.
                adViewContainer.setVisibility(View.GONE);
                hideBannerLoading(ctx, true);
            }
        });
        // The placeholder is shown right away, and the listener callbacks arrive later to hide it.
        hideBannerLoading(ctx, false);

    }

    /**
     * true hides both tv_loading and view_d, and false shows both.
     */
    public static void hideBannerLoading(Activity ctx, boolean isHide) {
        TextView tvLoading = ctx.findViewById(R.id.tv_loading);
        // The minimum height matches the banner's pixel height, so the placeholder takes the same
        // space the ad will fill.
        tvLoading.setMinimumHeight(getAdSize(ctx).getHeightInPixels(ctx));
        if (isHide) {
            tvLoading.setVisibility(View.GONE);
            ctx.findViewById(R.id.view_d).setVisibility(View.GONE);
        } else {
            tvLoading.setVisibility(View.VISIBLE);
            ctx.findViewById(R.id.view_d).setVisibility(View.VISIBLE);
        }
    }

}

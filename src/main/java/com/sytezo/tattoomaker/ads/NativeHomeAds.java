/*
 * Requests one native ad for the home screen and, once it arrives, hides the activity's loading
 * view, fills the NativeAdView with the ad's headline, body, call-to-action text and icon, and
 * makes it visible. loadNative builds an AdLoader whose native-ad callback calls showNative and
 * then attaches a paid-event listener that passes the ad's value in micros and its currency code
 * to App.get().initROAS and to LogFlurry under the label "Native_Home". No state is kept between
 * calls.
 */
package com.sytezo.tattoomaker.ads;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.App;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeHomeAds {

    private static final String NATIVE_ID = "ca-app-pub-0000000000000000/NATIVE_AD_UNIT_ID";
    private static final String NATIVE_TEST_ID = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Each call makes a new loader and one request; repeated calls are not coalesced, so each
     * arriving ad refills the same views.
     */
    public static void loadNative(Activity context) {

        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_ID)
                .forNativeAd(nativeAd -> {
                    showNative(context, nativeAd);
                    // The listener is attached after the ad is displayed. An event with 1200
                    // micros, for example, reports 0.0012 of a currency unit.
                    nativeAd.setOnPaidEventListener(adValue -> {
                        try {
                            App.get().initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                            App.get().LogFlurry("Native_Home", adValue.getValueMicros(), adValue.getCurrencyCode());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                })
                .build();

        // The request starts on the caller's (UI) thread, where the ad callback also arrives for
        // showNative's view work.
        adLoader.loadAd(getAdRequest());
    }

    private static void showNative(Activity context, NativeAd ad) {
        // The loading placeholder is hidden only once an ad has arrived; if the load fails, no
        // callback here runs and it stays on screen.
        context.findViewById(R.id.loading)
                .setVisibility(View.GONE);

        // Unlike the other native screens, the NativeAdView is looked up directly on the activity
        // rather than inside an R.id.native_ads container.
        NativeAdView adView = context.findViewById(R.id.ad_view);

        adView.setVisibility(View.VISIBLE);


        MediaView mediaView = adView.findViewById(R.id.ad_media);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToActionButton = adView.findViewById(R.id.ad_call_to_action);
        ImageView iconView = adView.findViewById(R.id.ad_icon);

        // Registering the children tells the SDK which views show which asset, so clicks on them
        // are attributed to the ad.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToActionButton);
        adView.setIconView(iconView);

        // Null text assets are shown as empty strings rather than leaving the layout's default
        // text.
        headline.setText(ad.getHeadline() != null? ad.getHeadline() : "");
        body.setText(ad.getBody() != null? ad.getBody() : "");
        callToActionButton.setText(ad.getCallToAction() != null? ad.getCallToAction() : "");

        CardView cvIcon = adView.findViewById(R.id.cv_icon);

        // The icon card is shown only when the icon has a drawable or, failing that, a URI.
        // Otherwise it is hidden so the layout collapses the space.
        if(ad.getIcon() != null) {
            if(ad.getIcon().getDrawable() != null) {
                cvIcon.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(ad.getIcon().getDrawable());
            } else if(ad.getIcon().getUri() != null) {
                cvIcon.setVisibility(View.VISIBLE);
                iconView.setImageURI(ad.getIcon().getUri());
            } else {
                cvIcon.setVisibility(View.GONE);
            }
        } else {
            cvIcon.setVisibility(View.GONE);
        }

        // Binding happens last, after all asset views are registered and populated.
        adView.setNativeAd(ad);
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
}

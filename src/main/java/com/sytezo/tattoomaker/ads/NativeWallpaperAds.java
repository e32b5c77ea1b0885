/*
 * Fetches one native ad for the wallpaper screen and renders it into a view tree whose root is
 * passed in, taking the loader's Context from that root. On arrival, showNative hides
 * R.id.loading, finds the NativeAdView inside R.id.native_ads, sets the headline, body and
 * call-to-action text, shows or hides the icon card, and binds the ad. Then a paid-event listener
 * forwards value micros and currency code to App.get().initROAS and to LogFlurry under the label
 * "Native_Wallpaper". Calls share no state, so each one is an independent request.
 */
package com.sytezo.tattoomaker.ads;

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

public class NativeWallpaperAds {

    private static final String NATIVE_ID = "ca-app-pub-0000000000000000/NATIVE_AD_UNIT_ID";
    private static final String NATIVE_TEST_ID = "ca-app-pub-3940256099942544/2247696110";

    /**
     * The root is captured by the callback and used when the ad arrives, so its view tree must
     * still hold the ad layout at that time.
     */
    public static void loadNative(View root) {

        AdLoader adLoader = new AdLoader.Builder(root.getContext(), NATIVE_ID)
                .forNativeAd(nativeAd -> {
                    showNative(root, nativeAd);
                    // The listener is set after rendering. getValueMicros reports millionths of a
                    // unit, e.g. 500000 micros is 0.5.
                    nativeAd.setOnPaidEventListener(adValue -> {
                        try {
                            App.get().initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                            App.get().LogFlurry("Native_Wallpaper", adValue.getValueMicros(), adValue.getCurrencyCode());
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

    private static void showNative(View root, NativeAd ad) {
        // The loading placeholder is replaced only on success; a failed load leaves it showing.
        root.findViewById(R.id.loading)
                .setVisibility(View.GONE);

        NativeAdView adView = root
                .findViewById(R.id.native_ads)
                .findViewById(R.id.ad_view);

        adView.setVisibility(View.VISIBLE);


        MediaView mediaView = adView.findViewById(R.id.ad_media);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToActionButton = adView.findViewById(R.id.ad_call_to_action);
        ImageView iconView = adView.findViewById(R.id.ad_icon);

        // Registering asset views lets the SDK track clicks on them after setNativeAd binds the
        // ad.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToActionButton);
        adView.setIconView(iconView);

        // A null text asset yields an empty string, so no placeholder text remains visible.
        headline.setText(ad.getHeadline() != null? ad.getHeadline() : "");
        body.setText(ad.getBody() != null? ad.getBody() : "");
        callToActionButton.setText(ad.getCallToAction() != null? ad.getCallToAction() : "");

        CardView cvIcon = adView.findViewById(R.id.cv_icon);

        // Three outcomes: a drawable icon is set directly, a URI-only icon is loaded through
        // setImageURI, and any other case hides the icon card.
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

        // Binding comes after all asset views are registered and filled.
        adView.setNativeAd(ad);
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
}

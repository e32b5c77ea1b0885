/*
 * Loads a native ad into a dialog and shows it in place of the dialog's loading view. The dialog
 * must contain loading and native_ads, which holds an ad_view NativeAdView with media, headline,
 * body, call-to-action, icon and cv_icon children. Paid events are reported tagged "Native_Back".
 * The request goes out when loadNative is called, and showNative runs only if an ad is delivered.
 */
package com.sytezo.tattoomaker.ads;

import android.app.Dialog;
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

public class NativeBackAds {

    private static final String NATIVE_TEST_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final String NATIVE_ID = "ca-app-pub-0000000000000000/3333333333";

    public static void loadNative(Dialog dialog) {

        AdLoader adLoader = new AdLoader.Builder(dialog.getContext(),
                NATIVE_ID
        )
                .forNativeAd(nativeAd -> {
                    // The ad is displayed first, and then its paid-event listener is attached.
                    // Revenue in micros and its currency code go to App, with exceptions printed.
                    showNative(dialog, nativeAd);
                    nativeAd.setOnPaidEventListener(adValue -> {
                        try {

                            App.get().initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                            App.get().LogFlurry("Native_Back", adValue.getValueMicros(), adValue.getCurrencyCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                })
                .build();
        // loadAd is started on the caller's (UI) thread.
        adLoader.loadAd(getAdRequest());
    }

    private static void showNative(Dialog dialog, NativeAd nativeAd) {
        // Hiding the loading view and showing ad_view swaps the placeholder for the ad.
        dialog.findViewById(R.id.loading).setVisibility(View.GONE);

        NativeAdView adView = dialog.findViewById(R.id.native_ads)
                .findViewById(R.id.ad_view);
        adView.setVisibility(View.VISIBLE);

        MediaView adMedia = adView.findViewById(R.id.ad_media);
        TextView adHeadline = adView.findViewById(R.id.ad_headline);
        TextView adBody = adView.findViewById(R.id.ad_body);
        TextView adCallToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView adIcon = adView.findViewById(R.id.ad_icon);

        // Registering the asset views tells the SDK which views belong to the ad, so it can track
        // clicks on them.
        adView.setMediaView(adMedia);
        adView.setHeadlineView(adHeadline);
        adView.setBodyView(adBody);
        adView.setCallToActionView(adCallToAction);
        adView.setIconView(adIcon);

        // Missing text assets become empty strings, so old text never stays in place.
        adHeadline.setText(nativeAd.getHeadline() != null ? nativeAd.getHeadline() : "");
        adBody.setText(nativeAd.getBody() != null ? nativeAd.getBody() : "");
        adCallToAction.setText(nativeAd.getCallToAction() != null ? nativeAd.getCallToAction() : "");

        CardView cvIcon = adView.findViewById(R.id.cv_icon);
        // No icon hides the card. Otherwise a drawable is preferred, then a URI, and the card is
        // hidden when neither exists.
        if (nativeAd.getIcon() == null) {
            cvIcon.setVisibility(View.GONE);
        } else if (nativeAd.getIcon().getDrawable() != null) {
            cvIcon.setVisibility(View.VISIBLE);
            adIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        } else if (nativeAd.getIcon().getUri() != null) {
            cvIcon.setVisibility(View.VISIBLE);
            adIcon.setImageURI(nativeAd.getIcon().getUri());
        } else {
            cvIcon.setVisibility(View.GONE);
        }

        // Called last, after every asset view has been registered and filled, so the ad binds to
        // the finished view.
        adView.setNativeAd(nativeAd);

    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

}

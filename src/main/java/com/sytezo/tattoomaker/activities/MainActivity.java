/*
 * Builds the home screen. It fills the labels from LanguageUtils and starts a language reload that
 * fills them again when it ends. It wires the section buttons, the see-more link and the rate,
 * share and feedback menu to their screens. Taps in the horizontal row of new ideals pass through
 * an interstitial break before the preview opens. The end of onCreate loads the interstitial,
 * reward and open ads, and the back key is replaced by an exit dialog that carries a native ad.
 */
package com.sytezo.tattoomaker.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.ads.NativeBackAds;
import com.sytezo.tattoomaker.ads.OpenAds;
import com.sytezo.tattoomaker.ads.RewardAds;
import com.sytezo.tattoomaker.fCreate.CreateActivity;
import com.sytezo.tattoomaker.fDesign.DesignActivity;
import com.sytezo.tattoomaker.fDiscover.DiscoverActivity;
import com.sytezo.tattoomaker.fIdeals.Ideal;
import com.sytezo.tattoomaker.fIdeals.IdealActivity;
import com.sytezo.tattoomaker.fIdeals.IdealNewAdapter;
import com.sytezo.tattoomaker.fIdeals.IdealPreviewActivity;
import com.sytezo.tattoomaker.fIdeals.Ideals;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.sytezo.tattoomaker.helpers.RateUtils;

/**
 * Home screen: the four sections, the new ideals row, and rate, share and feedback.
 */
public class MainActivity extends BaseActivity {

    /**
     * Reads every label by key from LanguageUtils, so calling it again after the language changes
     * redraws all nine. It looks the views up in activity_main, so it can only run after
     * setContentView.
     */
    private void updateLanguageText() {
        ((TextView) findViewById(R.id.main_tattoo_studio)).setText(LanguageUtils.getString("main_tattoo_studio"));
        ((TextView) findViewById(R.id.main_create_tattoo)).setText(LanguageUtils.getString("main_create_tattoo"));
        ((TextView) findViewById(R.id.main_tattoo_ideals)).setText(LanguageUtils.getString("main_tattoo_ideals"));
        ((TextView) findViewById(R.id.main_discover)).setText(LanguageUtils.getString("main_discover"));
        ((TextView) findViewById(R.id.main_new_ideals)).setText(LanguageUtils.getString("main_new_ideals"));
        ((TextView) findViewById(R.id.tv_see_more_ideals)).setText(LanguageUtils.getString("main_see_more"));
        ((TextView) findViewById(R.id.tv_rate_us)).setText(LanguageUtils.getString("setting_rate"));
        ((TextView) findViewById(R.id.tv_share)).setText(LanguageUtils.getString("setting_share"));
        ((TextView) findViewById(R.id.tv_feedback)).setText(LanguageUtils.getString("setting_feedback"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills the labels at once with the strings already held, before the asynchronous reload
        // below has finished.
        updateLanguageText();
        // The overrides load on a worker thread; the labels are refreshed on the UI thread.
        LanguageUtils.updateLanguage(LanguageUtils.getLastLanguage(), ok -> runOnUiThread(this::updateLanguageText));

        findViewById(R.id.bt_tattoo_studio).setOnClickListener(v -> DesignActivity.start(this));
        findViewById(R.id.bt_create_studio).setOnClickListener(v -> CreateActivity.start(this));
        findViewById(R.id.bt_ideals).setOnClickListener(v -> IdealActivity.start(this));
        findViewById(R.id.bt_tattoo_discover).setOnClickListener(v -> DiscoverActivity.start(this));
        findViewById(R.id.tv_see_more_ideals).setOnClickListener(v -> IdealActivity.start(this));
        findViewById(R.id.menu_rate).setOnClickListener(v -> RateUtils.showRateDialog(this));
        findViewById(R.id.menu_share).setOnClickListener(v -> RateUtils.ShareApp(this));
        findViewById(R.id.menu_feedback).setOnClickListener(v -> RateUtils.Feedback(this));

        // A horizontal, non-reversed list, so the new ideals scroll sideways from left to right.
        RecyclerView rcvNewIdeals = findViewById(R.id.rcv_new_ideals);
        rcvNewIdeals.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // ItemClick is overridden in place, so this activity handles each tap on a new ideal
        // itself.
        rcvNewIdeals.setAdapter(new IdealNewAdapter(this, Ideals.getNewIdeals()) {
            @Override
            public void ItemClick(int adapterPosition, Ideal ideal) {
                // The preview starts only from the callback given to showAdsBreak, never directly
                // from the tap.
                InterAds.showAdsBreak(MainActivity.this, () -> IdealPreviewActivity.start(MainActivity.this, ideal));
            }
        });

        // Passes null because nothing here waits for this load to end.
        InterAds.loadInterAds(this, null);
        RewardAds.loadRewards(this);
        // The one-time rating dialog follows the app open ad, whether or not one was shown.
        OpenAds.loadOpenAds(this, () -> OpenAds.showOpenAds(this, () -> RateUtils.showFirstDialog(this)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back only opens this dialog. The activity
        // finishes only through the Exit button.
        Dialog dialog = new Dialog(this, R.style.Translucent);
        dialog.setContentView(R.layout.dialog_back);
        ((TextView) dialog.findViewById(R.id.tv_back)).setText(LanguageUtils.getString("back_text"));
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setText(LanguageUtils.getString("back_cancel"));
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        TextView btExit = dialog.findViewById(R.id.bt_exit);
        btExit.setText(LanguageUtils.getString("back_exit"));
        btExit.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        // The native ad is loaded into the dialog before it is shown.
        NativeBackAds.loadNative(dialog);
        dialog.show();
    }
}

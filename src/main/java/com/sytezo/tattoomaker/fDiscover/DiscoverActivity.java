/*
 * Hub screen for the discover section: it sets localized labels, then wires five buttons that open
 * the wallpaper, ringtone, sound, big text and animal sound screens. Each button opens its screen
 * only after an interstitial ad break reports back through its callback. The screen keeps no state
 * of its own, and each tap builds a fresh callback.
 */
package com.sytezo.tattoomaker.fDiscover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.helpers.LanguageUtils;

public class DiscoverActivity extends BaseActivity {

    /**
     * Static launcher that starts this screen from the given activity, which stays on the back
     * stack beneath it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DiscoverActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Labels come from LanguageUtils by string key instead of Android string resources, so the
     * text follows whatever language that helper holds. The views must already exist, which is why
     * this runs after setContentView.
     */
    private void updateLanguageText() {
        ((TextView) findViewById(R.id.main_discover)).setText(LanguageUtils.getString("main_discover"));
        ((TextView) findViewById(R.id.personalize_wallpaper)).setText(LanguageUtils.getString("personalize_wallpaper"));
        ((TextView) findViewById(R.id.personalize_ringtone)).setText(LanguageUtils.getString("personalize_ringtone"));
        ((TextView) findViewById(R.id.personalize_sound)).setText(LanguageUtils.getString("personalize_sound"));
        ((TextView) findViewById(R.id.personalize_screen)).setText(LanguageUtils.getString("personalize_screen"));
        ((TextView) findViewById(R.id.discover_animal_sounds)).setText(LanguageUtils.getString("discover_animal_sounds"));
        ((TextView) findViewById(R.id.coming_soon)).setText(LanguageUtils.getString("coming_soon"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
        // This is the only call in this class, so labels are set once each time the screen is
        // created.
        updateLanguageText();
        // The back button behaves like the system back action and closes this screen.
        findViewById(R.id.bt_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.bt_tattoo_wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen is started inside the callback rather than after showAdsBreak
                // returns. Navigation therefore waits until InterAds calls back, and if it never
                // calls back, the screen does not open.
                InterAds.showAdsBreak(DiscoverActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        DiscoverWallpaperActivity.start(DiscoverActivity.this);
                    }
                });
            }
        });
        findViewById(R.id.bt_tattoo_ringtone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterAds.showAdsBreak(DiscoverActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        DiscoverRingtoneActivity.start(DiscoverActivity.this);
                    }
                });
            }
        });
        findViewById(R.id.bt_tattoo_sound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterAds.showAdsBreak(DiscoverActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        DiscoverSoundActivity.start(DiscoverActivity.this);
                    }
                });
            }
        });
        findViewById(R.id.bt_tattoo_big).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterAds.showAdsBreak(DiscoverActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        // This opens the big text editor; the full-screen preview,
                        // DiscoverBigScreenActivity, is reached from that editor, not from this
                        // hub.
                        DiscoverBigTextActivity.start(DiscoverActivity.this);
                    }
                });            }
        });
        findViewById(R.id.bt_animal_sound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterAds.showAdsBreak(DiscoverActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        // This follows the same ad-gated pattern as the other four buttons, with
                        // DiscoverAnimalSoundActivity as the target.
                        DiscoverAnimalSoundActivity.start(DiscoverActivity.this);
                    }
                });
            }
        });
    }
}

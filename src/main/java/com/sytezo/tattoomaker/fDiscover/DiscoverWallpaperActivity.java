/*
 * Shows a two-column grid of wallpapers whose list comes from Firebase Remote Config as JSON. On
 * create it resets the config, then fetches and activates it, and only after that parses the list
 * through Personalizes.getWallpapers and builds a WallpaperAdapter. A tap on a wallpaper goes
 * through InterAds.showAdsBreak, whose callback opens DiscoverWallpaperViewActivity with that
 * wallpaper.
 */
package com.sytezo.tattoomaker.fDiscover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.App;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class DiscoverWallpaperActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent it = new Intent(activity, DiscoverWallpaperActivity.class);
        activity.startActivity(it);
    }

    private void updateLanguageText() {
        TextView title = findViewById(R.id.personalize_wallpaper);
        title.setText(LanguageUtils.getString("personalize_wallpaper"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_wallpaper);
        updateLanguageText();
        findViewById(R.id.bt_back).setOnClickListener(it -> {
            onBackPressed();
        });

        // reset clears the stored config values first, so the grid comes from a new fetch and not
        // from values already on the device.
        App.get().getFirebaseRemoteConfig().reset().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Passing the activity ties the listener to it, so the Tasks API drops the
                // callback when the activity stops; the listener runs whether the fetch succeeded
                // or failed.
                App.get().getFirebaseRemoteConfig().fetchAndActivate().addOnCompleteListener(DiscoverWallpaperActivity.this, task1 -> {
                    // The spinner is hidden in every case; if the JSON is missing or has no list,
                    // the grid stays empty.
                    findViewById(R.id.loading).setVisibility(View.GONE);
                    WallpaperGson wallpaperGson = Personalizes.getWallpapers();
                    if (wallpaperGson == null || wallpaperGson.getWallpapers() == null) {
                        return;
                    }
                    RecyclerView rcvWallpaper = findViewById(R.id.rcv_wallpaper);
                    rcvWallpaper.setLayoutManager(new GridLayoutManager(DiscoverWallpaperActivity.this, 2));
                    rcvWallpaper.setAdapter(new WallpaperAdapter(DiscoverWallpaperActivity.this, wallpaperGson.getWallpapers()) {
                        @Override
                        public void ItemClick(int position, Wallpaper wallpaper) {
                            InterAds.showAdsBreak(DiscoverWallpaperActivity.this, new Callback() {
                                @Override
                                public void callback() {
                                    // The viewer opens only from the callback passed to InterAds,
                                    // not directly from the tap.
                                    DiscoverWallpaperViewActivity.start(DiscoverWallpaperActivity.this, wallpaper);
                                }
                            });
                        }
                    });
                });
            }
        });

    }
}

/*
 * Shows a two-column grid of tattoo ideas. Tapping a cell runs an interstitial ad break and then
 * opens the preview screen for that item. getIdeals builds the list once in onCreate as
 * preview/download link pairs, and inserts null placeholders that IdealAdapter renders as native
 * ad cells.
 */
package com.sytezo.tattoomaker.fIdeals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;

import java.util.ArrayList;

public class IdealActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, IdealActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal);
        findViewById(R.id.bt_back).setOnClickListener(v -> onBackPressed());

        RecyclerView rcvIdeals = findViewById(R.id.rcv_ideals);
        rcvIdeals.setLayoutManager(new GridLayoutManager(this, 2));

        // The anonymous subclass supplies the abstract ItemClick. The preview starts only inside
        // the Callback, so it opens after showAdsBreak calls back.
        IdealAdapter adapter = new IdealAdapter(this, getIdeals()) {
            @Override
            public void ItemClick(int position, Ideal ideal) {
                InterAds.showAdsBreak(IdealActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        IdealPreviewActivity.start(IdealActivity.this, ideal);
                    }
                });
            }
        };
        rcvIdeals.setAdapter(adapter);
    }

    // A null entry marks a slot for a native ad.
    private ArrayList<Ideal> getIdeals() {
        ArrayList<Ideal> ideals = new ArrayList<>();
        int nextAdAfter = 3;
        // i runs from 1 to 352, giving 352 tattoo entries. Each number is placed into both URLs.
        for (int i = 1; i < 353; i++) {
            // %20 is a URL-encoded space, so the file name for i=5 is "tattoo (5).webp". The
            // preview and full image differ only in folder and extension.
            String preLink = "https://tattoo-assets.example/data/app/src/main/assets/tatoo_ideals/preview/tattoo%20(" + i + ").webp";
            String downloadLink = "https://tattoo-assets.example/data/app/src/main/assets/tatoo_ideals/ideal/tattoo%20(" + i + ").jpg";
            ideals.add(new Ideal(preLink, downloadLink));
            // The first null comes after item 3; 3 is odd, so the next gap is 7 (item 10). From
            // then on the value is even, so it grows by 8: 18, 26, …, 346. That gives 44 ad slots
            // and a list of 396 entries.
            if (nextAdAfter == i) {
                ideals.add(null);
                if (nextAdAfter % 2 != 0){
                    nextAdAfter += 7;
                }else {
                    nextAdAfter += 8;
                }
            }
        }
        return ideals;
    }

}

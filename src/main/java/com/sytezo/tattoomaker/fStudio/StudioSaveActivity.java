/*
 * Displays one image in full, loaded by Glide from a Uri string passed in the launching Intent.
 * The back button acts like the system back key.
 */
package com.sytezo.tattoomaker.fStudio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;

/**
 * Shows the image the studio saved to the gallery.
 */
public class StudioSaveActivity extends BaseActivity {

    /**
     * The Uri travels as a string under the "uri" key, because that is how onCreate reads it.
     */
    public static void start(Activity activity, String uri) {
        Intent intent = new Intent(activity, StudioSaveActivity.class);
        intent.putExtra("uri", uri);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio_save);
        findViewById(R.id.bt_back).setOnClickListener(v -> onBackPressed());
        // Expects the "uri" extra that start sets. It is parsed back into a Uri for Glide.
        Glide.with(this).load(Uri.parse(getIntent().getStringExtra("uri"))).into((ImageView) findViewById(R.id.photoView));
    }
}

/*
 * Shows one tattoo idea at full resolution in a zoomable PhotoView, with save and share buttons.
 * The Ideal arrives as JSON in the intent extra written by start(). Save and share become active
 * only after Glide delivers the bitmap. Each button writes that bitmap to the gallery through
 * Ideals.saveBitmapToGallery and uses the returned Uri.
 */
package com.sytezo.tattoomaker.fIdeals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.ads.BannerBigAds;
import com.google.gson.Gson;

import uk.co.senab.photoview.PhotoView;

public class IdealPreviewActivity extends AppCompatActivity {

    public static void start(Activity activity, Ideal ideal) {
        Intent starter = new Intent(activity, IdealPreviewActivity.class);
        // The Ideal is sent as a JSON string under the key "ideal", and getTattooIdeal reads back
        // the same key.
        starter.putExtra("ideal", new Gson().toJson(ideal));
        activity.startActivity(starter);
    }

    /**
     * This returns null when the extra is absent, since Gson returns null for null input. It also
     * returns null when parsing throws, so onCreate only has to handle one failure case.
     */
    private Ideal getTattooIdeal() {
        Ideal ideal = null;
        try {
            ideal = new Gson().fromJson(getIntent().getStringExtra("ideal"), Ideal.class);
        }catch (Exception e){
            // malformed extra: treated as missing
        }
        return ideal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_preview);
        findViewById(R.id.bt_back).setOnClickListener(v -> onBackPressed());
        Ideal ideal = getTattooIdeal();
        // Without an Ideal, only the back button works: no banner, no image, and no save/share
        // listeners.
        if (ideal == null) return;

        BannerBigAds.loadBanner(findViewById(R.id.root));

        PhotoView photoView = findViewById(R.id.photoView);
        // Memory and disk caching are both off, and the bitmap is decoded at original size, so
        // every visit downloads the full image again.
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .asBitmap()
                .override(Target.SIZE_ORIGINAL)
                .load(ideal.getDownloadLink())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide. The loading view stays
                        // visible and the buttons get no listeners.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The listeners are attached here rather than in onCreate, so no button
                        // can act before a bitmap exists.
                        findViewById(R.id.loading).setVisibility(View.GONE);
                        findViewById(R.id.bt_ssave).setOnClickListener(v -> {
                            // Each tap inserts a new gallery entry. The toast depends only on
                            // whether a Uri came back.
                            Toast.makeText(IdealPreviewActivity.this, Ideals.saveBitmapToGallery(IdealPreviewActivity.this, bitmap) != null ? "Saved to Pictures" : "Save failed",
                                    Toast.LENGTH_SHORT).show();
                        });
                        findViewById(R.id.bt_sfb).setOnClickListener(v -> {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            // setPackage limits the share to that one app. The image is inserted
                            // into the gallery first, so a new entry is created on every share. If
                            // the insert returns null, EXTRA_STREAM is null.
                            shareIntent.setPackage("com.facebook.katana");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Ideals.saveBitmapToGallery(IdealPreviewActivity.this, bitmap));
                            shareIntent.setType("image/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, "Share image File"));
                        });
                        findViewById(R.id.bt_swa).setOnClickListener(v -> {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setPackage("com.whatsapp");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Ideals.saveBitmapToGallery(IdealPreviewActivity.this, bitmap));
                            shareIntent.setType("image/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, "Share image File"));
                        });
                        findViewById(R.id.bt_sis).setOnClickListener(v -> {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setPackage("com.instagram.android");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Ideals.saveBitmapToGallery(IdealPreviewActivity.this, bitmap));
                            shareIntent.setType("image/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, "Share image File"));
                        });
                        findViewById(R.id.bt_smore).setOnClickListener(v -> {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Ideals.saveBitmapToGallery(IdealPreviewActivity.this, bitmap));
                            shareIntent.setType("image/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, "Share image File"));
                        });
                        // Returning false lets Glide still place the bitmap into photoView.
                        return false;
                    }
                })
                .into(photoView);

    }

}

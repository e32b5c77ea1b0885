/*
 * Shows one wallpaper full screen and, once its full image has loaded, lets the user save or share
 * it. The Wallpaper travels from start to onCreate as a JSON string extra, and getTattooWallpaper
 * parses it back. The thumbnail fills a placeholder while the original-size bitmap loads into a
 * zoomable PhotoView. When that load succeeds, showShare swaps the placeholder for the share bar
 * and wires each button to the loaded bitmap through Ideals.saveBitmapToGalleryWallpaper.
 */
package com.sytezo.tattoomaker.fDiscover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.fIdeals.Ideals;
import com.google.gson.Gson;

import uk.co.senab.photoview.PhotoView;

public class DiscoverWallpaperViewActivity extends BaseActivity {

    public static void start(Activity activity, Wallpaper wallpaper) {
        Intent it = new Intent(activity, DiscoverWallpaperViewActivity.class);
        // Serialised with Gson because the extra is a plain string; getTattooWallpaper reads it
        // back under the same key.
        it.putExtra("wallpaper", new Gson().toJson(wallpaper));
        activity.startActivity(it);
    }

    /**
     * Returns null when the extra is missing or its JSON does not parse; onCreate then stops after
     * wiring only the back button.
     */
    private Wallpaper getTattooWallpaper() {
        try {
            return new Gson().fromJson(getIntent().getStringExtra("wallpaper"), Wallpaper.class);
        } catch (Exception ex) {
            return null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_wallpaper_view);
        findViewById(R.id.bt_back).setOnClickListener(it -> {
            onBackPressed();
        });

        Wallpaper wallpaper = getTattooWallpaper();
        if (wallpaper == null) {
            return;
        }

        TextView tvAuthor = findViewById(R.id.tv_author);
        // Index 1 of getShowAuthor set to 1 shows the author label here, and index 3 is the
        // label's opacity in percent, so 40 gives alpha 0.4; the grid uses indices 0 and 2
        // instead.
        if (wallpaper.getShowAuthor()[1] == 1) {
            tvAuthor.setVisibility(View.VISIBLE);
        } else {
            tvAuthor.setVisibility(View.GONE);
        }
        tvAuthor.setText(wallpaper.getAuthor());
        tvAuthor.setAlpha((float) wallpaper.getShowAuthor()[3] / 100);

        ImageView placeholder = findViewById(R.id.placeholder);
        PhotoView photoView = findViewById(R.id.photoView);
        // The thumbnail loads first, so something is on screen while the full image downloads.
        Glide.with(this).load(wallpaper.getThumb()).into(placeholder);
        // The full image loads at its original size with memory and disk caching off, so every
        // visit downloads it again.
        Glide.with(this).applyDefaultRequestOptions(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).asBitmap().override(Target.SIZE_ORIGINAL).load(wallpaper.getUrl()).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure as usual; the spinner and
                // placeholder stay, and the share bar never appears.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                showShare(resource);
                // Returning false lets Glide still put the bitmap into photoView after showShare
                // has run.
                return false;
            }
        }).into(photoView);


    }

    private void showShare(Bitmap bitmap) {
        findViewById(R.id.placeholder).setVisibility(View.GONE);
        findViewById(R.id.loading).setVisibility(View.GONE);
        findViewById(R.id.share).setVisibility(View.VISIBLE);
        findViewById(R.id.bt_ssave).setOnClickListener(it -> {
            // The toast text depends only on whether the helper returned a non-null value.
            Toast.makeText(this, Ideals.saveBitmapToGalleryWallpaper(this, bitmap) != null ? "Saved to Pictures" : "Save failed", Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.bt_sfb).setOnClickListener(it -> {
            // Each share button saves the bitmap again and sends the returned value as the stream;
            // setPackage limits the send to one app, and the chooser wraps it.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.facebook.katana");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Ideals.saveBitmapToGalleryWallpaper(this, bitmap));
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share image File"));
        });
        findViewById(R.id.bt_swa).setOnClickListener(it -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.whatsapp");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Ideals.saveBitmapToGalleryWallpaper(this, bitmap));
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share image File"));
        });
        findViewById(R.id.bt_sis).setOnClickListener(it -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.instagram.android");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Ideals.saveBitmapToGalleryWallpaper(this, bitmap));
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share image File"));
        });
        findViewById(R.id.bt_smore).setOnClickListener(it -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Ideals.saveBitmapToGalleryWallpaper(this, bitmap));
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share image File"));
        });
    }
}

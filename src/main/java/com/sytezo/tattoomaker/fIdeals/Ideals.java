/*
 * Provides the fixed list of bundled "new" ideas and the gallery-insert helpers that the preview
 * screen uses for saving and sharing. Both save methods insert the bitmap through
 * MediaStore.Images.Media.insertImage and turn the returned path string into a Uri. They differ
 * only in the title prefix.
 */
package com.sytezo.tattoomaker.fIdeals;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class Ideals {

    /**
     * There are thirteen entries read from the app's assets folder. Preview and download point to
     * the same file, so the thumbnail and full view show one image.
     */
    public static ArrayList<Ideal> getNewIdeals() {
        ArrayList<Ideal> ideals = new ArrayList<>();
        ideals.add(new Ideal("file:///android_asset/ideals/news/1.webp", "file:///android_asset/ideals/news/1.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/2.webp", "file:///android_asset/ideals/news/2.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/3.webp", "file:///android_asset/ideals/news/3.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/4.webp", "file:///android_asset/ideals/news/4.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/5.webp", "file:///android_asset/ideals/news/5.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/6.webp", "file:///android_asset/ideals/news/6.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/7.webp", "file:///android_asset/ideals/news/7.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/8.webp", "file:///android_asset/ideals/news/8.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/9.webp", "file:///android_asset/ideals/news/9.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/10.webp", "file:///android_asset/ideals/news/10.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/11.webp", "file:///android_asset/ideals/news/11.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/12.webp", "file:///android_asset/ideals/news/12.webp"));
        ideals.add(new Ideal("file:///android_asset/ideals/news/13.webp", "file:///android_asset/ideals/news/13.webp"));
        return ideals;
    }

    /**
     * Inserts the bitmap into the device gallery and returns its Uri, which the share intents pass
     * as EXTRA_STREAM, or null when the insert failed. Every call creates a new gallery entry.
     */
    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // The title is made unique per call by a millisecond timestamp, and the description is
        // null. insertImage returns null on failure, which is mapped to a null Uri.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "tattoo_ideals_" + System.currentTimeMillis(), null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Same steps as saveBitmapToGallery, but the title prefix marks the entry as a wallpaper.
     */
    public static Uri saveBitmapToGalleryWallpaper(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "tattoo_wallpaper_" + System.currentTimeMillis(), null);
        return path == null ? null : Uri.parse(path);
    }

}

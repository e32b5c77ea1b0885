// Stands in for CropImage of Android-Image-Cropper (com.theartofdev.edmodo.cropper): starts
// CropImageActivity for an image and reads back the cropped image's Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Only a few of the library's builder options are kept, and the library's ActivityResult also
 * carries the original Uri, crop rectangle and any error.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String MENU_ICON_COLOR = "menuIconColor";
    static final String BACKGROUND_COLOR = "backgroundColor";
    static final String BORDER_CORNER_COLOR = "borderCornerColor";
    static final String GUIDELINES_COLOR = "guidelinesColor";
    static final String BORDER_LINE_COLOR = "borderLineColor";
    static final String TITLE = "title";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** Null when the crop was cancelled. */
    public static ActivityResult getActivityResult(Intent data) {
        // Reads the Uri from the intent's data, where the library reads a parcelable result extra.
        return data == null ? null : new ActivityResult(data.getData());
    }

    public static final class ActivityBuilder {
        private final Uri uri;
        private final Bundle extras = new Bundle();

        private ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        public ActivityBuilder setActivityMenuIconColor(int color) {
            extras.putInt(MENU_ICON_COLOR, color);
            return this;
        }

        public ActivityBuilder setBackgroundColor(int color) {
            extras.putInt(BACKGROUND_COLOR, color);
            return this;
        }

        public ActivityBuilder setBorderCornerColor(int color) {
            extras.putInt(BORDER_CORNER_COLOR, color);
            return this;
        }

        public ActivityBuilder setGuidelinesColor(int color) {
            extras.putInt(GUIDELINES_COLOR, color);
            return this;
        }

        public ActivityBuilder setBorderLineColor(int color) {
            extras.putInt(BORDER_LINE_COLOR, color);
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            extras.putCharSequence(TITLE, title);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(intent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        private Intent intent(Context context) {
            return new Intent(context, CropImageActivity.class).setData(uri).putExtras(extras);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}

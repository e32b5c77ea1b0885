// Stands in for EasyImage (pl.aprilapps.easyphotopicker): picks one image from the gallery
// (ACTION_GET_CONTENT) or the camera (ACTION_IMAGE_CAPTURE) and hands it back as a file in the
// cache dir.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {
    private static final int GALLERY_REQUEST = 0x3E01;
    private static final int CAMERA_REQUEST = 0x3E02;

    private final Context context;
    private File cameraFile;

    /** The last camera file is kept in preferences, so a new instance (a recreated activity) still finds it. */
    private EasyImage(Context context) {
        this.context = context;
        cameraFile = new File(context.getSharedPreferences("easyimage", Context.MODE_PRIVATE).getString("camera", ""));
    }

    public void openGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), GALLERY_REQUEST);
    }

    public void openGallery(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), GALLERY_REQUEST);
    }

    /** The camera writes its picture to a file in the cache dir, shared through the app's FileProvider. */
    public void openCameraForImage(Activity activity) {
        cameraFile = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        context.getSharedPreferences("easyimage", Context.MODE_PRIVATE).edit().putString("camera", cameraFile.getPath()).apply();
        Uri output = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, CAMERA_REQUEST);
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /** Results of other requests are left alone. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        MediaSource source;
        if (requestCode == GALLERY_REQUEST) {
            source = MediaSource.GALLERY;
        } else if (requestCode == CAMERA_REQUEST) {
            source = MediaSource.CAMERA_IMAGE;
        } else {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source);
            return;
        }
        File file;
        try {
            if (data != null && data.getData() != null) {
                file = copy(data.getData());
            } else if (source == MediaSource.CAMERA_IMAGE && cameraFile.isFile()) {
                file = cameraFile;
            } else {
                throw new FileNotFoundException("No image was returned");
            }
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source);
            return;
        }
        callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, source);
    }

    private File copy(Uri uri) throws IOException {
        File file = File.createTempFile("picked_", ".jpg", context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    /** One image per pick, kept out of the public gallery: all the callers ask for. */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            return this;
        }

        public Builder setChooserType(ChooserType chooserType) {
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context);
        }
    }
}

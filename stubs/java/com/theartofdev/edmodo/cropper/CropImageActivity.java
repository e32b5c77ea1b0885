// Stands in for CropImageActivity of Android-Image-Cropper (com.theartofdev.edmodo.cropper): shows
// the image under a crop rectangle that moves when dragged inside and resizes when dragged at a
// corner; "Crop" saves the part inside as a PNG in the cache dir and returns its Uri, back cancels.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The library's activity has a toolbar menu with rotate and flip, an initial window inset from the
 * image edges, and side handles. This one starts the rectangle on the whole image and resizes it
 * only from the corners; a drag anywhere else inside moves it.
 */
public class CropImageActivity extends Activity {
    private Bitmap bitmap;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();
        try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
            // Decodes the image at full size and ignores EXIF rotation, while the library samples
            // large images down and rotates them by EXIF.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        // A failed decode finishes with no result, so the caller sees a cancel, where the library
        // returns an error result.
        if (bitmap == null) {
            finish();
            return;
        }
        CharSequence title = intent.getCharSequenceExtra(CropImage.TITLE);
        setTitle(title);
        int iconColor = intent.getIntExtra(CropImage.MENU_ICON_COLOR, Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF303030);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        bar.setPadding(padding, 0, 0, 0);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextColor(iconColor);
        titleView.setTextSize(18);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setTextColor(iconColor);
        crop.setBackgroundColor(Color.TRANSPARENT);
        crop.setOnClickListener(v -> crop());
        bar.addView(crop);

        cropView = new CropView(this, bitmap, intent.getIntExtra(CropImage.BORDER_LINE_COLOR, Color.WHITE),
                intent.getIntExtra(CropImage.BORDER_CORNER_COLOR, Color.WHITE),
                intent.getIntExtra(CropImage.GUIDELINES_COLOR, 0x88FFFFFF));
        cropView.setBackgroundColor(intent.getIntExtra(CropImage.BACKGROUND_COLOR, Color.BLACK));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** Writes the part of the image inside the rectangle to a PNG and returns its Uri. */
    private void crop() {
        Rect area = new Rect();
        cropView.crop.round(area);
        Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
        // The library's default output is JPEG at quality 90, cropped off the main thread; here it
        // is PNG, written on the main thread.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    /** Draws the image fitted to the view and the crop rectangle, which is kept in image pixels. */
    private static final class CropView extends View {
        final RectF crop;
        private final Bitmap bitmap;
        private final int borderColor;
        private final int cornerColor;
        private final int guidelineColor;
        private final float density;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private float scale;
        private float left;
        private float top;
        // Which edges a drag moves: -1 left/top, 1 right/bottom, 0 both (the whole rectangle).
        private int edgeX;
        private int edgeY;
        private float lastX;
        private float lastY;

        CropView(Context context, Bitmap bitmap, int borderColor, int cornerColor, int guidelineColor) {
            super(context);
            this.bitmap = bitmap;
            this.borderColor = borderColor;
            this.cornerColor = cornerColor;
            this.guidelineColor = guidelineColor;
            density = context.getResources().getDisplayMetrics().density;
            crop = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            left = (w - bitmap.getWidth() * scale) / 2;
            top = (h - bitmap.getHeight() * scale) / 2;
        }

        private RectF toView(RectF r) {
            return new RectF(left + r.left * scale, top + r.top * scale, left + r.right * scale, top + r.bottom * scale);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF image = toView(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            RectF r = toView(crop);
            canvas.drawBitmap(bitmap, null, image, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x99000000);
            canvas.drawRect(image.left, image.top, image.right, r.top, paint);
            canvas.drawRect(image.left, r.bottom, image.right, image.bottom, paint);
            canvas.drawRect(image.left, r.top, r.left, r.bottom, paint);
            canvas.drawRect(r.right, r.top, image.right, r.bottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(guidelineColor);
            // By default the library shows guidelines only while the window is touched; here they
            // are always drawn.
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3;
                float y = r.top + r.height() * i / 3;
                canvas.drawLine(x, r.top, x, r.bottom, paint);
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
            paint.setStrokeWidth(2 * density);
            paint.setColor(borderColor);
            canvas.drawRect(r, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(cornerColor);
            float c = 5 * density;
            for (float x : new float[]{r.left, r.right}) {
                for (float y : new float[]{r.top, r.bottom}) {
                    canvas.drawRect(x - c, y - c, x + c, y + c, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (scale == 0) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                RectF r = toView(crop);
                float reach = 24 * density;
                edgeX = Math.abs(x - r.left) < reach ? -1 : Math.abs(x - r.right) < reach ? 1 : 0;
                edgeY = Math.abs(y - r.top) < reach ? -1 : Math.abs(y - r.bottom) < reach ? 1 : 0;
                if (edgeX == 0 || edgeY == 0) {
                    edgeX = 0;
                    edgeY = 0;
                    if (!r.contains(x, y)) {
                        return false;
                    }
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dx = (x - lastX) / scale;
                float dy = (y - lastY) / scale;
                float w = bitmap.getWidth();
                float h = bitmap.getHeight();
                float min = Math.min(w, h) / 10;
                if (edgeX == 0) {
                    crop.offset(clamp(dx, -crop.left, w - crop.right), clamp(dy, -crop.top, h - crop.bottom));
                } else {
                    if (edgeX < 0) {
                        crop.left = clamp(crop.left + dx, 0, crop.right - min);
                    } else {
                        crop.right = clamp(crop.right + dx, crop.left + min, w);
                    }
                    if (edgeY < 0) {
                        crop.top = clamp(crop.top + dy, 0, crop.bottom - min);
                    } else {
                        crop.bottom = clamp(crop.bottom + dy, crop.top + min, h);
                    }
                }
                invalidate();
            }
            lastX = x;
            lastY = y;
            return true;
        }

        private static float clamp(float value, float min, float max) {
            return Math.max(min, Math.min(max, value));
        }
    }
}

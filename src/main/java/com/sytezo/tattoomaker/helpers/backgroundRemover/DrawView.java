package com.sytezo.tattoomaker.helpers.backgroundRemover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Shows an image scaled to fit and erases parts of it: a brush path in manual clear, the tapped
 * region of similar colour in auto clear. Each erase is one undo step, kept as a copy of the image
 * before it.
 */
public class DrawView extends View {

    public enum DrawViewAction { AUTO_CLEAR, MANUAL_CLEAR, ZOOM }

    // Largest difference per channel (alpha, red, green, blue) that auto clear still counts as the
    // tapped colour.
    private static final int COLOR_TOLERANCE = 40;

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ArrayList<Bitmap> undoSteps = new ArrayList<>();
    private final ArrayList<Bitmap> redoSteps = new ArrayList<>();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private Bitmap beforeStroke;
    private DrawViewAction action = DrawViewAction.MANUAL_CLEAR;
    private int strokeWidth;
    private FrameLayout loadingModal;
    private View undoButton;
    private View redoButton;
    // Image to view mapping: view = image * scale + offset.
    private float scale = 1f;
    private float offsetX;
    private float offsetY;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setColor(Color.TRANSPARENT);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBitmap(Bitmap image) {
        setEditedBitmap(image.copy(Bitmap.Config.ARGB_8888, true));
        updateMapping();
    }

    public void setAction(DrawViewAction action) {
        this.action = action;
    }

    /**
     * The width is in view pixels, so a stroke looks the same at any image size.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setLoadingModal(FrameLayout loadingModal) {
        this.loadingModal = loadingModal;
    }

    public void setButtons(View undoButton, View redoButton) {
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        updateButtons();
    }

    public void undo() {
        if (!undoSteps.isEmpty()) {
            redoSteps.add(bitmap);
            setEditedBitmap(undoSteps.remove(undoSteps.size() - 1));
            updateButtons();
        }
    }

    public void redo() {
        if (!redoSteps.isEmpty()) {
            undoSteps.add(bitmap);
            setEditedBitmap(redoSteps.remove(redoSteps.size() - 1));
            updateButtons();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMapping();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.save();
            canvas.translate(offsetX, offsetY);
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restore();
        }
    }

    /**
     * In zoom mode touches are left to the GestureView around this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || action == DrawViewAction.ZOOM) {
            return false;
        }
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        if (action == DrawViewAction.AUTO_CLEAR) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                autoClear((int) x, (int) y);
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                beforeStroke = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                eraser.setStrokeWidth(strokeWidth / scale);
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                bitmapCanvas.drawPath(path, eraser);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                bitmapCanvas.drawPath(path, eraser);
                addStep(beforeStroke);
                break;
        }
        invalidate();
        return true;
    }

    /**
     * The fill runs on a worker thread over a copy of the pixels; the result is applied on the UI
     * thread, where the loading modal is hidden again.
     */
    private void autoClear(int x, int y) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        loadingModal.setVisibility(View.VISIBLE);
        final int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        new Thread(() -> {
            clearRegion(pixels, w, y * w + x);
            post(() -> {
                Bitmap before = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
                addStep(before);
                loadingModal.setVisibility(View.INVISIBLE);
                invalidate();
            });
        }).start();
    }

    /**
     * Makes transparent every pixel joined to start (up, down, left, right) through pixels within
     * COLOR_TOLERANCE of its colour.
     */
    private static void clearRegion(int[] pixels, int width, int start) {
        int seed = pixels[start];
        boolean[] seen = new boolean[pixels.length];
        int[] stack = new int[pixels.length];
        int top = 0;
        stack[top++] = start;
        seen[start] = true;
        while (top > 0) {
            int i = stack[--top];
            pixels[i] = Color.TRANSPARENT;
            int column = i % width;
            int[] neighbours = {column > 0 ? i - 1 : -1, column < width - 1 ? i + 1 : -1, i - width, i + width};
            for (int n : neighbours) {
                if (n >= 0 && n < pixels.length && !seen[n] && isSimilar(pixels[n], seed)) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
    }

    private static boolean isSimilar(int color, int seed) {
        return Math.abs(Color.alpha(color) - Color.alpha(seed)) <= COLOR_TOLERANCE
                && Math.abs(Color.red(color) - Color.red(seed)) <= COLOR_TOLERANCE
                && Math.abs(Color.green(color) - Color.green(seed)) <= COLOR_TOLERANCE
                && Math.abs(Color.blue(color) - Color.blue(seed)) <= COLOR_TOLERANCE;
    }

    private void addStep(Bitmap before) {
        undoSteps.add(before);
        redoSteps.clear();
        updateButtons();
    }

    private void setEditedBitmap(Bitmap edited) {
        bitmap = edited;
        bitmapCanvas = new Canvas(bitmap);
        invalidate();
    }

    private void updateButtons() {
        undoButton.setEnabled(!undoSteps.isEmpty());
        redoButton.setEnabled(!redoSteps.isEmpty());
    }

    /**
     * Fits the image inside the view, centred. Before the view has a size the mapping is 1:1.
     */
    private void updateMapping() {
        scale = 1f;
        offsetX = 0;
        offsetY = 0;
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
            offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
        }
        invalidate();
    }
}

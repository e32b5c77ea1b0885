// Stand-in for com.xiaopo.flying.sticker.Sticker (the xiaopo StickerView library's sticker base
// class): an item with its own size and placement matrix, drawn and hit-tested through that matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private boolean flipped = false;

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Draws the content in the sticker's own coordinates, from (0, 0) to (width, height).
     */
    protected abstract void onDraw(Canvas canvas);

    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Draws the sticker where its matrix places it, mirrored if flipped.
     */
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        onDraw(canvas);
        canvas.restore();
    }

    /**
     * The four corners on screen: top-left, top-right, bottom-right, bottom-left, as x, y pairs.
     */
    public float[] getMappedPoints() {
        float[] points = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /**
     * Mirrors the content left to right; the corners, and so the handles, stay where they are.
     */
    public void flip() {
        flipped = !flipped;
    }
}

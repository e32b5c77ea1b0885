/*
 * Draws a single line of text as a sticker. Its box is fixed from the screen width when the
 * sticker is made. The setters chain, and resizeText measures with the current text and typeface,
 * so it belongs after setText, setTypeface and setMaxTextSize. Alpha and colour are only stored
 * until onDraw applies them to the paint.
 */
package com.sytezo.tattoomaker.widgets.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.xiaopo.flying.sticker.Sticker;

/**
 * One line of text in a box as wide as the screen and a quarter as high, drawn centred with
 * alpha and colour.
 */
public class MyTextSticker extends Sticker {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int width, height;
    private String text = "";
    private float maxTextSize;
    private int alpha = 255;
    private String color = "#000000";

    public MyTextSticker(Context context) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        // On a 1080-pixel-wide screen the box is 1080 by 270.
        height = width / 4;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public MyTextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public MyTextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public MyTextSticker setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        return this;
    }

    /**
     * The largest size, up to the maximum, at which the text fits the box.
     */
    public MyTextSticker resizeText() {
        paint.setTextSize(maxTextSize);
        // Measured at the maximum size, then scaled down to the width. For a 100 px maximum on a
        // 1080 box, text 2160 wide gives 50. Empty text measures 0, so the ratio is infinite and
        // the maximum is kept.
        float size = Math.min(maxTextSize, maxTextSize * width / paint.measureText(text));
        // The same scaling against line height. With font spacing 117 at size 100 and a 270 box,
        // the limit is about 230, so 50 stays.
        size = Math.min(size, maxTextSize * height / paint.getFontSpacing());
        paint.setTextSize(size);
        return this;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor(color));
        paint.setAlpha(alpha);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this baseline centres the glyphs vertically. With height 270,
        // ascent -90 and descent 20, y is (270 + 90 - 20) / 2 = 170.
        canvas.drawText(text, width / 2f, (height - metrics.ascent - metrics.descent) / 2, paint);
    }
}

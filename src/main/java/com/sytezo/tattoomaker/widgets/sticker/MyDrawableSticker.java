/*
 * Wraps a drawable as a sticker sized by the drawable's intrinsic width and height. Alpha and
 * colour are kept in fields so callers can read them back, and each setter also pushes its value
 * onto the drawable.
 */
package com.sytezo.tattoomaker.widgets.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.Sticker;

/**
 * A drawable sticker with alpha and colour. Flat designs are drawn in their colour (SRC_IN keeps
 * only the shape); 3D ones keep their own colours.
 */
public class MyDrawableSticker extends Sticker {

    private final Drawable drawable;
    private final boolean is3D;
    private int alpha = 255;
    private String color = "#000000";

    public MyDrawableSticker(Drawable drawable, boolean is3D) {
        this.drawable = drawable;
        this.is3D = is3D;
        // getWidth reads the drawable, so the field must be assigned first. The bounds are set
        // once, here.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        // Applies the default black to flat designs straight away.
        setColor(color);
    }

    public boolean is3D() {
        return is3D;
    }

    public int getAlpha() {
        return alpha;
    }

    /**
     * Drawable alpha runs from 0 (invisible) to 255 (opaque).
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        drawable.setAlpha(alpha);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The field
        // has already changed by then.
        if (!is3D) drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawable.draw(canvas);
    }
}

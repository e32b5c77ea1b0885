// Stands in for CheckerboardDrawable (top.defaults.checkerboarddrawable): grey and white squares,
// the usual backdrop that shows where an image is transparent.
package top.defaults.checkerboarddrawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CheckerboardDrawable extends Drawable {
    private final Paint paint = new Paint();
    private final int size = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);

    public static CheckerboardDrawable create() {
        return new CheckerboardDrawable();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.clipRect(bounds);
        paint.setColor(Color.WHITE);
        canvas.drawRect(bounds, paint);
        paint.setColor(Color.LTGRAY);
        for (int y = bounds.top, row = 0; y < bounds.bottom; y += size, row++) {
            for (int x = bounds.left + (row % 2) * size; x < bounds.right; x += 2 * size) {
                canvas.drawRect(x, y, x + size, y + size, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}

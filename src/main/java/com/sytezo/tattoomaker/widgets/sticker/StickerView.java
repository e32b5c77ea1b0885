/*
 * Shows stickers over the frame's child views and lets the user select, drag, scale, rotate, flip
 * and delete them by touch. Each Sticker carries its own matrix, which addSticker sets through
 * place, deferred until the view has a size, and which the touch methods change.
 * dispatchTouchEvent picks a mode on ACTION_DOWN through touchDown, then sends moves to touchMove
 * and the lift to touchUp, which reports to the listener. current is the state shared by drawing
 * and touch handling: it decides where handles are drawn and which sticker a gesture acts on.
 */
package com.sytezo.tattoomaker.widgets.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.sytezo.tattoomaker.helpers.Utils;
import com.xiaopo.flying.sticker.Sticker;

import java.util.ArrayList;

/**
 * Frame whose children (the photo and the frame image) are drawn first, with the stickers over
 * them. The selected sticker shows three handles: remove at its top-left corner, flip at the
 * top-right and resize/rotate at the bottom-right.
 */
public class StickerView extends FrameLayout {

    // Bits of the position argument of addSticker; any other bits are ignored.
    private static final int TOP = 2, LEFT = 4, RIGHT = 8, BOTTOM = 16;

    /**
     * Gesture modes chosen on ACTION_DOWN. NONE passes the gesture to the children; HANDLE marks a
     * remove or flip tap that is already done, so later events of that gesture only reset the
     * mode.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, HANDLE = 3;

    /**
     * Drawn in list order, so later stickers are on top; touchDown hit-tests from the end for that
     * reason.
     */
    private final ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * Placements queued while the view has no width yet; onSizeChanged runs and clears them.
     */
    private final ArrayList<Runnable> unplaced = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Copy of the sticker's matrix at ACTION_DOWN. Each move rebuilds the matrix from it, so
     * offsets are measured from the start of the gesture and don't pile up.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Used both as the drawn handle radius and as the tap radius in isOnHandle.
     */
    private final float handleRadius;
    private final int touchSlop;
    /**
     * The selected sticker; null means no handles are drawn and no handle can be hit.
     */
    private Sticker current;
    /**
     * The last sticker tapped and the event time of that tap, used by touchUp to spot a double
     * tap.
     */
    private Sticker lastClicked;
    private long lastClickTime;
    private int mode = NONE;
    private float downX, downY, centerX, centerY, downDistance, downAngle;
    private OnStickerOperationListener listener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleRadius = Utils.convertDpToPixel(12, context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setStrokeWidth(Utils.convertDpToPixel(2, context));
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, 1);
    }

    /**
     * The sticker is scaled to half of this view and centred, or centred on a quarter line for
     * the TOP, LEFT, RIGHT and BOTTOM bits of position. It becomes the selected sticker. Before
     * the first layout it is placed once the view has its size.
     */
    public void addSticker(Sticker sticker, int position) {
        if (getWidth() == 0) {
            unplaced.add(() -> place(sticker, position));
        } else {
            place(sticker, position);
        }
        stickers.add(sticker);
        current = sticker;
        invalidate();
        // The listener is called without a null check, so setOnStickerOperationListener must be
        // called before any sticker is added.
        listener.onStickerAdded(sticker);
    }

    private void place(Sticker sticker, int position) {
        // Fits the sticker into half of the view. Example: a 200×100 sticker in a 1080×1920 view
        // gives min(5.4, 19.2) / 2 = 2.7, so it is drawn 540×270.
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        float x = getWidth() / 2f, y = getHeight() / 2f;
        // LEFT wins over RIGHT and TOP over BOTTOM when both are set; the default position 1 sets
        // none of these bits, so the sticker is centred.
        if ((position & LEFT) != 0) x = getWidth() / 4f;
        else if ((position & RIGHT) != 0) x = getWidth() * 3 / 4f;
        if ((position & TOP) != 0) y = getHeight() / 4f;
        else if ((position & BOTTOM) != 0) y = getHeight() * 3 / 4f;
        // setScale replaces the whole matrix, so any earlier transform of the sticker is lost.
        sticker.getMatrix().setScale(scale, scale);
        // Moves the scaled sticker so its centre lands on (x, y); in the 1080×1920 example it is
        // shifted by (540 − 270, 960 − 135) = (270, 825).
        sticker.getMatrix().postTranslate(x - sticker.getWidth() * scale / 2, y - sticker.getHeight() * scale / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs the queued placements with the new size. Clearing the queue keeps later resizes
        // from placing the same stickers again.
        for (Runnable placement : unplaced) placement.run();
        unplaced.clear();
    }

    public void hideActionButton() {
        current = null;
        invalidate();
    }

    /**
     * Renders the children and all stickers, without the handles.
     */
    public Bitmap createBitmap() {
        Sticker selected = current;
        // Clearing the selection makes dispatchDraw skip the outline and handles for this one
        // draw; the selection is restored afterwards.
        current = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        current = selected;
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers always cover the photo and frame.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current == null) return;
        float[] p = current.getMappedPoints();
        paint.setColor(Color.WHITE);
        for (int i = 0; i < 8; i += 2) {
            // Joins each of the four mapped points to the next one; % 8 wraps the last point back
            // to the first, so i = 6 draws (p[6], p[7]) to (p[0], p[1]).
            canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
        }
        // The colours match the actions in touchDown: first point removes, second flips, third
        // resizes and rotates.
        drawHandle(canvas, p[0], p[1], Color.RED);
        drawHandle(canvas, p[2], p[3], Color.BLUE);
        drawHandle(canvas, p[4], p[5], Color.GREEN);
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        paint.setColor(color);
        canvas.drawCircle(x, y, handleRadius, paint);
    }

    /**
     * Touches that start on a handle or a sticker are handled here; others go to the children
     * and clear the selection.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The mode is chosen only at ACTION_DOWN and stays fixed for the rest of the gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mode = touchDown(ev.getX(), ev.getY());
        if (mode == NONE) return super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            touchMove(ev.getX(), ev.getY());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            touchUp(ev.getX(), ev.getY(), ev.getEventTime());
        }
        // In every other mode all events of the gesture are consumed, so the children don't see
        // them.
        return true;
    }

    private int touchDown(float x, float y) {
        downX = x;
        downY = y;
        // Handles are checked before sticker bodies, so a handle wins over a sticker under it. If
        // handles overlap on a very small sticker, remove wins, then flip.
        if (current != null) {
            float[] p = current.getMappedPoints();
            if (isOnHandle(p[0], p[1], x, y)) {
                Sticker removed = current;
                stickers.remove(removed);
                current = null;
                invalidate();
                listener.onStickerDeleted(removed);
                return HANDLE;
            }
            if (isOnHandle(p[2], p[3], x, y)) {
                current.flip();
                invalidate();
                listener.onStickerFlipped(current);
                return HANDLE;
            }
            if (isOnHandle(p[4], p[5], x, y)) {
                downMatrix.set(current.getMatrix());
                // The pivot is the midpoint of the first and third mapped points; scaling and
                // rotation in touchMove turn around it.
                centerX = (p[0] + p[4]) / 2;
                centerY = (p[1] + p[5]) / 2;
                // Distance and angle from the pivot to the finger at the start; touchMove compares
                // the later finger position with them.
                downDistance = (float) Math.hypot(x - centerX, y - centerY);
                downAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                return ZOOM;
            }
        }
        // Searches from the top sticker down, so a touch on overlapping stickers selects the one
        // drawn last.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                current = stickers.get(i);
                downMatrix.set(current.getMatrix());
                invalidate();
                return DRAG;
            }
        }
        // A touch on empty space clears the selection and returns NONE, so the gesture goes to the
        // children.
        hideActionButton();
        return NONE;
    }

    private void touchMove(float x, float y) {
        if (mode == DRAG) {
            // Resetting to the snapshot before translating applies the total finger offset once
            // instead of adding each move's offset.
            current.getMatrix().set(downMatrix);
            current.getMatrix().postTranslate(x - downX, y - downY);
        } else if (mode == ZOOM) {
            // Scale is the ratio of the current distance to the starting one: 100 px at the start
            // and 150 px now give 1.5. The angle is the change in degrees of the finger's
            // direction around the pivot.
            float scale = (float) Math.hypot(x - centerX, y - centerY) / downDistance;
            float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)) - downAngle;
            current.getMatrix().set(downMatrix);
            // Scale and rotate around the same pivot, so the pivot stays fixed while the corner
            // follows the finger.
            current.getMatrix().postScale(scale, scale, centerX, centerY);
            current.getMatrix().postRotate(angle, centerX, centerY);
        }
        invalidate();
    }

    private void touchUp(float x, float y, long time) {
        if (mode == ZOOM) {
            listener.onStickerZoomFinished(current);
        } else if (mode == DRAG && Math.hypot(x - downX, y - downY) >= touchSlop) {
            listener.onStickerDragFinished(current);
        } else if (mode == DRAG) {
            // A second tap on the same sticker within the double-tap time is a double tap.
            if (current == lastClicked && time - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                // Clearing it makes a third quick tap count as a plain click rather than another
                // double tap.
                lastClicked = null;
                listener.onStickerDoubleTapped(current);
            } else {
                lastClicked = current;
                lastClickTime = time;
                listener.onStickerClicked(current);
            }
        }
        // HANDLE gestures report nothing here; their callback already ran in touchDown.
        mode = NONE;
    }

    private boolean isOnHandle(float hx, float hy, float x, float y) {
        // Inclusive: a touch exactly handleRadius away from the handle centre still hits it.
        return Math.hypot(x - hx, y - hy) <= handleRadius;
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }
}

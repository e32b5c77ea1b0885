/*
 * Tests the create flow end to end: openEditor goes from the home through the gallery pick and the
 * crop screen to the erase editor, feeding each activity's result back by hand. The tests then
 * erase and save a tattoo and follow it into the studio, check that the editor keeps its bitmap
 * across recreation, and check that auto-clear, undo, redo and zoom mode act on a known bitmap.
 * Pixels and the editor's bitmap are read from DrawView's private bitmap field through reflection.
 */
package com.sytezo.tattoomaker;

import static com.sytezo.tattoomaker.AppDriver.currentPage;
import static com.sytezo.tattoomaker.AppDriver.next;
import static com.sytezo.tattoomaker.AppDriver.recreate;
import static com.sytezo.tattoomaker.AppDriver.stickers;
import static com.sytezo.tattoomaker.AppDriver.tapRow;
import static com.sytezo.tattoomaker.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.MainActivity;
import com.sytezo.tattoomaker.fCreate.CreateActivity;
import com.sytezo.tattoomaker.fDesign.DesignPickerActivity;
import com.sytezo.tattoomaker.fStudio.StudioActivity;
import com.sytezo.tattoomaker.fragments.TattooItemFragment;
import com.sytezo.tattoomaker.helpers.backgroundRemover.DrawView;
import com.sytezo.tattoomaker.widgets.sticker.MyDrawableSticker;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CreateTattooTest {

    /**
     * DARK_RED is a close shade of red that is not equal to RED, used to show that auto-clear also
     * takes near colours in the tapped region.
     */
    private static final int RED = Color.RED, DARK_RED = 0xFFE01010, BLUE = Color.BLUE;

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** Home, create, add, a gallery image, crop confirmed: the editor shows. */
    private static CreateActivity openEditor() throws Exception {
        MainActivity home = AppDriver.startHome();
        home.findViewById(R.id.bt_create_studio).performClick();
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // With no saved tattoo the empty view shows and the add card is hidden; the first test
        // checks that this flips after a save.
        assertEquals(View.VISIBLE, create.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.cv_add).getVisibility());
        create.findViewById(R.id.bt_create).performClick();

        ShadowActivity.IntentForResult gallery = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A 40×30 bitmap is put into MediaStore, and its URI is returned as the picked image.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        String picked = MediaStore.Images.Media.insertImage(create.getContentResolver(), photo, "photo", null);
        shadowOf(create).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(picked)));
        // Receiving the picked image makes the create screen start the cropper, whose intent is
        // used to build it.
        ShadowActivity.IntentForResult crop = shadowOf(create).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ArrayList<View> confirm = new ArrayList<>();
        cropper.getWindow().getDecorView().findViewsWithText(confirm, "Crop", View.FIND_VIEWS_WITH_TEXT);
        // The title also holds the word; the confirm button is the last match.
        confirm.get(confirm.size() - 1).performClick();
        // The cropper's result code and intent are passed back to the create screen as if the crop
        // had finished.
        shadowOf(create).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();
        return create;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same, and the event goes straight to the view instead
        // of through the window.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void erasedPhotoIsSavedListedAndUsableInTheStudio() throws Exception {
        CreateActivity create = openEditor();
        View drawView = create.findViewById(R.id.drawView);
        // A 40 px stroke to the right from the centre of the draw view, enough for one undo step.
        float x = drawView.getWidth() / 2f, y = drawView.getHeight() / 2f;
        touch(drawView, MotionEvent.ACTION_DOWN, x, y);
        touch(drawView, MotionEvent.ACTION_MOVE, x + 20, y);
        touch(drawView, MotionEvent.ACTION_UP, x + 40, y);
        assertTrue(create.findViewById(R.id.undo).isEnabled());
        create.findViewById(R.id.done).performClick();
        settle();

        RecyclerView list = create.findViewById(R.id.rcv_my_tattoo);
        assertEquals(1, list.getAdapter().getItemCount());
        // Only the first file in the tattooMaker folder is checked; its name must be tattoo_ plus
        // digits with a .webp extension.
        File[] saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tattooMaker").listFiles();
        assertTrue(saved[0].getName().matches("tattoo_\\d+\\.webp"));
        assertEquals(View.GONE, create.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, create.findViewById(R.id.cv_add).getVisibility());

        tapRow(list, 0);
        DesignPickerActivity picker = next(create, DesignPickerActivity.class);
        tapRow(picker.findViewById(R.id.rcv_sample), 0);
        StudioActivity studio = next(picker, StudioActivity.class);
        // The studio adds its sticker asynchronously, so this polls up to 300 settle rounds until
        // one appears.
        for (int i = 0; i < 300 && stickers(studio).isEmpty(); i++) settle();
        assertTrue(((MyDrawableSticker) stickers(studio).get(0)).is3D());

        studio.findViewById(R.id.bt_add_tattoo).performClick();
        settle();
        // The add button shows the first page, whose list holds the one saved tattoo.
        assertEquals(0, ((ViewPager) studio.findViewById(R.id.pager_tattoo)).getCurrentItem());
        assertEquals(1, currentPage(studio, TattooItemFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void editorKeepsItsImageWhenRecreated() throws Exception {
        // After a recreation like a rotation, the new editor must still have a bitmap.
        DrawView drawView = recreate(openEditor()).findViewById(R.id.drawView);
        Field field = DrawView.class.getDeclaredField("bitmap");
        field.setAccessible(true);
        assertNotNull(field.get(drawView));
    }

    private static int pixel(DrawView drawView, int x, int y) throws Exception {
        Field field = DrawView.class.getDeclaredField("bitmap");
        field.setAccessible(true);
        return ((Bitmap) field.get(drawView)).getPixel(x, y);
    }

    @Test
    public void autoClearTakesTheTappedColourRegionAndUndoRedoFollow() throws Exception {
        CreateActivity create = openEditor();
        DrawView drawView = create.findViewById(R.id.drawView);
        View undo = create.findViewById(R.id.undo), redo = create.findViewById(R.id.redo);
        // Left half red in two near shades, right half blue.
        int[] pixels = new int[20 * 10];
        for (int i = 0; i < pixels.length; i++) {
            // i % 20 is the column, and because the width is even i % 2 is the column's parity
            // too. Columns 10 to 19 are blue; the left columns alternate between the two reds, for
            // example column 0 RED and column 1 DARK_RED.
            pixels[i] = i % 20 >= 10 ? BLUE : i % 2 == 0 ? RED : DARK_RED;
        }
        Bitmap image = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        image.setPixels(pixels, 0, 20, 0, 0, 20, 10);
        drawView.setBitmap(image);
        // A freshly set bitmap has no history, so undo and redo start disabled.
        assertFalse(undo.isEnabled() || redo.isEnabled());

        create.findViewById(R.id.auto_clear_button).performClick();
        View loading = create.findViewById(R.id.loadingModal);
        // A tap at a quarter of the view's width and half its height; the asserts below expect it
        // to fall in the red half.
        touch(drawView, MotionEvent.ACTION_DOWN, drawView.getWidth() / 4f, drawView.getHeight() / 2f);
        touch(drawView, MotionEvent.ACTION_UP, drawView.getWidth() / 4f, drawView.getHeight() / 2f);
        // The loading view is shown at once while the clearing runs off the main thread, and it is
        // polled until hidden.
        assertEquals(View.VISIBLE, loading.getVisibility());
        for (int i = 0; i < 100 && loading.getVisibility() == View.VISIBLE; i++) settle();
        // Pixels (0, 0) and (9, 9), one of each shade, are cleared, while (10, 5), the first blue
        // column, is kept.
        assertEquals(Color.TRANSPARENT, pixel(drawView, 0, 0));
        assertEquals(Color.TRANSPARENT, pixel(drawView, 9, 9));
        assertEquals(BLUE, pixel(drawView, 10, 5));
        assertTrue(undo.isEnabled() && !redo.isEnabled());

        undo.performClick();
        // One undo restores the whole region, so the red pixel returns and only redo stays
        // enabled.
        assertEquals(RED, pixel(drawView, 0, 0));
        assertTrue(!undo.isEnabled() && redo.isEnabled());
        redo.performClick();
        assertEquals(Color.TRANSPARENT, pixel(drawView, 9, 9));
        assertTrue(undo.isEnabled() && !redo.isEnabled());

        // In zoom mode touches go to the gesture view and erase nothing.
        create.findViewById(R.id.zoom_button).performClick();
        // In zoom mode the draw view turns the touch down, returning false.
        assertFalse(drawView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }
}

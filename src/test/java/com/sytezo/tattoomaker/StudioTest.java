/*
 * Drives the tattoo studio end to end, from the home through the design list and the base image
 * picker into StudioActivity. It checks saving to the gallery, the camera path, adding tattoo and
 * text stickers, filters and frames, and colour and opacity on a tapped sticker. It also checks
 * the back order, unlocking a locked design with a rewarded ad, and that pickers keep their
 * category across recreation. designs, picker and studio each build on the one before, so a test
 * starts at whatever depth it needs. Navigation goes through AppDriver helpers, and private app
 * state is set through reflection where no view reaches it.
 */
package com.sytezo.tattoomaker;

import static com.sytezo.tattoomaker.AppDriver.currentPage;
import static com.sytezo.tattoomaker.AppDriver.galleryRefusesSaves;
import static com.sytezo.tattoomaker.AppDriver.next;
import static com.sytezo.tattoomaker.AppDriver.recreate;
import static com.sytezo.tattoomaker.AppDriver.settle;
import static com.sytezo.tattoomaker.AppDriver.stickers;
import static com.sytezo.tattoomaker.AppDriver.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sytezo.tattoomaker.activities.MainActivity;
import com.sytezo.tattoomaker.ads.CheckRewards;
import com.sytezo.tattoomaker.ads.RewardAds;
import com.sytezo.tattoomaker.ads.RewardCallback;
import com.sytezo.tattoomaker.fDesign.DesignActivity;
import com.sytezo.tattoomaker.fDesign.DesignItemFragment;
import com.sytezo.tattoomaker.fDesign.DesignPickerActivity;
import com.sytezo.tattoomaker.fStudio.StudioActivity;
import com.sytezo.tattoomaker.fStudio.StudioSaveActivity;
import com.sytezo.tattoomaker.fragments.TattooItemFragment;
import com.sytezo.tattoomaker.fragments.TextFontFragment;
import com.sytezo.tattoomaker.helpers.TattooData;
import com.sytezo.tattoomaker.widgets.sticker.MyDrawableSticker;
import com.sytezo.tattoomaker.widgets.sticker.MyTextSticker;
import com.xiaopo.flying.sticker.Sticker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudioTest {

    @After
    public void tearDown() {
        // Glide is reset after each test since the screens load images through it.
        Glide.tearDown();
    }

    private static DesignActivity designs() throws Exception {
        MainActivity home = AppDriver.startHome();
        home.findViewById(R.id.bt_tattoo_studio).performClick();
        return next(home, DesignActivity.class);
    }

    /** Home, studio button, the first (unlocked, flat) Occult design: the base image picker. */
    private static DesignPickerActivity picker() throws Exception {
        DesignActivity designs = designs();
        // Row 0 of the first page is unlocked and flat, so it opens the picker without an ad.
        tapRow(currentPage(designs, DesignItemFragment.class), 0);
        return next(designs, DesignPickerActivity.class);
    }

    /** The picker's first sample opens the studio. */
    private static StudioActivity studio() throws Exception {
        DesignPickerActivity picker = picker();
        tapRow(picker.findViewById(R.id.rcv_sample), 0);
        StudioActivity studio = next(picker, StudioActivity.class);
        // The base sticker appears after setup, so the loop settles up to 100 times until the list
        // fills. If it never fills, the loop just ends and the caller's size check fails.
        for (int i = 0; i < 100 && stickers(studio).isEmpty(); i++) settle();
        return studio;
    }

    private static void tap(View view, float x, float y) {
        // Down and up share one point and one down time, 50 ms apart, so views see a short tap
        // rather than a drag.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void designAndSampleOpenTheStudioWhichSavesToTheGallery() throws Exception {
        StudioActivity studio = studio();
        List<Sticker> stickers = stickers(studio);
        assertEquals(1, stickers.size());
        // A flat design gives a non-3D sticker, and the colour panel starts hidden.
        assertFalse(((MyDrawableSticker) stickers.get(0)).is3D());
        assertFalse(shown(studio, R.id.tattoo_color));

        // A banner that fills hides its loading placeholder.
        Field listener = AdView.class.getDeclaredField("adListener");
        listener.setAccessible(true);
        ((AdListener) listener.get(((ViewGroup) studio.findViewById(R.id.adView_container)).getChildAt(0))).onAdLoaded();
        assertTrue(shown(studio, R.id.adView_container) && !shown(studio, R.id.tv_loading));

        studio.findViewById(R.id.bt_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the intent queued so next can still take it. Its uri extra is the gallery's
        // content Uri.
        Intent saved = shadowOf(studio).peekNextStartedActivity();
        assertTrue(saved.getStringExtra("uri").startsWith("content://"));
        StudioSaveActivity save = next(studio, StudioSaveActivity.class);
        save.findViewById(R.id.bt_back).performClick();
        assertTrue(save.isFinishing());

        // A save that the gallery can't take stays in the studio.
        galleryRefusesSaves();
        studio.findViewById(R.id.bt_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(studio).getNextStartedActivity());
        // The refused save shows this toast and starts no save screen.
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraPictureIsTheStudiosBaseImage() throws Exception {
        DesignPickerActivity picker = picker();
        picker.findViewById(R.id.bt_dialog_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        // The picker asks for a full-size capture through EXTRA_OUTPUT.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes its picture to the app's cache through the FileProvider Uri.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The picker is recreated (a rotation) while the camera is in front.
        picker = recreate(picker);
        // The picture is written where the test takes the provider Uri to point: the cache dir
        // plus the Uri's last segment.
        File picture = new File(picker.getCacheDir(), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(picture)) {
            // Any real image will do, and a 40 by 30 PNG keeps it small.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes to the recreated picker, which must still know the pending file to open
        // the studio with its path.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        StudioActivity studio = next(picker, StudioActivity.class);
        assertEquals(picture.getAbsolutePath(), studio.getIntent().getStringExtra("path"));
        for (int i = 0; i < 100 && stickers(studio).isEmpty(); i++) settle();
        assertEquals(1, stickers(studio).size());
    }

    @Test
    public void pickersAddTattooAndTextStickers() throws Exception {
        StudioActivity studio = studio();

        // The 3D tab's second design is unlocked; a 3D sticker offers no colours.
        studio.findViewById(R.id.bt_add_tattoo).performClick();
        settle();
        ((ViewPager) studio.findViewById(R.id.pager_tattoo)).setCurrentItem(4);
        settle();
        // Page 4 of the studio's picker holds category 3. Its second design is 3D and unlocked, so
        // tapping row 1 adds it without an ad.
        assertTrue(TattooData.getTattoos(3).get(1).is3D());
        tapRow(currentPage(studio, TattooItemFragment.class), 1);
        settle();
        assertEquals(2, stickers(studio).size());
        assertTrue(((MyDrawableSticker) stickers(studio).get(1)).is3D());
        // Choosing a design closes the picker fragment and leaves no back stack entry.
        assertEquals(0, studio.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(shown(studio, R.id.tattoo_color));
        // A 3D sticker shows the sticker panel but no colour swatches.
        assertFalse(shown(studio, R.id.ln_color));

        studio.findViewById(R.id.bt_add_text).performClick();
        settle();
        // The text picker fragment is found by its class name tag.
        View text = studio.getSupportFragmentManager().findFragmentByTag(TextFontFragment.class.getName()).getView();
        ((EditText) text.findViewById(R.id.edt_add_text)).setText("Ink");
        tapRow(text.findViewById(R.id.rcv_font), 5);
        // Font row 5 gives font5 here as well.
        assertSame(ResourcesCompat.getFont(studio, R.font.font5), ((EditText) text.findViewById(R.id.edt_add_text)).getTypeface());
        text.findViewById(R.id.bt_add_text).performClick();
        settle();
        assertEquals(3, stickers(studio).size());
        assertTrue(stickers(studio).get(2) instanceof MyTextSticker);
        // A text sticker brings the colour swatches back.
        assertTrue(shown(studio, R.id.ln_color));
    }

    @Test
    public void filterChangesThePixelsAndFramesComeAndGo() throws Exception {
        StudioActivity studio = studio();
        Bitmap photo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // A uniform grey 20 by 20 source makes the filtered centre pixel easy to compare.
        int[] grey = new int[400];
        java.util.Arrays.fill(grey, 0xFF808080);
        photo.setPixels(grey, 0, 20, 0, 0, 20, 20);
        // Setting this private field gives the filter a known source instead of the sample's
        // pixels.
        Field source = StudioActivity.class.getDeclaredField("bitmapBeforeChange");
        source.setAccessible(true);
        source.set(studio, photo);

        studio.findViewById(R.id.bt_filter).performClick();
        assertTrue(shown(studio, R.id.tattoo_filter));
        RecyclerView filters = studio.findViewById(R.id.rcv_filter);
        // There are seventeen filters. Row 0 must change the grey centre pixel but keep it fully
        // opaque.
        assertEquals(17, filters.getAdapter().getItemCount());
        tapRow(filters, 0);
        Bitmap shown = ((BitmapDrawable) ((ImageView) studio.findViewById(R.id.photoView)).getDrawable()).getBitmap();
        assertNotEquals(0xFF808080, shown.getPixel(10, 10));
        assertEquals(0xFF, Color.alpha(shown.getPixel(10, 10)));

        studio.findViewById(R.id.bt_frame).performClick();
        // Opening the frames hides the filter panel.
        assertFalse(shown(studio, R.id.tattoo_filter));
        ImageView frame = studio.findViewById(R.id.img_frame);
        tapRow(studio.findViewById(R.id.rcv_frame), 1);
        assertNotNull(frame.getDrawable());
        // Row 1 sets a frame and row 0 clears it.
        tapRow(studio.findViewById(R.id.rcv_frame), 0);
        assertNull(frame.getDrawable());
    }

    @Test
    public void swatchSliderAndHandlesActOnTheTappedSticker() throws Exception {
        StudioActivity studio = studio();
        View stickerView = studio.findViewById(R.id.sticker_view);
        MyDrawableSticker sticker = (MyDrawableSticker) stickers(studio).get(0);
        float[] corners = sticker.getMappedPoints();
        // The mapped points hold corner coordinates as x, y pairs. The check makes sure the two
        // used here are apart, so their midpoint lies inside the sticker.
        assertTrue(corners[0] > 0 && corners[4] > corners[0] + 100);
        tap(stickerView, (corners[0] + corners[4]) / 2, (corners[1] + corners[5]) / 2);
        // A tap on the sticker selects it and shows the panel with its swatches.
        assertTrue(shown(studio, R.id.tattoo_color) && shown(studio, R.id.ln_color));

        LinearLayout colors = studio.findViewById(R.id.ln_color);
        View red = colors.findViewWithTag("#FF0000");
        // Black starts selected, and each swatch is found by its colour tag.
        assertTrue(colors.findViewWithTag("#000000").isSelected());
        red.performClick();
        assertEquals("#FF0000", sticker.getColor());
        assertTrue(red.isSelected());

        // A touch at the slider's left end drags it to 0.
        tap(studio.findViewById(R.id.sb_transparent), 0, 5);
        assertEquals(0, sticker.getAlpha());

        // The remove handle sits on the top-left corner.
        tap(stickerView, corners[0], corners[1]);
        // Removing the only sticker also hides the panel.
        assertTrue(stickers(studio).isEmpty());
        assertFalse(shown(studio, R.id.tattoo_color));
    }

    @Test
    public void backClosesPickerAndPanelsThenNeedsTwoPresses() throws Exception {
        StudioActivity studio = studio();
        studio.findViewById(R.id.bt_add_tattoo).performClick();
        settle();
        // The first back closes the tattoo picker.
        studio.onBackPressed();
        assertEquals(0, studio.getSupportFragmentManager().getBackStackEntryCount());
        for (int panel : new int[]{R.id.tattoo_filter, R.id.tattoo_frame}) {
            // Each panel opens from its button and closes on a single back.
            studio.findViewById(panel == R.id.tattoo_filter ? R.id.bt_filter : R.id.bt_frame).performClick();
            assertTrue(shown(studio, panel));
            studio.onBackPressed();
            assertFalse(shown(studio, panel));
        }
        // With nothing open, the first back leaves the studio open and the second finishes it.
        studio.onBackPressed();
        assertFalse(studio.isFinishing());
        studio.onBackPressed();
        assertTrue(studio.isFinishing());
    }

    /** A rewarded ad that the test fills: it shows, rewards and closes at once. */
    private static class FilledRewardedAd extends RewardedAd {
        /**
         * Set by the app before show; show calls it, so it must be set first.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // Reports shown, then reward earned with a null item, then dismissed, all before show
            // returns.
            callback.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(null);
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Test
    public void lockedDesignOpensOnlyAfterARewardedAd() throws Exception {
        DesignActivity designs = designs();
        // Design 1 of category 0 starts locked.
        assertFalse(CheckRewards.isUnlock(TattooData.getTattoos(0).get(1)));
        tapRow(currentPage(designs, DesignItemFragment.class), 1);
        settle();
        // Without an ad the tap opens nothing and the design stays locked.
        assertNull(shadowOf(designs).getNextStartedActivity());
        assertFalse(CheckRewards.isUnlock(TattooData.getTattoos(0).get(1)));
        boolean[] failed = {false};
        RewardAds.showRewards(designs, new RewardCallback() {
            @Override
            public void Dismiss() {
            }

            @Override
            public void Fail() {
                failed[0] = true;
            }
        });
        // Fail is heard before showRewards returns when no ad is loaded.
        assertTrue("no ad loaded: the caller hears Fail", failed[0]);

        // Putting the filled ad into the static slot makes the next tap show it.
        Field ad = RewardAds.class.getDeclaredField("mRewardedAd");
        ad.setAccessible(true);
        ad.set(null, new FilledRewardedAd());
        tapRow(currentPage(designs, DesignItemFragment.class), 1);
        // The reward unlocks the design and the picker opens.
        assertTrue(CheckRewards.isUnlock(TattooData.getTattoos(0).get(1)));
        next(designs, DesignPickerActivity.class);
    }

    @Test
    public void pickerPagesKeepTheirCategoryWhenRecreated() throws Exception {
        // The size of category 3 is the count the 3D page must show.
        int threeD = TattooData.getTattoos(3).size();
        DesignActivity designs = designs();
        ((ViewPager) designs.findViewById(R.id.pager_tattoo)).setCurrentItem(3);
        // Page 3 of the design screen holds category 3. After recreation, the current page must
        // still list that many designs.
        designs = recreate(designs);
        assertEquals(threeD, currentPage(designs, DesignItemFragment.class).getAdapter().getItemCount());

        // The picker opened and closed, then a rotation; then a rotation with the 3D page open.
        StudioActivity studio = studio();
        // Round 0 opens the picker, moves to page 4, closes it and then recreates. Round 1
        // recreates with the picker still open on page 4.
        for (int open = 0; open < 2; open++) {
            studio.findViewById(R.id.bt_add_tattoo).performClick();
            settle();
            ((ViewPager) studio.findViewById(R.id.pager_tattoo)).setCurrentItem(4);
            settle();
            if (open == 0) {
                studio.onBackPressed();
                // A closed picker leaves none of its pages behind in the studio.
                for (Fragment page : studio.getSupportFragmentManager().getFragments()) assertFalse(page instanceof TattooItemFragment);
            }
            // Recreation rebuilds the studio, so the stickers are waited for again.
            studio = recreate(studio);
            for (int i = 0; i < 100 && stickers(studio).isEmpty(); i++) settle();
        }
        // The restored picker page still lists category 3.
        assertEquals(threeD, currentPage(studio, TattooItemFragment.class).getAdapter().getItemCount());
    }
}

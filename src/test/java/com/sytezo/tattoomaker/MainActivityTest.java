/*
 * Checks the home screen: each button's target screen, the new ideals row, the first-run rating
 * dialog, the exit prompt on back, and the French labels. opened clicks, idles the main looper and
 * turns the next started intent into its class. Each call therefore consumes one start, and the
 * asserts compare classes directly. Glide is torn down after each test because the home loads
 * images through it.
 */
package com.sytezo.tattoomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.MainActivity;
import com.sytezo.tattoomaker.fCreate.CreateActivity;
import com.sytezo.tattoomaker.fDesign.DesignActivity;
import com.sytezo.tattoomaker.fDiscover.DiscoverActivity;
import com.sytezo.tattoomaker.fIdeals.IdealActivity;
import com.sytezo.tattoomaker.fIdeals.IdealPreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Returns null when nothing started or when the intent names no component. An unexpected
     * implicit intent then fails the assertEquals instead of throwing.
     */
    private static Class<?> opened(Activity from, int button) {
        from.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    /**
     * Turns a missing class into an AssertionError so the test fails with the class name.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeOpensEachSection() throws Exception {
        MainActivity home = AppDriver.startHome();
        assertEquals(DesignActivity.class, opened(home, R.id.bt_tattoo_studio));
        assertEquals(CreateActivity.class, opened(home, R.id.bt_create_studio));
        assertEquals(IdealActivity.class, opened(home, R.id.bt_ideals));
        assertEquals(DiscoverActivity.class, opened(home, R.id.bt_tattoo_discover));
        // The see-more link leads to the same ideals screen as the ideals button.
        assertEquals(IdealActivity.class, opened(home, R.id.tv_see_more_ideals));
        assertEquals("Tattoo Studio", ((TextView) home.findViewById(R.id.main_tattoo_studio)).getText().toString());

        // The new ideals row lists the 13 bundled images; a tap opens the preview after the ad break.
        RecyclerView row = home.findViewById(R.id.rcv_new_ideals);
        // The row holds thirteen bundled images. It is laid out 2000 px wide so its first child
        // exists to click.
        assertEquals(13, row.getAdapter().getItemCount());
        row.measure(0, 0);
        row.layout(0, 0, 2000, 400);
        row.getChildAt(0).performClick();
        // Idling lets the ad break finish before the preview is started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IdealPreviewActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void startShowsTheRatingOnceAndBackAsksBeforeExit() throws Exception {
        MainActivity home = AppDriver.startHome();
        // The first start shows the rating dialog on its own.
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertTrue(rating.findViewById(R.id.ln_rate) != null);
        rating.dismiss();

        // A second home start must not raise another rating, so the latest dialog is still the
        // dismissed one.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.settle();
        assertEquals(rating, ShadowDialog.getLatestDialog());

        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Cancel closes the exit prompt and keeps the home open; only the exit button finishes it.
        exit.findViewById(R.id.tv_cancel).performClick();
        assertTrue(!exit.isShowing() && !home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    @Config(qualifiers = "fr")
    public void frenchDeviceGetsLabelsFromTheLanguageFile() throws Exception {
        MainActivity home = AppDriver.startHome();
        // The French label comes from the language file rather than the bundled "Tattoo Studio".
        assertEquals("Studio de tatouage", ((TextView) home.findViewById(R.id.main_tattoo_studio)).getText().toString());
    }
}

/*
 * Checks the rating dialog and the home menu's share and feedback items. Stars and the seek bar
 * both set the rating, and assertStars reads which star images the dialog shows. The rate button
 * routes by the rating: five stars open the store app, or the web link when no store app can take
 * the intent. Fewer stars open the feedback page, and no rating keeps the dialog open.
 * rateFromHome is the shared start: it clears the rating the first launch shows and opens one from
 * the menu.
 */
package com.sytezo.tattoomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class RateTest {

    /**
     * The share text and the store fallback both use this prefix plus the package name.
     */
    private static final String WEB_LINK = "https://play.google.com/store/apps/details?id=";

    /** Starts the home, closes the first-run rating and opens the rating from the home's menu. */
    private static Dialog rateFromHome(MainActivity home) {
        // The first launch shows a rating on its own. It is dismissed so the menu's dialog becomes
        // the latest one.
        ShadowDialog.getLatestDialog().dismiss();
        home.findViewById(R.id.menu_rate).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void assertStars(Dialog dialog, int stars) {
        int[] ids = {R.id.rate1, R.id.rate2, R.id.rate3, R.id.rate4, R.id.rate5};
        for (int i = 0; i < ids.length; i++) {
            ImageView star = dialog.findViewById(ids[i]);
            // Stars below the count show rate_2 and the rest show rate_1. For 3 stars, rate1 to
            // rate3 show rate_2 while rate4 and rate5 show rate_1.
            assertEquals(i < stars ? R.drawable.rate_2 : R.drawable.rate_1, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void starsAndSeekBarSetTheRatingAndFiveStarsOpenTheStore() throws Exception {
        MainActivity home = AppDriver.startHome();
        Dialog rating = rateFromHome(home);
        // With no stars chosen yet, rate does nothing: the dialog stays open and nothing starts.
        rating.findViewById(R.id.bt_rate).performClick();
        assertTrue(rating.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        rating.findViewById(R.id.rate4).performClick();
        assertStars(rating, 4);
        SeekBar bar = rating.findViewById(R.id.sb_rate);
        // Progress 50 shows three stars and 81 shows five, so the bar and the star images stay in
        // step in both directions.
        bar.setProgress(50);
        assertStars(rating, 3);
        bar.setProgress(81);
        assertStars(rating, 5);
        rating.findViewById(R.id.bt_rate).performClick();
        assertFalse(rating.isShowing());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        // Five stars aim the market Uri at the store app's package.
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void withoutAStoreAppFiveStarsOpenTheWebLink() throws Exception {
        MainActivity home = AppDriver.startHome();
        // With activity checks on, starting an intent that no activity resolves throws, as on a
        // device without the store app.
        shadowOf(home.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        // A browser is registered for https VIEW intents, so only the web link can start.
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);

        Dialog rating = rateFromHome(home);
        rating.findViewById(R.id.rate5).performClick();
        rating.findViewById(R.id.bt_rate).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WEB_LINK + home.getPackageName(), page.getDataString());
        // The fallback names no package, so any browser can open it.
        assertNull(page.getPackage());
    }

    @Test
    public void fewerStarsOpenTheFeedbackPageAndLaterCloses() throws Exception {
        MainActivity home = AppDriver.startHome();
        Dialog rating = rateFromHome(home);
        ((SeekBar) rating.findViewById(R.id.sb_rate)).setProgress(20);
        assertStars(rating, 1);
        rating.findViewById(R.id.bt_rate).performClick();
        assertFalse(rating.isShowing());
        // Below five stars, rate closes the dialog and opens the feedback form.
        assertEquals("https://feedback.example/form", shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.menu_rate).performClick();
        rating = ShadowDialog.getLatestDialog();
        // Later closes the dialog and starts nothing.
        rating.findViewById(R.id.bt_later).performClick();
        assertFalse(rating.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeSharesTheWebLinkAndOpensFeedback() throws Exception {
        MainActivity home = AppDriver.startHome();
        home.findViewById(R.id.menu_share).performClick();
        // Share sends the store web link as plain text.
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(WEB_LINK + home.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        home.findViewById(R.id.menu_feedback).performClick();
        Intent feedback = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertEquals("https://feedback.example/form", feedback.getDataString());
    }
}

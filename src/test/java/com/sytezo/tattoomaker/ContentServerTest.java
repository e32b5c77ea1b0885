/*
 * Runs the app in Robolectric against the content server and checks the jobs that depend on it:
 * ideal previews saved and shared, a missing ideal image, wallpapers and the ringtone switch from
 * remote config, and the translation files. Server results arrive on worker threads, so each test
 * waits with waitFor, which keeps draining the main looper until a visible sign such as a hidden
 * loading view shows the data has landed. Gallery saves are checked through the insert statements
 * the shadow content resolver records.
 */
package com.sytezo.tattoomaker;

import static com.sytezo.tattoomaker.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.ezp.tattoo.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytezo.tattoomaker.helpers.LanguageUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The jobs that reach the content server (stubs/server, started by with-server.sh): tattoo ideals,
 * wallpapers and the ringtone flag from remote config, and the translation files.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentServerTest {

    @After
    public void tearDown() {
        // Resets Glide so requests and caches from one test don't reach the next.
        Glide.tearDown();
    }

    /**
     * Polls the condition, idling the main looper between checks and sleeping 10 ms so worker
     * threads can run. The test fails with "timed out" if the deadline passes before the condition
     * holds.
     */
    private static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static View cell(RecyclerView grid, int position) throws InterruptedException {
        grid.scrollToPosition(position);
        // Scrolling doesn't bind the row at once; the holder exists only after layout, so the code
        // waits up to 5 s for it.
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null, 5000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home → ideals → the cell at position → its preview. */
    private static Activity idealPreview(int position, boolean previewArrives) throws Exception {
        Activity home = AppDriver.startHome();
        Activity ideals = open(home, home.findViewById(R.id.bt_ideals));
        View cell = cell(ideals.findViewById(R.id.rcv_ideals), position);
        ImageView image = cell.findViewById(R.id.img_tattoo);
        // The preview test waits for the thumbnail to load before tapping, while the missing-image
        // test taps at once because no thumbnail will ever arrive.
        if (previewArrives) waitFor(() -> image.getDrawable() != null, 10000);
        return open(ideals, cell);
    }

    private static List<ShadowContentResolver.InsertStatement> galleryInserts(Activity activity) {
        return shadowOf(activity.getContentResolver()).getInsertStatements();
    }

    @Test
    public void idealPreviewFromTheServerIsSavedAndShared() throws Exception {
        Activity preview = idealPreview(0, true);
        // The loading view is hidden once the full image has arrived, which is when save and share
        // work.
        waitFor(() -> preview.findViewById(R.id.loading).getVisibility() == View.GONE, 10000);

        preview.findViewById(R.id.bt_ssave).performClick();
        assertEquals(1, galleryInserts(preview).size());
        // A save is one insert into the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, galleryInserts(preview).get(0).getUri());
        assertEquals("Saved to Pictures", ShadowToast.getTextOfLatestToast());

        preview.findViewById(R.id.bt_smore).performClick();
        // The share button starts a chooser, and the SEND intent is carried inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        // Sharing writes the image to the gallery again, so it adds a second insert, and the
        // stream points into that collection.
        assertEquals(2, galleryInserts(preview).size());

        AppDriver.galleryRefusesSaves();
        // The refusing provider still accepts the insert but throws when the file is opened, so
        // this save fails at the write step.
        preview.findViewById(R.id.bt_ssave).performClick();
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingIdealImageLeavesThePreviewLoading() throws Exception {
        // Position 7 is tattoo (7): the ad slot after the third tattoo takes position 3. The server
        // has no file for it.
        Activity preview = idealPreview(7, false);
        // Glide stores its request as a tag on the target view; once it stops running without
        // completing, the load has failed.
        Request request = (Request) preview.findViewById(R.id.photoView).getTag(R.id.glide_custom_view_target_tag);
        waitFor(() -> !request.isRunning(), 10000);

        assertFalse(request.isComplete());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.loading).getVisibility());
        // Save and share get listeners only after the image loads, so with no image they stay
        // without one.
        assertFalse(preview.findViewById(R.id.bt_ssave).hasOnClickListeners());
        assertFalse(preview.findViewById(R.id.bt_smore).hasOnClickListeners());
    }

    @Test
    public void wallpapersFromRemoteConfigAreViewedAndSaved() throws Exception {
        Activity home = AppDriver.startHome();
        Activity hub = open(home, home.findViewById(R.id.bt_tattoo_discover));
        Activity wallpapers = open(hub, hub.findViewById(R.id.bt_tattoo_wallpaper));
        waitFor(() -> wallpapers.findViewById(R.id.loading).getVisibility() == View.GONE, 10000);

        RecyclerView grid = wallpapers.findViewById(R.id.rcv_wallpaper);
        // The four served wallpapers and the ad cell after the fourth.
        assertEquals(5, grid.getAdapter().getItemCount());
        View cell = cell(grid, 0);
        ImageView thumb = cell.findViewById(R.id.img_tattoo);
        waitFor(() -> thumb.getDrawable() != null, 10000);
        // The author name comes from the served wallpaper data.
        assertEquals("Ink Studio", ((TextView) cell.findViewById(R.id.tv_author)).getText().toString());

        Activity view = open(wallpapers, cell.findViewById(R.id.item));
        // The share button becomes visible only after the full wallpaper has loaded, and by then
        // the placeholder is hidden.
        waitFor(() -> view.findViewById(R.id.share).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, view.findViewById(R.id.placeholder).getVisibility());
        view.findViewById(R.id.bt_ssave).performClick();
        assertEquals(1, galleryInserts(view).size());

        // The served document also turns the ringtones on.
        Activity ringtones = open(hub, hub.findViewById(R.id.bt_tattoo_ringtone));
        assertEquals(View.VISIBLE, ringtones.findViewById(R.id.ring_tone).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void translationFilesAreWrittenForEveryLanguage() throws Exception {
        List<String> names = new ArrayList<>();
        // Expected reports are the language names in list order, so the reports must come in the
        // same order, one per language.
        for (LanguageUtils.TransLanguage language : LanguageUtils.getLanguages()) names.add(language.getLanguageName());
        List<String> reports = new ArrayList<>();
        LanguageUtils.writeTranslations(AppDriver.startHome(), reports::add);
        // Fetching every language from the server is slow, hence the two-minute limit.
        waitFor(() -> reports.size() >= names.size(), 120000);
        assertEquals(names, reports);

        // The private static languages map holds the default text for each key and is read through
        // reflection.
        Field field = LanguageUtils.class.getDeclaredField("languages");
        field.setAccessible(true);
        Map<String, String> defaults = (Map<String, String>) field.get(null);
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        for (LanguageUtils.TransLanguage language : LanguageUtils.getLanguages()) {
            // Each language is written as a JSON map of key to text in the public Documents
            // directory, named after the language code plus ".txt".
            try (FileReader reader = new FileReader(new File(documents, language.getLanguageCode() + ".txt"))) {
                Map<String, String> texts = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
                }.getType());
                assertEquals(defaults.keySet(), texts.keySet());
                // The page echoes the text, so each key holds its own default text.
                for (String key : defaults.keySet()) {
                    // The default is trimmed and each run of whitespace becomes one space before
                    // comparing, because the echoed text comes back in that form; "Save\n  image "
                    // is expected as "Save image".
                    assertEquals(key, defaults.get(key).trim().replaceAll("\\s+", " "), texts.get(key).trim());
                }
            }
        }
    }
}

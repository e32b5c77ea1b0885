/*
 * Drives the discover section end to end under Robolectric. From the home it opens the hub, then
 * each sound, ringtone, animal and big-text screen, and checks what a user would hear, save and
 * see. The shadow's create listener captures every MediaPlayer the app builds in players, so a
 * test reads the last entry to reach the player its latest tap started. playSaveCancel is the
 * shared path for the three sound screens: tap, check the looped asset, save it to the public
 * Ringtones folder, then cancel and check the release. Remote config is fetched or reset through
 * await before a screen that reads the flag is opened.
 */
package com.sytezo.tattoomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.google.android.gms.tasks.Task;
import com.sytezo.tattoomaker.fDiscover.DiscoverAnimalSoundActivity;
import com.sytezo.tattoomaker.fDiscover.DiscoverBigScreenActivity;
import com.sytezo.tattoomaker.fDiscover.DiscoverBigTextActivity;
import com.sytezo.tattoomaker.fDiscover.DiscoverRingtoneActivity;
import com.sytezo.tattoomaker.fDiscover.DiscoverSoundActivity;
import com.sytezo.tattoomaker.fDiscover.DiscoverWallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * Filled in creation order by the listener set in setUp. JUnit builds a new test instance for
     * each test, so each test starts with this list empty.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Every data source reports a 1000 ms duration with no preparation delay. The shadow then
        // accepts any asset the app sets and prepares it at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // openFd hands every asset as the resource apk at its own offset: the offset names the asset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "@" + offset);
    }

    /**
     * Clicks a hub button and runs the main looper so the ad break's posted work finishes and the
     * screen is started. Returns the intent that started it, or null if nothing started.
     */
    private static Intent tap(Activity from, int button) {
        from.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    private static Activity open(Activity from, int button) throws Exception {
        return AppDriver.open(from, from.findViewById(button));
    }

    private static Activity hub() throws Exception {
        return open(AppDriver.startHome(), R.id.bt_tattoo_discover);
    }

    @Test
    public void hubOpensEachScreenAfterTheAdBreak() throws Exception {
        Activity hub = hub();
        // Each pair is a hub button id and the screen class it must start. Each tap pops one
        // started intent, so a button that starts nothing fails on null.
        Object[][] screens = {{R.id.bt_tattoo_wallpaper, DiscoverWallpaperActivity.class}, {R.id.bt_tattoo_ringtone, DiscoverRingtoneActivity.class},
                {R.id.bt_tattoo_sound, DiscoverSoundActivity.class}, {R.id.bt_tattoo_big, DiscoverBigTextActivity.class},
                {R.id.bt_animal_sound, DiscoverAnimalSoundActivity.class}};
        for (Object[] screen : screens) {
            assertEquals(((Class<?>) screen[1]).getName(), tap(hub, (Integer) screen[0]).getComponent().getClassName());
        }
    }

    /**
     * A tap plays the asset looped in the dialog; download copies it to the public Ringtones folder as
     * prefix + title + ".mp3"; cancel closes the dialog and stops the player.
     */
    private void playSaveCancel(View item, String asset, String prefix) throws Exception {
        item.performClick();
        // The click has just built this player, so it is the last one the create listener saw.
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying() && player.isLooping());
        // The descriptor's start offset is what setUp's transform put into the data source, so
        // equal sources mean the app opened exactly this asset.
        try (AssetFileDescriptor fd = App.get().getAssets().openFd(asset)) {
            assertEquals(DataSource.toDataSource("@" + fd.getStartOffset()), shadowOf(player).getDataSource());
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The saved name is built from whatever title the dialog shows. For example, title "Xy"
        // with prefix "Tattoo Sound " gives "Tattoo Sound Xy.mp3".
        String title = ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
        dialog.findViewById(R.id.bt_download).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), prefix + title + ".mp3");
        try (InputStream in = App.get().getAssets().open(asset)) {
            // The asset path doubles as the failure message, and the saved file must match the
            // asset byte for byte.
            assertArrayEquals(asset, in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // A successful save hides the download button, so one dialog saves only once.
        assertEquals(View.GONE, dialog.findViewById(R.id.bt_download).getVisibility());

        dialog.findViewById(R.id.bt_cancel).performClick();
        // Idling lets the dismissal and the player release run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // END is the shadow state after release(), not merely after stop().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void tattooSoundsPlaySaveAndStop() throws Exception {
        Activity sounds = open(hub(), R.id.bt_tattoo_sound);
        // buttons and assets pair by index, so both arrays must keep the same length and order.
        int[] buttons = {R.id.bt_sound1, R.id.bt_sound2, R.id.bt_sound3, R.id.bt_sound4, R.id.bt_sound5};
        String[] assets = {"machine_tattoo", "tatto_gun_sound", "tattoo_gun_effect", "tattoo_machine", "tattoo_sound"};
        for (int i = 0; i < buttons.length; i++) {
            playSaveCancel(sounds.findViewById(buttons[i]), "sounds/" + assets[i] + ".mp3", "Tattoo Sound ");
        }
    }

    @Test
    public void animalSoundsPlaySaveAndStop() throws Exception {
        Activity animals = open(hub(), R.id.bt_animal_sound);
        RecyclerView list = animals.findViewById(R.id.rcv_animal_sound);
        // Measure and layout make the RecyclerView bind its rows, and 5000 px of height leaves
        // room for all eight.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        assertEquals(8, list.getChildCount());
        for (int i = 0; i < 8; i++) {
            View row = list.getChildAt(i);
            // Each row is itself a TextView, and its lowercased text names the asset. For example,
            // a row reading "Xy" plays animals/xy.mp3.
            String name = ((TextView) row).getText().toString();
            playSaveCancel(row, "animals/" + name.toLowerCase() + ".mp3", "Tattoo Animal Sound ");
        }
    }

    /** Waits for a remote config task of the app's stand-in (the content server serves the config). */
    private static <T> void await(Task<T> task) throws Exception {
        // Runs up to 500 rounds of idling plus a 10 ms sleep, about five seconds. The task
        // finishes off the main thread and delivers its result through main-looper callbacks, so
        // both steps are needed. A task still running after that is not successful, so a timeout
        // also fails the assertion below.
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(task.isSuccessful());
    }

    @Test
    public void ringtonesFollowTheRemoteFlag() throws Exception {
        Activity hub = hub();
        // Fetched before the ringtone screen opens, since the screen reads the flag when it is
        // created.
        await(App.get().getFirebaseRemoteConfig().fetchAndActivate());
        Activity ringtones = open(hub, R.id.bt_tattoo_ringtone);
        assertEquals(View.VISIBLE, ringtones.findViewById(R.id.ring_tone).getVisibility());
        int[] buttons = {R.id.bt_sound1, R.id.bt_sound2, R.id.bt_sound3, R.id.bt_sound4, R.id.bt_sound5,
                R.id.bt_sound6, R.id.bt_sound7, R.id.bt_sound8, R.id.bt_sound9, R.id.bt_sound10};
        String[] assets = {"bad_tattoo", "gjan_tattoo", "military_drums", "snapbacks_tattoos", "tattoo",
                "tattoo_1", "tattoo_kiss", "tattoo_rancid", "tattoo_remix", "tattoo_ringtone"};
        // The ten buttons pair with the ten ringtone assets by index.
        for (int i = 0; i < buttons.length; i++) {
            playSaveCancel(ringtones.findViewById(buttons[i]), "ringtones/" + assets[i] + ".mp3", "Tattoo Ringtone ");
        }

        // No config: the flag reads false.
        await(App.get().getFirebaseRemoteConfig().reset());
        // Reopened after the reset so that a new screen reads the flag afresh.
        ringtones = open(hub, R.id.bt_tattoo_ringtone);
        assertEquals(View.GONE, ringtones.findViewById(R.id.ring_tone).getVisibility());
        ringtones.findViewById(R.id.bt_sound1).performClick();
        // Each of the ten taps above built one player. A count still at ten shows that the hidden
        // screen's tap started none.
        assertEquals(10, players.size());
    }

    /**
     * With a plain file where the Ringtones folder should be, a save says it failed and keeps its button; leaving
     * the screen (as on rotation) with the dialog open closes it and releases the player.
     */
    @Test
    public void failedSaveIsReportedAndLeavingTheScreenStopsTheSound() throws Exception {
        File ringtones = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // delete removes an existing empty folder so that createNewFile can put a plain file in
        // its place. The assertion stops the test if that step fails.
        ringtones.delete();
        assertTrue(ringtones.createNewFile());
        Activity hub = hub();
        // Fetched so the ringtone screen shows its buttons.
        await(App.get().getFirebaseRemoteConfig().fetchAndActivate());
        for (int button : new int[]{R.id.bt_tattoo_sound, R.id.bt_tattoo_ringtone, R.id.bt_animal_sound}) {
            Activity screen = open(hub, button);
            // The animal screen has list rows instead of fixed buttons, so its first row is tapped
            // through AppDriver.tapRow.
            if (button == R.id.bt_animal_sound) {
                AppDriver.tapRow(screen.findViewById(R.id.rcv_animal_sound), 0);
            } else {
                screen.findViewById(R.id.bt_sound1).performClick();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View download = dialog.findViewById(R.id.bt_download);
            download.performClick();
            // Only the ending " failed" is checked, whatever name comes before it.
            assertTrue(((TextView) dialog.findViewById(R.id.info)).getText().toString().endsWith(" failed"));
            assertEquals(View.VISIBLE, download.getVisibility());

            // recreate destroys this activity and builds a new one, as a rotation does. The checks
            // then look at the old dialog and the last player.
            screen.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
        }
    }

    /**
     * Lays out the font list at 400 by 200 so its rows exist and can be clicked. It is called
     * again after each click so the list is laid out for the next pick.
     */
    private static RecyclerView fonts(Activity bigText) {
        RecyclerView fonts = bigText.findViewById(R.id.rcv_font);
        fonts.measure(0, 0);
        fonts.layout(0, 0, 400, 200);
        return fonts;
    }

    @Test
    public void bigTextShowsTheTextInTheChosenFontInLandscape() throws Exception {
        Activity bigText = open(hub(), R.id.bt_tattoo_big);
        EditText input = bigText.findViewById(R.id.edt_add_text);
        input.setText("Ink forever");
        // Row 5 sets font5 and row 2 sets font2, so in these picks the row position matches the
        // font resource number.
        fonts(bigText).getChildAt(5).performClick();
        assertSame(ResourcesCompat.getFont(bigText, R.font.font5), input.getTypeface());
        fonts(bigText).getChildAt(2).performClick();
        Typeface font2 = ResourcesCompat.getFont(bigText, R.font.font2);
        assertSame(font2, input.getTypeface());

        // The second pick, font2, must carry over to the full screen, not the first pick.
        Activity screen = open(bigText, R.id.bt_show);
        assertEquals(DiscoverBigScreenActivity.class, screen.getClass());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        TextView text = screen.findViewById(R.id.fullscreen_content);
        assertEquals("Ink forever", text.getText().toString());
        assertSame(font2, text.getTypeface());
        // Each click toggles the line limit between 1 and 10000, so a second click restores 1.
        assertEquals(1, text.getMaxLines());
        text.performClick();
        assertEquals(10000, text.getMaxLines());
        text.performClick();
        assertEquals(1, text.getMaxLines());
    }

    @Test
    public void emptyTextWithTheFirstFontOpensAnEmptyScreenInTheDefaultTypeface() throws Exception {
        Activity bigText = open(hub(), R.id.bt_tattoo_big);
        RecyclerView fonts = fonts(bigText);
        // Picking row 3 first makes row 0 a real change of font. The default typeface is then set
        // by the pick, not left over from the start.
        fonts.getChildAt(3).performClick();
        fonts.getChildAt(0).performClick();
        assertSame(Typeface.DEFAULT, ((EditText) bigText.findViewById(R.id.edt_add_text)).getTypeface());

        TextView text = open(bigText, R.id.bt_show).findViewById(R.id.fullscreen_content);
        // Empty input still opens the screen, with empty text.
        assertEquals("", text.getText().toString());
        assertSame(Typeface.DEFAULT, text.getTypeface());
    }
}

/*
 * Plays one of five bundled tattoo-machine sounds on a loop and lets the user save the chosen
 * sound to the public ringtones folder. Each button passes a number to playSound, which gets a
 * display name and asset path from getSound, starts a new looping MediaPlayer from the app's
 * assets, and opens a dialog for that sound. The mediaPlayer and playDialog fields keep the latest
 * player and dialog, so the dialog's listeners and onDestroy can stop them. The dialog's download
 * button copies the same asset file and shows the result inside the dialog.
 */
package com.sytezo.tattoomaker.fDiscover;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.ads.BannerBigAds;
import com.sytezo.tattoomaker.helpers.LanguageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DiscoverSoundActivity extends BaseActivity {
    /**
     * Opens this screen with no extras, because the sound choices are fixed in code.
     */
    public static void start(Activity activity) {
        Intent it = new Intent(activity, DiscoverSoundActivity.class);
        activity.startActivity(it);
    }

    /**
     * Holds the player from the latest playSound call; each tap replaces it, and onDestroy
     * releases whatever it still holds.
     */
    private MediaPlayer mediaPlayer;
    private Dialog playDialog;

    private void updateLanguageText() {
        TextView title = findViewById(R.id.personalize_sound);
        title.setText(LanguageUtils.getString("personalize_sound"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_sound);
        updateLanguageText();

        findViewById(R.id.bt_back).setOnClickListener(it -> {
            onBackPressed();
        });

        findViewById(R.id.bt_sound1).setOnClickListener(it -> {
            playSound(1);
        });
        findViewById(R.id.bt_sound2).setOnClickListener(it -> {
            playSound(2);
        });
        findViewById(R.id.bt_sound3).setOnClickListener(it -> {
            playSound(3);
        });
        findViewById(R.id.bt_sound4).setOnClickListener(it -> {
            playSound(4);
        });
        findViewById(R.id.bt_sound5).setOnClickListener(it -> {
            playSound(5);
        });

        BannerBigAds.loadBanner(findViewById(R.id.activity));

    }

    /**
     * Numbers 1 to 5 each pick their own file under assets/sounds; any other number, such as 0 or
     * 6, falls back to the same sound as 1.
     */
    private SoundEffect getSound(int number) {
        if (number == 1) {
            return new SoundEffect("Machine Tattoo", "sounds/machine_tattoo.mp3");
        } else if (number == 2) {
            return new SoundEffect("Tattoo Gun Sound", "sounds/tatto_gun_sound.mp3");
        } else if (number == 3) {
            return new SoundEffect("Tattoo Gun Effect", "sounds/tattoo_gun_effect.mp3");
        } else if (number == 4) {
            return new SoundEffect("Tattoo Machine", "sounds/tattoo_machine.mp3");
        } else if (number == 5) {
            return new SoundEffect("Tattoo Sound", "sounds/tattoo_sound.mp3");
        }
        return new SoundEffect("Machine Tattoo", "sounds/machine_tattoo.mp3");
    }

    private void playSound(int number) {

        SoundEffect soundEffect = getSound(number);
        mediaPlayer = new MediaPlayer();
        try {
            // Assets sit inside the APK, so the data source is the shared file descriptor plus
            // this asset's start offset and length; the descriptor is closed once setDataSource
            // has those values.
            AssetFileDescriptor descriptor = getAssets().openFd(soundEffect.getAsset());
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // prepare() blocks until the player is ready, so start() can follow at once; looping
            // keeps the sound going until the dialog closes.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception ex) {
            // A failure to open or prepare the asset is rethrown unchecked, so the dialog is never
            // built.
            throw new RuntimeException(ex);
        }

        // Kept in playDialog so onDestroy can dismiss it; its info line shows the save result.
        Dialog dialog = new Dialog(this, R.style.Translucent);
        playDialog = dialog;
        dialog.setContentView(R.layout.dialog_personalize_play_sound);
        TextView info = dialog.findViewById(R.id.info);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(soundEffect.getName());
        TextView cancel = dialog.findViewById(R.id.bt_cancel);
        cancel.setOnClickListener(it -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_download).setOnClickListener(it -> {

            // Copy the asset into the public ringtones folder
            // The file name comes from the display name, e.g. "Tattoo Sound Machine
            // Tattoo.mp3". FileOutputStream truncates an existing file, so saving the same
            // sound twice overwrites it.
            try (InputStream in = getAssets().open(soundEffect.getAsset());
                 OutputStream out = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "Tattoo Sound " + soundEffect.getName() + ".mp3"))) {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop; each pass copies up to
                // 1024 bytes.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                out.flush();
            } catch (Exception e) {
                // The download button stays, so the save can be tried again.
                info.setText("Save to /RINGTONES failed");
                return;
            }

            // After a save succeeds, the download button is hidden and cancel reads OK, so the
            // dialog can then only be closed.
            info.setText("Save to /RINGTONES success");
            it.setVisibility(View.GONE);
            cancel.setText("OK");

        });

        dialog.show();

        // Stops and frees the player when the dialog closes; the isPlaying check skips a player
        // that is no longer playing, and errors from the player are swallowed.
        dialog.setOnDismissListener(it -> {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            } catch (Exception ignored) {
            }
        });

        // Runs the same teardown when the dialog is cancelled, for example with the back key.
        dialog.setOnCancelListener(it -> {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            } catch (Exception ignored) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The looping sound and its dialog end with the screen.
        if (playDialog != null) {
            playDialog.dismiss();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

}

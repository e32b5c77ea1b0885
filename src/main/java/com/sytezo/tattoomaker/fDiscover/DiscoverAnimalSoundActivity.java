/*
 * Lists animal sounds from Discovers and, on a tap, plays the chosen asset on a loop while a
 * dialog offers to copy it into the public ringtones folder. The adapter's click hook calls
 * playSound, which builds a MediaPlayer and a dialog and stores both in fields. The dialog's
 * dismiss and cancel listeners stop and release the player. onDestroy dismisses the last dialog
 * and releases the last player when the screen ends.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.helpers.LanguageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DiscoverAnimalSoundActivity extends BaseActivity {
    /**
     * The player for the most recent tap; each playSound call replaces it with a new one.
     */
    private MediaPlayer mediaPlayer;
    private Dialog playDialog;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DiscoverAnimalSoundActivity.class);
        activity.startActivity(intent);
    }

    private void updateLanguageText() {
        ((TextView) findViewById(R.id.discover_animal_sounds)).setText(LanguageUtils.getString("discover_animal_sounds"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_animal_sound);
        updateLanguageText();
        findViewById(R.id.bt_back).setOnClickListener(view -> onBackPressed());
        RecyclerView rcvAnimalSound = findViewById(R.id.rcv_animal_sound);
        rcvAnimalSound.setLayoutManager(new LinearLayoutManager(this));
        // An anonymous subclass supplies the tap action that the abstract adapter leaves open.
        rcvAnimalSound.setAdapter(new AnimalSoundAdapter(this, Discovers.getAnimalSounds()) {
            @Override
            public void OnItemClick(AnimalSound sound) {
                playSound(sound);
            }
        });
    }

    private void playSound(AnimalSound s) {
        // The field is set before playback, so the dialog listeners and onDestroy read this
        // player.
        mediaPlayer = new MediaPlayer();
        try {
            // openFd returns a descriptor into the packaged APK, and the start offset and length
            // select just this asset's bytes. The descriptor is closed once setDataSource has
            // taken it.
            AssetFileDescriptor afd = getAssets().openFd(s.getAudio());
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the player is ready. Any failure here or above is rethrown as
            // an unchecked exception, so the dialog is never built for that tap.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            // Looping keeps the sound going until a dialog listener or onDestroy stops it.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Dialog dialog = new Dialog(DiscoverAnimalSoundActivity.this, R.style.Translucent);
        playDialog = dialog;
        dialog.setContentView(R.layout.dialog_personalize_play_sound);
        // The info line uses an id from the androidx.media R class, not the app's own, so the
        // dialog layout must contain a view with that id.
        TextView tvInfo = dialog.findViewById(androidx.media.R.id.info);
        TextView btnDownload = dialog.findViewById(R.id.bt_download);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(s.getName());
        TextView tvCancel = dialog.findViewById(R.id.bt_cancel);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvCancel.setText(LanguageUtils.getString("cancel"));
        btnDownload.setText(LanguageUtils.getString("downloading"));
        tvInfo.setText(LanguageUtils.getString("playing"));
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file name joins a fixed prefix, the sound name and .mp3; a sound named Cat
                // would be saved as "Tattoo Animal Sound Cat.mp3" in the public Ringtones folder.
                // FileOutputStream replaces any file already there with that name.
                // try-with-resources closes both streams whether the copy succeeds or throws.
                try (InputStream pIn = getAssets().open(s.getAudio());
                     OutputStream pOut = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "Tattoo Animal Sound " + s.getName() + ".mp3"))) {
                    byte[] buffer = new byte[1024];
                    int len;
                    // Copies in 1024-byte chunks; read returns -1 at the end of the asset, which
                    // ends the loop.
                    while ((len = pIn.read(buffer)) > 0)
                        pOut.write(buffer, 0, len);
                    pOut.flush();
                } catch (Exception e) {
                    // The download button stays, so the save can be tried again.
                    tvInfo.setText("Save to /AUDIO failed");
                    return;
                }
                tvInfo.setText("Save to /AUDIO success");
                // On success the download button is hidden and Cancel becomes OK, so the only
                // action left closes the dialog.
                btnDownload.setVisibility(View.GONE);
                tvCancel.setText("OK");
            }
        });
        dialog.show();
        // The player is stopped and released only while it reports that it is playing. The try
        // swallows any exception these calls throw.
        dialog.setOnDismissListener(dialogInterface -> {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            } catch (Exception e) {
            }
        });
        // Cancelling a dialog also dismisses it, so this listener and the dismiss listener can
        // both run for one close. Whatever the second call throws on the already released player
        // is caught.
        dialog.setOnCancelListener(dialogInterface -> {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            } catch (Exception e) {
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

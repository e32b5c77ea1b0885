/*
 * Ten ringtone buttons each play a fixed asset on a loop in a dialog that can copy it into the
 * public ringtones folder. The screen depends on a Firebase Remote Config flag read in onCreate.
 * When it is true, labels, button listeners and a big banner ad are set up; when false, the
 * ringtone section is hidden. playSound maps a button number to a SoundEffect through getSound,
 * then follows the same play, dialog and release sequence as DiscoverAnimalSoundActivity, sharing
 * its two fields with onDestroy.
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
import com.sytezo.tattoomaker.App;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.ads.BannerBigAds;
import com.sytezo.tattoomaker.helpers.LanguageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DiscoverRingtoneActivity extends BaseActivity {
    /**
     * The player for the most recent tap. It is replaced on each playSound call and released by
     * the dialog listeners or by onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private Dialog playDialog;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DiscoverRingtoneActivity.class);
        activity.startActivity(intent);
    }

    private void updateLanguageText() {
        ((TextView) findViewById(R.id.personalize_ringtone)).setText(LanguageUtils.getString("personalize_ringtone"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_ringtone);
        findViewById(R.id.bt_back).setOnClickListener(view -> onBackPressed());
        // The flag is read only here, so a config change takes effect the next time this screen is
        // created.
        if (App.get().getFirebaseRemoteConfig().getBoolean("show_tattoo_ringtone")) {
            updateLanguageText();
            // Button n passes n to playSound, so the numbers 1 to 10 must match the cases in
            // getSound.
            findViewById(R.id.bt_sound1).setOnClickListener(view -> playSound(1));
            findViewById(R.id.bt_sound2).setOnClickListener(view -> playSound(2));
            findViewById(R.id.bt_sound3).setOnClickListener(view -> playSound(3));
            findViewById(R.id.bt_sound4).setOnClickListener(view -> playSound(4));
            findViewById(R.id.bt_sound5).setOnClickListener(view -> playSound(5));
            findViewById(R.id.bt_sound6).setOnClickListener(view -> playSound(6));
            findViewById(R.id.bt_sound7).setOnClickListener(view -> playSound(7));
            findViewById(R.id.bt_sound8).setOnClickListener(view -> playSound(8));
            findViewById(R.id.bt_sound9).setOnClickListener(view -> playSound(9));
            findViewById(R.id.bt_sound10).setOnClickListener(view -> playSound(10));
            // The banner is loaded only in this branch, so no banner is requested while the
            // section is hidden.
            BannerBigAds.loadBanner(findViewById(R.id.activity));
        } else {
            // Only the ringtone section is hidden; the back button wired above still works.
            findViewById(R.id.ring_tone).setVisibility(View.GONE);
        }
    }

    /**
     * Maps 1 to 10 to a display name and an asset path under ringtones/. Any other number falls
     * past the switch to the first entry, so 0 or 11 gives Bad Tattoo. The name becomes the dialog
     * title and part of the saved file name.
     */
    private SoundEffect getSound(int i) {
        switch (i) {
            case 1:
                return new SoundEffect("Bad Tattoo", "ringtones/bad_tattoo.mp3");
            case 2:
                return new SoundEffect("Gjan Tattoo", "ringtones/gjan_tattoo.mp3");
            case 3:
                return new SoundEffect("Military Drums", "ringtones/military_drums.mp3");
            case 4:
                return new SoundEffect("Snapbacks Tattoos", "ringtones/snapbacks_tattoos.mp3");
            case 5:
                return new SoundEffect("Tattoo", "ringtones/tattoo.mp3");
            case 6:
                return new SoundEffect("Tattoo 1", "ringtones/tattoo_1.mp3");
            case 7:
                return new SoundEffect("Tattoo Kiss", "ringtones/tattoo_kiss.mp3");
            case 8:
                return new SoundEffect("Tattoo Rancid", "ringtones/tattoo_rancid.mp3");
            case 9:
                return new SoundEffect("Tattoo Remix", "ringtones/tattoo_remix.mp3");
            case 10:
                return new SoundEffect("Tattoo Ringtone", "ringtones/tattoo_ringtone.mp3");
        }
        return new SoundEffect("Bad Tattoo", "ringtones/bad_tattoo.mp3");
    }
    private void playSound(int i) {
        SoundEffect s = getSound(i);
        // A new player is created for each tap and assigned before playback, so the dialog
        // listeners and onDestroy act on it.
        mediaPlayer = new MediaPlayer();
        try {
            // The descriptor's offset and length pick this asset's bytes out of the packaged APK.
            // It is closed once setDataSource has taken it.
            AssetFileDescriptor afd = getAssets().openFd(s.getAsset());
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure while opening or preparing the asset is rethrown as an unchecked
            // exception, so the dialog is never built for that tap.
            throw new RuntimeException(e);
        }
        Dialog dialog = new Dialog(DiscoverRingtoneActivity.this, R.style.Translucent);
        playDialog = dialog;
        dialog.setContentView(R.layout.dialog_personalize_play_sound);
        // The info line id comes from the androidx.media R class rather than the app's, so the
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
                // Button 7, for example, saves "Tattoo Ringtone Tattoo Kiss.mp3" in the public
                // Ringtones directory. Any existing file with that name is replaced, and both
                // streams close through try-with-resources.
                try (InputStream pIn = getAssets().open(s.getAsset());
                     OutputStream pOut = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "Tattoo Ringtone " + s.getName() + ".mp3"))) {
                    byte[] buffer = new byte[1024];
                    int len;
                    // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
                    while ((len = pIn.read(buffer)) > 0)
                        pOut.write(buffer, 0, len);
                    pOut.flush();
                } catch (Exception e) {
                    // The download button stays, so the save can be tried again.
                    tvInfo.setText("Save to /RINGTONES failed");
                    return;
                }
                tvInfo.setText("Save to /RINGTONES success");
                // Success hides the download button and relabels Cancel as OK, so the only action
                // left closes the dialog.
                btnDownload.setVisibility(View.GONE);
                tvCancel.setText("OK");
            }
        });
        dialog.show();
        // The player is stopped and released only while it reports that it is playing. Any
        // exception from these calls is swallowed.
        dialog.setOnDismissListener(dialogInterface -> {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            } catch (Exception e) {
            }
        });
        // Cancelling also dismisses the dialog, so this listener and the dismiss listener can both
        // run; whatever the second call throws on the released player is caught.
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

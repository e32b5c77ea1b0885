/*
 * Sends the user to the app's store page, to a feedback form or to a share target, and shows a
 * five-star rating dialog that chooses between the first two. Both dialog methods build the same
 * layout and wire five star images and a seek bar to the shared static rate field. On the rate
 * button, five stars go to goToStore and one to four stars go to Feedback. showFirstDialog also
 * checks and sets a boolean in the default shared preferences, so it builds its dialog only while
 * that flag is unset. Store and share links are built from the running application's package name.
 */
package com.sytezo.tattoomaker.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.App;

/**
 * Has only static members; the single rate field is shared by every dialog this class builds.
 */
public class RateUtils {

    /**
     * Package of the store app; setting it on the intent limits resolution of the market URI to
     * that app.
     */
    private static final String PLAY_STORE_APP_ID = "com.android.vending";
    /**
     * Both prefixes end in "id=" so that the package name can be appended directly.
     */
    private static final String MARKET_DETAILS_ID = "market://details?id=";
    private static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";

    // Rate Dialog
    private static int rate = 0;

    /**
     * Opens the store page for this app. If starting the market intent throws, for instance
     * because no app in the store package can handle it, the same page is opened as a web link
     * with no package restriction.
     */
    public static void goToStore(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, getStoreLink());
            intent.setPackage(PLAY_STORE_APP_ID);
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, getWebLink()));
        }
    }

    /**
     * Builds the market URI by appending App.get().getPackageName(). It uses the application
     * object rather than a context argument, so it needs no caller-supplied context.
     */
    public static Uri getStoreLink() {
        return Uri.parse(MARKET_DETAILS_ID + App.get().getPackageName());
    }

    /**
     * Same as getStoreLink but with the web prefix; ShareApp sends this form as plain text.
     */
    public static Uri getWebLink() {
        return Uri.parse(PLAY_STORE_LINK + App.get().getPackageName());
    }

    /**
     * Opens a fixed feedback web form. Any exception while starting it is caught, logged and shown
     * as a short toast. The empty-string prefix turns a null message into the text "null" instead
     * of failing.
     */
    public static void Feedback(Context context) {
        try {
            Intent FBIntent = new Intent(Intent.ACTION_VIEW);
            FBIntent.setData(Uri.parse("https://feedback.example/form"));
            context.startActivity(FBIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the rating dialog every time it is called, unlike showFirstDialog. The rate button
     * does nothing until a star or the seek bar has set a rating; the later button just closes the
     * dialog.
     */
    public static void showRateDialog(Context context) {

        // Clears a rating left from an earlier dialog. Because rate is static, the rate button
        // could otherwise act on a stale value before the user picks anything.
        rate = 0;
        Dialog dialog = new Dialog(context, R.style.Translucent);
        dialog.setContentView(R.layout.dialog_rate);

        TextView tv_title = dialog.findViewById(R.id.rate_dialog_title);
        tv_title.setText(LanguageUtils.getString("rate_dialog_title"));

        TextView tv_bt1 = dialog.findViewById(R.id.bt_later);
        tv_bt1.setText(LanguageUtils.getString("rate_dialog_button1"));

        TextView tv_bt2 = dialog.findViewById(R.id.bt_rate);
        tv_bt2.setText(LanguageUtils.getString("setting_rate"));

        View ln_rate = dialog.findViewById(R.id.ln_rate);
        // Pulses the rating row once: it grows to 120 percent over 1000 ms, then the end action
        // shrinks it back to full size at the animator's default duration.
        ln_rate
                .animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(1000)
                .withEndAction(() -> ln_rate
                        .animate()
                        .scaleY(1.0f)
                        .scaleX(1.0f)
                        .start())
                .start();

        // Same view as tv_bt2; this second reference is the one the rate click handler below uses.
        TextView tv_rate = dialog.findViewById(R.id.bt_rate);
        ImageView rate1 = dialog.findViewById(R.id.rate1);
        ImageView rate2 = dialog.findViewById(R.id.rate2);
        ImageView rate3 = dialog.findViewById(R.id.rate3);
        ImageView rate4 = dialog.findViewById(R.id.rate4);
        ImageView rate5 = dialog.findViewById(R.id.rate5);

        // Each star handler sets rate to its position, fills that many stars from the left with
        // rate_2 and resets the rest to rate_1. Tapping star 3 fills stars 1 to 3 and leaves 4 and
        // 5 empty.
        rate1.setOnClickListener(view -> {

            rate = 1;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_1);
            rate3.setImageResource(R.drawable.rate_1);
            rate4.setImageResource(R.drawable.rate_1);
            rate5.setImageResource(R.drawable.rate_1);

        });

        rate2.setOnClickListener(view -> {

            rate = 2;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_2);
            rate3.setImageResource(R.drawable.rate_1);
            rate4.setImageResource(R.drawable.rate_1);
            rate5.setImageResource(R.drawable.rate_1);

        });

        rate3.setOnClickListener(view -> {

            rate = 3;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_2);
            rate3.setImageResource(R.drawable.rate_2);
            rate4.setImageResource(R.drawable.rate_1);
            rate5.setImageResource(R.drawable.rate_1);

        });

        rate4.setOnClickListener(view -> {

            rate = 4;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_2);
            rate3.setImageResource(R.drawable.rate_2);
            rate4.setImageResource(R.drawable.rate_2);
            rate5.setImageResource(R.drawable.rate_1);

        });

        rate5.setOnClickListener(view -> {

            rate = 5;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_2);
            rate3.setImageResource(R.drawable.rate_2);
            rate4.setImageResource(R.drawable.rate_2);
            rate5.setImageResource(R.drawable.rate_2);

        });

        // Maps seek bar progress in steps of 20 onto one to five stars
        SeekBar sb_rate = dialog.findViewById(R.id.sb_rate);
        sb_rate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each branch calls performClick, so the star's handler both sets rate and redraws
                // the images. Progress 81 and up gives five stars, 61 to 80 gives four, and so on
                // down to 1 to 20 for one; for example, progress 65 selects star 4.
                if (progress > 80) {
                    rate5.performClick();
                } else if (progress > 60) {
                    rate4.performClick();
                } else if (progress > 40) {
                    rate3.performClick();
                } else if (progress > 20) {
                    rate2.performClick();
                } else if (progress > 0) {
                    // Progress 0 matches no branch, so dragging back to zero leaves the last
                    // rating and star images unchanged.
                    rate1.performClick();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Dismisses without touching rate; the next dialog call resets it anyway.
        dialog.findViewById(R.id.bt_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Five stars go to the store, lower ratings open the feedback form
        tv_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch starts its intent before dismissing. A rate of 0 falls through both
                // branches, so the click is ignored and the dialog stays open.
                if (rate == 5) {
                    goToStore(context);
                    dialog.dismiss();
                } else if (rate != 0) {
                    Feedback(context);
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Reads the one-time flag from the default shared preferences; a missing key counts as not
     * shown.
     */
    private static boolean isShowed() {
        return PreferenceManager.getDefaultSharedPreferences(App.get()).getBoolean("showed", false);
    }

    /**
     * Writes the flag with apply, which updates memory at once and saves to disk in the
     * background.
     */
    private static void showed() {
        PreferenceManager.getDefaultSharedPreferences(App.get()).edit().putBoolean("showed", true).apply();
    }


    /**
     * Shows the same rating dialog as showRateDialog, but only while the flag is unset.
     */
    public static void showFirstDialog(Context context) {
        if (isShowed()) {
            return;
        }
        // The flag is saved before the dialog is built, so later calls return early even if the
        // user closes or ignores this dialog.
        showed();
        // rate is shared with showRateDialog, so an earlier choice there must not carry over.
        rate = 0;
        Dialog dialog = new Dialog(context, R.style.Translucent);
        dialog.setContentView(R.layout.dialog_rate);

        View ln_rate = dialog.findViewById(R.id.ln_rate);
        ln_rate
                .animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(1000)
                .withEndAction(() -> ln_rate
                        .animate()
                        .scaleY(1.0f)
                        .scaleX(1.0f)
                        .start())
                .start();
        // tv_rate and tv_bt2 look up the same button; the click listener is attached through
        // tv_rate.
        TextView tv_rate = dialog.findViewById(R.id.bt_rate);

        TextView tv_title = dialog.findViewById(R.id.rate_dialog_title);
        tv_title.setText(LanguageUtils.getString("rate_dialog_title"));

        TextView tv_bt1 = dialog.findViewById(R.id.bt_later);
        tv_bt1.setText(LanguageUtils.getString("rate_dialog_button1"));

        TextView tv_bt2 = dialog.findViewById(R.id.bt_rate);
        tv_bt2.setText(LanguageUtils.getString("setting_rate"));

        ImageView rate1 = dialog.findViewById(R.id.rate1);
        ImageView rate2 = dialog.findViewById(R.id.rate2);
        ImageView rate3 = dialog.findViewById(R.id.rate3);
        ImageView rate4 = dialog.findViewById(R.id.rate4);
        ImageView rate5 = dialog.findViewById(R.id.rate5);

        rate1.setOnClickListener(view -> {

            rate = 1;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_1);
            rate3.setImageResource(R.drawable.rate_1);
            rate4.setImageResource(R.drawable.rate_1);
            rate5.setImageResource(R.drawable.rate_1);

        });

        rate2.setOnClickListener(view -> {

            rate = 2;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_2);
            rate3.setImageResource(R.drawable.rate_1);
            rate4.setImageResource(R.drawable.rate_1);
            rate5.setImageResource(R.drawable.rate_1);

        });

        rate3.setOnClickListener(view -> {

            rate = 3;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_2);
            rate3.setImageResource(R.drawable.rate_2);
            rate4.setImageResource(R.drawable.rate_1);
            rate5.setImageResource(R.drawable.rate_1);

        });

        rate4.setOnClickListener(view -> {

            rate = 4;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_2);
            rate3.setImageResource(R.drawable.rate_2);
            rate4.setImageResource(R.drawable.rate_2);
            rate5.setImageResource(R.drawable.rate_1);

        });

        rate5.setOnClickListener(view -> {

            rate = 5;
            rate1.setImageResource(R.drawable.rate_2);
            rate2.setImageResource(R.drawable.rate_2);
            rate3.setImageResource(R.drawable.rate_2);
            rate4.setImageResource(R.drawable.rate_2);
            rate5.setImageResource(R.drawable.rate_2);

        });

        // Maps seek bar progress in steps of 20 onto one to five stars
        SeekBar sb_rate = dialog.findViewById(R.id.sb_rate);
        sb_rate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // These thresholds duplicate those in showRateDialog, so both copies must change
                // together.
                if (progress > 80) {
                    rate5.performClick();
                } else if (progress > 60) {
                    rate4.performClick();
                } else if (progress > 40) {
                    rate3.performClick();
                } else if (progress > 20) {
                    rate2.performClick();
                } else if (progress > 0) {
                    rate1.performClick();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        dialog.findViewById(R.id.bt_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Five stars go to the store, lower ratings open the feedback form
        tv_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rate was reset at the top of this method, so this button does nothing until a
                // star or the slider sets a value.
                if (rate == 5) {
                    goToStore(context);
                    dialog.dismiss();
                } else if (rate != 0) {
                    Feedback(context);
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Sends the web store link as plain text through an ACTION_SEND intent, so any app that
     * accepts text/plain can receive it.
     */
    public static void ShareApp(Context context){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getWebLink().toString());
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
    }


}

/*
 * Shows one string full-screen in landscape, sized to fill the view, in a font chosen by the
 * caller. The text and a font resource id arrive as intent extras set by start, and id 0 selects
 * the default typeface. Tapping the text switches between one line and up to 10000 lines.
 */
package com.sytezo.tattoomaker.fDiscover;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.transition.Explode;
import android.util.TypedValue;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;

public class DiscoverBigScreenActivity extends BaseActivity {

    public static void start(Activity activity, String text, int font) {
        Intent intent = new Intent(activity, DiscoverBigScreenActivity.class);
        intent.putExtra("text", text);
        intent.putExtra("font", font);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Orientation is requested before super.onCreate. Any exception from the request is
            // ignored, and the screen then opens in whatever orientation it gets.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } catch (Exception ignored) {
        }
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, otherwise Android throws.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().setExitTransition(new Explode());
        setContentView(R.layout.activity_discover_big_screen);
        TextView textView = findViewById(R.id.fullscreen_content);
        // The text scales to fill the view, from 1 to 1,000,000 in steps of 1.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView, 1, 1000000, 1,
                TypedValue.COMPLEX_UNIT_DIP
        );
        // Concatenating with "" turns a missing text extra into the literal text "null" instead of
        // passing null to the view.
        textView.setText("" + getIntent().getStringExtra("text"));
        int font = getIntent().getIntExtra("font", 0);
        if (font == 0) {
            textView.setTypeface(Typeface.DEFAULT);
        } else {
            textView.setTypeface(ResourcesCompat.getFont(this, font));
        }
        textView.setOnClickListener(view -> {
            if (textView.getMaxLines() == 1) {
                textView.setMaxLines(10000);
            } else {
                textView.setMaxLines(1);
            }
            // The same text is set again after the line limit changes, which triggers a new layout
            // so auto-sizing picks a size for the new limit.
            textView.setText("" + getIntent().getStringExtra("text"));
        });
    }
}

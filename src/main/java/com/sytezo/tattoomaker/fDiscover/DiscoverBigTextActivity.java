/*
 * Lets the user type text and pick a font from a horizontal list, previewing the font on the input
 * field. The Show button then opens DiscoverBigScreenActivity with that text and font id. The
 * chosen font lives in one field that the adapter's click hook writes and the Show button reads.
 */
package com.sytezo.tattoomaker.fDiscover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.sytezo.tattoomaker.helpers.TattooData;

public class DiscoverBigTextActivity extends BaseActivity {
    /**
     * Resource id of the last picked font. Its start value, 0, means the default typeface, which
     * is how DiscoverBigScreenActivity reads it too.
     */
    private int font = 0;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DiscoverBigTextActivity.class);
        activity.startActivity(intent);
    }

    private void updateLanguageText() {
        ((TextView) findViewById(R.id.personalize_screen)).setText(LanguageUtils.getString("personalize_screen"));
        ((TextView) findViewById(R.id.bt_show)).setText(LanguageUtils.getString("show"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_big_text);
        findViewById(R.id.bt_back).setOnClickListener(view -> onBackPressed());
        updateLanguageText();
        EditText edtInput = findViewById(R.id.edt_add_text);
        edtInput.setTypeface(Typeface.DEFAULT);
        RecyclerView rcvFont = findViewById(R.id.rcv_font);
        rcvFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvFont.setAdapter(new FontBigTextAdapter(this, TattooData.getFonts()) {
            @Override
            public void OnItemClick(int f) {
                // The same 0-means-default rule as the big screen, so the input preview matches
                // what the big screen will show.
                font = f;
                if(font == 0) {
                    edtInput.setTypeface(Typeface.DEFAULT);
                } else {
                    edtInput.setTypeface(ResourcesCompat.getFont(DiscoverBigTextActivity.this, font));
                }
            }
        });
        findViewById(R.id.bt_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the text as typed, which may be empty, together with the current font;
                // the big screen reads both back from its intent extras.
                DiscoverBigScreenActivity.start(DiscoverBigTextActivity.this,
                        edtInput.getText().toString(), font);
            }
        });
    }
}

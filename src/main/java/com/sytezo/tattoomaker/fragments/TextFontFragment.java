/*
 * Builds a text tattoo: the user types text and picks a font from a three-column grid of 24
 * entries, with 0 for the default typeface followed by 23 font resources. The EditText previews
 * the chosen font. The add button, after an ad break, passes the text and the font id to the
 * activity and pops this fragment, and the keyboard is hidden when the fragment stops.
 */
package com.sytezo.tattoomaker.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.adapters.FontAdapter;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.sytezo.tattoomaker.helpers.Utils;

import java.util.ArrayList;

public class TextFontFragment extends BaseFragment {
    /**
     * Either 0 or a font resource id, as listed by getFonts.
     */
    private int font = 0;

    public static TextFontFragment newInstance() {
        Bundle args = new Bundle();
        TextFontFragment fragment = new TextFontFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateLanguageText(){
        ((TextView)view.findViewById(R.id.tattoo_text)).setText(LanguageUtils.getString("tattoo_text"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateLanguageText();
        RecyclerView fontRecyclerView = view.findViewById(R.id.rcv_font);
        fontRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        fontRecyclerView.setAdapter(new FontAdapter(activity, getFonts()) {
            @Override
            public void OnItemClick(int res) {
                // Stores the chosen id and restyles the preview at once.
                font = res;
                updateFont();
            }
        });
        view.findViewById(R.id.bt_add_text).setOnClickListener(v -> InterAds.showAdsBreak(activity, new Callback() {
            @Override
            public void callback() {
                // The text is read after the ad break and is passed on even if it is empty.
                String text = ((EditText) view.findViewById(R.id.edt_add_text)).getText().toString();
                activity.addTextTattoo(text, font);
                activity.getSupportFragmentManager().popBackStack();
            }
        }));
        // Applies the starting font, 0, so the preview begins in the default typeface.
        updateFont();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard when the fragment stops, for example after popBackStack.
        Utils.hideKeyboard(activity);
    }

    private void updateFont() {
        EditText editText = view.findViewById(R.id.edt_add_text);
        // 0 stands for the default typeface
        if (font == 0) {
            editText.setTypeface(Typeface.DEFAULT);
        } else {
            // Loads the font resource on the calling thread, and ResourcesCompat.getFont throws
            // Resources.NotFoundException for an id that is not a font.
            editText.setTypeface(ResourcesCompat.getFont(activity, font));
        }
    }

    /**
     * The leading 0 is the default-typeface entry that updateFont checks for, and the list order
     * is the grid order, three per row.
     */
    private ArrayList<Integer> getFonts() {
        ArrayList<Integer> fonts = new ArrayList<>();
        fonts.add(0);
        fonts.add(R.font.font1);
        fonts.add(R.font.font2);
        fonts.add(R.font.font3);
        fonts.add(R.font.font4);
        fonts.add(R.font.font5);
        fonts.add(R.font.font6);
        fonts.add(R.font.font7);
        fonts.add(R.font.font8);
        fonts.add(R.font.font9);
        fonts.add(R.font.font10);
        fonts.add(R.font.font11);
        fonts.add(R.font.font12);
        fonts.add(R.font.font13);
        fonts.add(R.font.font14);
        fonts.add(R.font.font15);
        fonts.add(R.font.font16);
        fonts.add(R.font.font17);
        fonts.add(R.font.font18);
        fonts.add(R.font.font19);
        fonts.add(R.font.font20);
        fonts.add(R.font.font21);
        fonts.add(R.font.font22);
        fonts.add(R.font.font23);
        return fonts;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_text_font;
    }
}

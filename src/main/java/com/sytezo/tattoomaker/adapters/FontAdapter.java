package com.sytezo.tattoomaker.adapters;

import android.content.Context;

import com.sytezo.tattoomaker.fDiscover.FontBigTextAdapter;

import java.util.ArrayList;

/**
 * Font picker of the studio: the same font row as the big text screen. A click hands the list
 * entry (0 or a font id) to OnItemClick.
 */
public abstract class FontAdapter extends FontBigTextAdapter {

    public FontAdapter(Context context, ArrayList<Integer> fonts) {
        super(context, fonts);
    }
}

// Stands in for ContrastSubFilter of the photofilters library (com.zomato.photofilters): scales
// each colour channel's distance from the mid level 128 by the factor.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final int[] table;

    public ContrastSubFilter(float contrast) {
        table = Levels.line(contrast, 128 - 128 * contrast);
    }

    @Override
    public void process(int[] pixels) {
        Levels.map(pixels, table, table, table);
    }
}

// Stands in for BrightnessSubFilter of the photofilters library (com.zomato.photofilters): adds
// the value to each colour channel.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter implements SubFilter {
    private final int[] table;

    public BrightnessSubFilter(int brightness) {
        table = Levels.line(1, brightness);
    }

    @Override
    public void process(int[] pixels) {
        Levels.map(pixels, table, table, table);
    }
}

// Stands in for ColorOverlaySubFilter of the photofilters library (com.zomato.photofilters): adds
// a colour to every pixel, each channel raised by depth times its share (0..1) of the colour.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter implements SubFilter {
    private final int[] red;
    private final int[] green;
    private final int[] blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.red = Levels.line(1, depth * red);
        this.green = Levels.line(1, depth * green);
        this.blue = Levels.line(1, depth * blue);
    }

    @Override
    public void process(int[] pixels) {
        Levels.map(pixels, red, green, blue);
    }
}

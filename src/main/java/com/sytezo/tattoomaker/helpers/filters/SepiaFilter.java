/*
 * Builds a filter that applies saturation -0.99, then a colour overlay, then a combined rgb curve.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class SepiaFilter {
    public static String name = "Sepia";

    public static Filter getFilter() {
        Point[] rgbKnots;
        Filter myFilter = new Filter();
        rgbKnots = new Point[3];
        rgbKnots[0] = new Point(0, 0);
        // Knot 73→38 lies below the diagonal, darkening shadows after the overlay has been
        // applied.
        rgbKnots[1] = new Point(73, 38);
        rgbKnots[2] = new Point(255, 255);
        myFilter.addSubFilter(new SaturationSubFilter(-0.99F));
        // The overlay uses depth 50 with only the green weight non-zero (0.38); the red and blue
        // weights are 0.
        myFilter.addSubFilter(new ColorOverlaySubFilter(50, 0f, 0.38f, 0));
        myFilter.addSubFilter(new ToneCurveSubFilter(rgbKnots, null, null, null));

        return myFilter;
    }
}

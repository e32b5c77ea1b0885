/*
 * Builds a filter from one tone curve sub-filter that fills all four knot slots: a combined rgb
 * curve plus separate red, green and blue curves. Each curve starts at (0,0) and ends at
 * (255,255).
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class AweStruckVibeFilter {
    public static String name = "Awe Struck Vibe";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] rgbKnots;
        Point[] redKnots;
        Point[] greenKnots;
        Point[] blueKnots;
        // Array sizes 5, 5, 6 and 7 match the knots assigned below, so changing a count means
        // resizing its array.
        rgbKnots = new Point[5];
        redKnots = new Point[5];
        greenKnots = new Point[6];
        blueKnots = new Point[7];
        rgbKnots[0] = new Point(0, 0);
        // The rgb knots lie below the diagonal (80→43, 149→102) and darken the image overall. The
        // red, green and blue knots lie above it and lift each channel.
        rgbKnots[1] = new Point(80, 43);
        rgbKnots[2] = new Point(149, 102);
        rgbKnots[3] = new Point(201, 173);
        rgbKnots[4] = new Point(255, 255);
        redKnots[0] = new Point(0, 0);
        redKnots[1] = new Point(125, 147);
        redKnots[2] = new Point(177, 199);
        redKnots[3] = new Point(213, 228);
        redKnots[4] = new Point(255, 255);
        greenKnots[0] = new Point(0, 0);
        greenKnots[1] = new Point(57, 76);
        greenKnots[2] = new Point(103, 130);
        greenKnots[3] = new Point(167, 192);
        greenKnots[4] = new Point(211, 229);
        greenKnots[5] = new Point(255, 255);
        blueKnots[0] = new Point(0, 0);
        blueKnots[1] = new Point(38, 62);
        blueKnots[2] = new Point(75, 112);
        blueKnots[3] = new Point(116, 158);
        blueKnots[4] = new Point(171, 204);
        blueKnots[5] = new Point(212, 233);
        blueKnots[6] = new Point(255, 255);
        myFilter.addSubFilter(new ToneCurveSubFilter(rgbKnots, redKnots, greenKnots, blueKnots));
        return myFilter;
    }
}

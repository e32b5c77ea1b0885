/*
 * Builds a filter that stretches contrast by 1.5, lowers brightness by 10, then applies separate
 * red, green and blue curves. The combined rgb slot is left null.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class ClarendonFilter {
    public static String name = "Clarendon";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] redKnots;
        Point[] greenKnots;
        Point[] blueKnots;
        // Every channel gets four knots: two interior points plus the fixed ends (0,0) and
        // (255,255).
        redKnots = new Point[4];
        greenKnots = new Point[4];
        blueKnots = new Point[4];
        redKnots[0] = new Point(0, 0);
        redKnots[1] = new Point(56, 68);
        redKnots[2] = new Point(196, 206);
        redKnots[3] = new Point(255, 255);
        greenKnots[0] = new Point(0, 0);
        greenKnots[1] = new Point(46, 77);
        greenKnots[2] = new Point(160, 200);
        greenKnots[3] = new Point(255, 255);
        blueKnots[0] = new Point(0, 0);
        // Blue is lifted most, with input 33 becoming 86 and 126 becoming 220. Red gets the
        // mildest change, 56→68 and 196→206.
        blueKnots[1] = new Point(33, 86);
        blueKnots[2] = new Point(126, 220);
        blueKnots[3] = new Point(255, 255);
        // Contrast and brightness are added before the curves, so the curves remap the already
        // adjusted values.
        myFilter.addSubFilter(new ContrastSubFilter(1.5f));
        myFilter.addSubFilter(new BrightnessSubFilter(-10));
        myFilter.addSubFilter(new ToneCurveSubFilter(null, redKnots, greenKnots, blueKnots));
        return myFilter;
    }

}

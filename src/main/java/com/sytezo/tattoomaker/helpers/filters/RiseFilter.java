/*
 * Builds a filter that applies contrast 1.9, then brightness 60, then red and blue curves. The rgb
 * and green slots are left null.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class RiseFilter {
    public static String name = "Rise";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] blueKnots;
        Point[] redKnots;
        blueKnots = new Point[4];
        redKnots = new Point[4];
        // AprilFilter uses these same knots with milder contrast 1.5 and brightness 5, so the two
        // filters differ only in those steps.
        blueKnots[0] = new Point(0, 0);
        blueKnots[1] = new Point(39, 70);
        blueKnots[2] = new Point(150, 200);
        blueKnots[3] = new Point(255, 255);
        redKnots[0] = new Point(0, 0);
        redKnots[1] = new Point(45, 64);
        redKnots[2] = new Point(170, 190);
        redKnots[3] = new Point(255, 255);
        // Because the curves are added last, they remap values that contrast and brightness have
        // already stretched and brightened.
        myFilter.addSubFilter(new ContrastSubFilter(1.9f));
        myFilter.addSubFilter(new BrightnessSubFilter(60));
        myFilter.addSubFilter(new ToneCurveSubFilter(null, redKnots, null, blueKnots));
        return myFilter;
    }
}

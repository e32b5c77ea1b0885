/*
 * Builds a filter whose only sub-filter is a blue-channel curve; every other slot is passed null.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class LimeStutterFilter {
    public static String name = "Lime Stutter";

    public static Filter getFilter() {
        Point[] blueKnots;
        Filter myFilter = new Filter();
        blueKnots = new Point[3];
        blueKnots[0] = new Point(0, 0);
        // Knot 165→114 lies below the diagonal, so mid and upper blue values are pulled down.
        blueKnots[1] = new Point(165, 114);
        blueKnots[2] = new Point(255, 255);
        myFilter.addSubFilter(new ToneCurveSubFilter(null, null, null, blueKnots));
        return myFilter;
    }

}

/*
 * Builds a filter whose single sub-filter is a combined rgb tone curve with eight knots, identical
 * to MayFairFilter's.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class StarLitFilter {
    public static String name = "Star Lit";

    public static Filter getFilter() {
        Point[] rgbKnots;
        Filter myFilter = new Filter();
        rgbKnots = new Point[8];
        // Shadows drop (34→6, 69→23) while highlights rise (176→196, 207→233). The array length of
        // eight must match the knots assigned, and the red, green and blue slots are null.
        rgbKnots[0] = new Point(0, 0);
        rgbKnots[1] = new Point(34, 6);
        rgbKnots[2] = new Point(69, 23);
        rgbKnots[3] = new Point(100, 58);
        rgbKnots[4] = new Point(150, 154);
        rgbKnots[5] = new Point(176, 196);
        rgbKnots[6] = new Point(207, 233);
        rgbKnots[7] = new Point(255, 255);
        myFilter.addSubFilter(new ToneCurveSubFilter(rgbKnots, null, null, null));
        return myFilter;
    }

}

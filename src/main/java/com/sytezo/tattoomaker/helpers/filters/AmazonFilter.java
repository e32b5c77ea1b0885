/*
 * Builds a filter that raises contrast by 1.2 and then reshapes only the blue channel with a tone
 * curve. getFilter creates a fresh Filter on each call, so callers never share sub-filter state.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class AmazonFilter {
    public static String name = "Amazon";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ContrastSubFilter(1.2f));
        Point[] blueKnots;
        blueKnots = new Point[6];
        // Every interior blue knot lies above the diagonal, so blue is lifted through the shadows
        // and midtones. For example, input 36 maps to 99.
        blueKnots[0] = new Point(0, 0);
        blueKnots[1] = new Point(11, 40);
        blueKnots[2] = new Point(36, 99);
        blueKnots[3] = new Point(86, 151);
        blueKnots[4] = new Point(167, 209);
        blueKnots[5] = new Point(255, 255);
        myFilter.addSubFilter(new ToneCurveSubFilter(null, null, null, blueKnots));
        return myFilter;
    }
}

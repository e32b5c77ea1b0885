/*
 * Builds a filter that darkens shadows with a combined rgb curve and then applies saturation 1.72.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class CutenessFilter {
    public static String name = "Cuteness";

    public static Filter getFilter() {
        Point[] rgbKnots;
        Filter myFilter = new Filter();
        rgbKnots = new Point[3];
        rgbKnots[0] = new Point(0, 0);
        // The one interior knot maps input 65 to 34, which pulls dark tones down in every channel.
        rgbKnots[1] = new Point(65, 34);
        rgbKnots[2] = new Point(255, 255);
        myFilter.addSubFilter(new ToneCurveSubFilter(rgbKnots, null, null, null));
        myFilter.addSubFilter(new SaturationSubFilter(1.72f));

        return myFilter;
    }
}

/*
 * Builds a filter that applies saturation -100, contrast 1.3, brightness 20 and then a red-only
 * curve, in that order.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class AudreyFilter {
    public static String name = "Audrey";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] redKnots;
        redKnots = new Point[3];
        redKnots[0] = new Point(0, 0);
        // The single interior knot maps red input 124 to 138, a gentle lift. These knots are built
        // first but are used only by the last sub-filter.
        redKnots[1] = new Point(124, 138);
        redKnots[2] = new Point(255, 255);
        // Saturation is added before the curve, so the red curve acts on pixels that have already
        // passed through the saturation step.
        myFilter.addSubFilter(new SaturationSubFilter(-100.0F));
        myFilter.addSubFilter(new ContrastSubFilter(1.3f));
        myFilter.addSubFilter(new BrightnessSubFilter(20));
        myFilter.addSubFilter(new ToneCurveSubFilter(null, redKnots, null, null));
        return myFilter;
    }
}

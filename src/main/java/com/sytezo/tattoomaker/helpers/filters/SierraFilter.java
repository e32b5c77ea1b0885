/*
 * Builds a filter that applies the rgb and red curves first, then contrast 1.33 and brightness
 * -30.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class SierraFilter {
    public static String name = "Sierra";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] rgbKnots;
        Point[] redKnots;
        rgbKnots = new Point[2];
        redKnots = new Point[2];
        // Each curve has just two knots. The rgb curve lifts black from 0 to 54 and the red curve
        // from 0 to 21, so the darkest tones are raised before contrast and brightness run.
        rgbKnots[0] = new Point(0, 54);
        rgbKnots[1] = new Point(255, 255);
        redKnots[0] = new Point(0, 21);
        redKnots[1] = new Point(255, 255);
        myFilter.addSubFilter(new ToneCurveSubFilter(rgbKnots, redKnots, null, null));
        myFilter.addSubFilter(new ContrastSubFilter(1.33f));
        myFilter.addSubFilter(new BrightnessSubFilter(-30));
        return myFilter;
    }
}

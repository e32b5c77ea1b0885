/*
 * Builds a filter that applies contrast 1.3 and brightness 60 before a curve that touches only the
 * green channel.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class HaanFilter {
    public static String name = "Haan";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] greenKnots;
        greenKnots = new Point[3];
        greenKnots[0] = new Point(0, 0);
        // Green input 113 maps to 142, lifting green midtones. The rgb, red and blue slots are
        // passed null and get no knots.
        greenKnots[1] = new Point(113, 142);
        greenKnots[2] = new Point(255, 255);
        myFilter.addSubFilter(new ContrastSubFilter(1.3f));
        myFilter.addSubFilter(new BrightnessSubFilter(60));
        myFilter.addSubFilter(new ToneCurveSubFilter(null, null, greenKnots, null));
        return myFilter;
    }
}

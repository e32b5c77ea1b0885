package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class AprilFilter {
    public static String name = "April";

    /**
     * Returns a new Filter on each call. Sub-filters run in the order they are added, so contrast
     * and brightness act before the curves.
     */
    public static Filter getFilter() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ContrastSubFilter(1.5f));
        myFilter.addSubFilter(new BrightnessSubFilter(5));
        Point[] greenKnots;
        Point[] redKnots;
        redKnots = new Point[4];
        greenKnots = new Point[4];
        redKnots[0] = new Point(0, 0);
        redKnots[1] = new Point(39, 70);
        redKnots[2] = new Point(150, 200);
        redKnots[3] = new Point(255, 255);
        greenKnots[0] = new Point(0, 0);
        greenKnots[1] = new Point(45, 64);
        greenKnots[2] = new Point(170, 190);
        greenKnots[3] = new Point(255, 255);
        // Argument position, not the variable name, decides which channel a curve shapes. These
        // are the same knots and slots as RiseFilter.
        myFilter.addSubFilter(new ToneCurveSubFilter(null, greenKnots, null, redKnots));
        return myFilter;
    }

}

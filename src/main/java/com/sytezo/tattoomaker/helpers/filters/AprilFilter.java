/*
 * Builds a filter that applies contrast, then brightness, then a tone curve on red and blue only.
 * The green and combined rgb slots are passed null.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class AprilFilter {
    public static String name = "April";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        // Sub-filters run in the order they are added, so the curve sees pixels already stretched
        // by contrast 1.5 and shifted by brightness 5.
        myFilter.addSubFilter(new ContrastSubFilter(1.5f));
        myFilter.addSubFilter(new BrightnessSubFilter(5));
        Point[] redKnots;
        Point[] blueKnots;
        // Each array holds exactly four knots. Adding a knot needs a larger array, and an unfilled
        // slot would stay null.
        blueKnots = new Point[4];
        redKnots = new Point[4];
        blueKnots[0] = new Point(0, 0);
        blueKnots[1] = new Point(39, 70);
        blueKnots[2] = new Point(150, 200);
        blueKnots[3] = new Point(255, 255);
        redKnots[0] = new Point(0, 0);
        redKnots[1] = new Point(45, 64);
        redKnots[2] = new Point(170, 190);
        redKnots[3] = new Point(255, 255);
        // These are the same knots and slots as RiseFilter.
        myFilter.addSubFilter(new ToneCurveSubFilter(null, redKnots, null, blueKnots));
        return myFilter;
    }

}

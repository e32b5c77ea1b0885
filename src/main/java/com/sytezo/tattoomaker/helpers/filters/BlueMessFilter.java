/*
 * Builds a filter that reshapes red with an eight-knot curve, then adds brightness 30, then
 * applies contrast 1.0.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class BlueMessFilter {
    public static String name = "Blue Mess";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] redKnots;
        redKnots = new Point[8];
        // These red knots match ArtisticBlackWhiteFilter's red knots and PurplishFilter's green
        // knots. Shadows are pulled down (86→34) and highlights are pushed up (225→242).
        redKnots[0] = new Point(0, 0);
        redKnots[1] = new Point(86, 34);
        redKnots[2] = new Point(117, 41);
        redKnots[3] = new Point(146, 80);
        redKnots[4] = new Point(170, 151);
        redKnots[5] = new Point(200, 214);
        redKnots[6] = new Point(225, 242);
        redKnots[7] = new Point(255, 255);
        myFilter.addSubFilter(new ToneCurveSubFilter(null, redKnots, null, null));
        // Brightness is added after the red curve, so it shifts the curve's output rather than its
        // input.
        myFilter.addSubFilter(new BrightnessSubFilter(30));
        myFilter.addSubFilter(new ContrastSubFilter(1.0f));
        return myFilter;
    }

}

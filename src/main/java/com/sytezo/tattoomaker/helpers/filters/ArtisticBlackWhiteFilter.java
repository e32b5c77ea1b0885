/*
 * Builds a filter that bends the red channel through an eight-knot curve and then applies
 * saturation -0.99. The curve step is added first, so it acts before the saturation change.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class ArtisticBlackWhiteFilter {
    public static String name = "Artistic Black White";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] redKnots;
        redKnots = new Point[8];
        redKnots[0] = new Point(0, 0);
        // Knots 86→34 and 117→41 pull red shadows down, while 200→214 and 225→242 push red
        // highlights up, giving an S-shaped red curve.
        redKnots[1] = new Point(86, 34);
        redKnots[2] = new Point(117, 41);
        redKnots[3] = new Point(146, 80);
        redKnots[4] = new Point(170, 151);
        redKnots[5] = new Point(200, 214);
        redKnots[6] = new Point(225, 242);
        redKnots[7] = new Point(255, 255);
        myFilter.addSubFilter(new ToneCurveSubFilter(null, redKnots, null, null));
        myFilter.addSubFilter(new SaturationSubFilter(-0.99f));
        return myFilter;
    }
}

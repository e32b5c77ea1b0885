/*
 * Builds a filter that applies saturation -1, a colour overlay, brightness -30 and then a
 * green-only curve, in that order.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class PurplishFilter {
    public static String name = "Purplish";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] greenKnots;
        greenKnots = new Point[8];
        // These are the same eight knots that ArtisticBlackWhiteFilter and BlueMessFilter use for
        // red; here they bend green instead.
        greenKnots[0] = new Point(0, 0);
        greenKnots[1] = new Point(86, 34);
        greenKnots[2] = new Point(117, 41);
        greenKnots[3] = new Point(146, 80);
        greenKnots[4] = new Point(170, 151);
        greenKnots[5] = new Point(200, 214);
        greenKnots[6] = new Point(225, 242);
        greenKnots[7] = new Point(255, 255);
        myFilter.addSubFilter(new SaturationSubFilter(-1));
        // The overlay is given depth 80 with colour weights 0.1, 0.0 and 0.9, so the blue weight
        // dominates and green is zero.
        myFilter.addSubFilter(new ColorOverlaySubFilter(80, 0.1f, 0.0f, 0.9f));
        myFilter.addSubFilter(new BrightnessSubFilter(-30));
        // The curve comes after the overlay and the darkening, so it remaps green values those
        // steps have already changed.
        myFilter.addSubFilter(new ToneCurveSubFilter(null, null, greenKnots, null));
        return myFilter;
    }
}

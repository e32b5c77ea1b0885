/*
 * Builds a filter from one tone curve sub-filter with all four slots set: an rgb curve plus
 * separate red, green and blue curves.
 */
package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class NightWhisperFilter {
    public static String name = "Night Whisper";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] rgbKnots;
        Point[] redKnots;
        Point[] greenKnots;
        Point[] blueKnots;
        rgbKnots = new Point[3];
        redKnots = new Point[4];
        greenKnots = new Point[3];
        blueKnots = new Point[3];
        rgbKnots[0] = new Point(0, 0);
        // The rgb knot 174→109 darkens the whole image. The single green and blue knots (109→138
        // and 113→152) lift those two channels.
        rgbKnots[1] = new Point(174, 109);
        rgbKnots[2] = new Point(255, 255);
        redKnots[0] = new Point(0, 0);
        // Red alone has two interior knots: 70→114 lifts shadows, while 157→145 dips below the
        // diagonal in the upper midtones.
        redKnots[1] = new Point(70, 114);
        redKnots[2] = new Point(157, 145);
        redKnots[3] = new Point(255, 255);
        greenKnots[0] = new Point(0, 0);
        greenKnots[1] = new Point(109, 138);
        greenKnots[2] = new Point(255, 255);
        blueKnots[0] = new Point(0, 0);
        blueKnots[1] = new Point(113, 152);
        blueKnots[2] = new Point(255, 255);
        myFilter.addSubFilter(new ToneCurveSubFilter(rgbKnots, redKnots, greenKnots, blueKnots));
        return myFilter;
    }
}

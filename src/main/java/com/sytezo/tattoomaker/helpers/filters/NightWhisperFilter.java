package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class NightWhisperFilter {
    public static String name = "Night Whisper";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] redKnots;
        Point[] greenKnots;
        Point[] blueKnots;
        Point[] rgbKnots;
        redKnots = new Point[3];
        greenKnots = new Point[4];
        blueKnots = new Point[3];
        rgbKnots = new Point[3];
        redKnots[0] = new Point(0, 0);
        // In the first slot, 174 drops to 109.
        redKnots[1] = new Point(174, 109);
        redKnots[2] = new Point(255, 255);
        greenKnots[0] = new Point(0, 0);
        // This curve crosses the diagonal: 70 rises to 114, but 157 falls to 145. Only x must keep
        // increasing; y need not stay above x.
        greenKnots[1] = new Point(70, 114);
        greenKnots[2] = new Point(157, 145);
        greenKnots[3] = new Point(255, 255);
        blueKnots[0] = new Point(0, 0);
        blueKnots[1] = new Point(109, 138);
        blueKnots[2] = new Point(255, 255);
        rgbKnots[0] = new Point(0, 0);
        rgbKnots[1] = new Point(113, 152);
        rgbKnots[2] = new Point(255, 255);
        // All four slots are filled, each with its own knot array.
        myFilter.addSubFilter(new ToneCurveSubFilter(redKnots, greenKnots, blueKnots, rgbKnots));
        return myFilter;
    }
}

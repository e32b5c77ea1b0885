package com.sytezo.tattoomaker.helpers.filters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public class RiseFilter {
    public static String name = "Rise";

    public static Filter getFilter() {
        Filter myFilter = new Filter();
        Point[] redKnots;
        Point[] greenKnots;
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
        // The curves match AprilFilter. Only contrast 1.9 and brightness 60 differ, and both apply
        // before the curves.
        myFilter.addSubFilter(new ContrastSubFilter(1.9f));
        myFilter.addSubFilter(new BrightnessSubFilter(60));
        // The fourth slot gets the red-named array and the second slot the green-named one.
        // Position decides the channel.
        myFilter.addSubFilter(new ToneCurveSubFilter(null, greenKnots, null, redKnots));
        return myFilter;
    }
}

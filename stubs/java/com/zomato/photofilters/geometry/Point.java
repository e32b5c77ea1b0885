// Stands in for Point of the photofilters library (com.zomato.photofilters): one knot of a tone
// curve, input level x mapped to output level y (both 0..255).
package com.zomato.photofilters.geometry;

public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

// Stands in for ToneCurveSubFilter of the photofilters library (com.zomato.photofilters): smooth
// curves (natural cubic splines through the knots) that remap the levels, first the all-channel
// curve, then the red, green and blue curves on their own channel. A null curve is skipped.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ToneCurveSubFilter implements SubFilter {
    private final int[] red;
    private final int[] green;
    private final int[] blue;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        int[] rgb = curve(rgbKnots);
        red = chain(rgb, curve(redKnots));
        green = chain(rgb, curve(greenKnots));
        blue = chain(rgb, curve(blueKnots));
    }

    @Override
    public void process(int[] pixels) {
        Levels.map(pixels, red, green, blue);
    }

    private static int[] chain(int[] first, int[] second) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = second[first[i]];
        }
        return table;
    }

    /** The curve sampled at 0..255; flat beyond the end knots, identity when there are no knots. */
    private static int[] curve(Point[] knots) {
        if (knots == null) {
            return Levels.line(1, 0);
        }
        int n = knots.length;
        // Second derivatives at the knots (zero at both ends), by the tridiagonal algorithm.
        double[] m = new double[n];
        double[] c = new double[n];
        double[] d = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double hl = knots[i].x - knots[i - 1].x;
            double hr = knots[i + 1].x - knots[i].x;
            double rhs = 6 * ((knots[i + 1].y - knots[i].y) / hr - (knots[i].y - knots[i - 1].y) / hl);
            double den = 2 * (hl + hr) - hl * c[i - 1];
            c[i] = hr / den;
            d[i] = (rhs - hl * d[i - 1]) / den;
        }
        for (int i = n - 2; i > 0; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        int[] table = new int[256];
        int j = 0;
        for (int v = 0; v < 256; v++) {
            if (v <= knots[0].x) {
                table[v] = Levels.clamp(knots[0].y);
            } else if (v >= knots[n - 1].x) {
                table[v] = Levels.clamp(knots[n - 1].y);
            } else {
                while (knots[j + 1].x < v) {
                    j++;
                }
                double h = knots[j + 1].x - knots[j].x;
                double a = (knots[j + 1].x - v) / h;
                double b = 1 - a;
                double y = a * knots[j].y + b * knots[j + 1].y
                        + ((a * a * a - a) * m[j] + (b * b * b - b) * m[j + 1]) * h * h / 6;
                table[v] = Levels.clamp((float) y);
            }
        }
        return table;
    }
}

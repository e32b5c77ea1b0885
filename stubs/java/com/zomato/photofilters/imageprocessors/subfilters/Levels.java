// Part of the stand-in for the photofilters library (com.zomato.photofilters): helpers shared by
// the sub-filters.
package com.zomato.photofilters.imageprocessors.subfilters;

final class Levels {
    private Levels() {
    }

    static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /** Replaces each colour channel through its 256-entry table. */
    static void map(int[] pixels, int[] red, int[] green, int[] blue) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000) | red[(p >> 16) & 0xFF] << 16 | green[(p >> 8) & 0xFF] << 8 | blue[p & 0xFF];
        }
    }

    /** Table of clamp(level * factor + offset) for each level. */
    static int[] line(float factor, float offset) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = clamp(i * factor + offset);
        }
        return table;
    }
}

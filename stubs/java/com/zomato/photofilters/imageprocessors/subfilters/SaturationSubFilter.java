// Stands in for SaturationSubFilter of the photofilters library (com.zomato.photofilters): moves
// each pixel away from or towards its grey (luminance) level. 0 keeps the image, positive levels
// strengthen the colours (1 doubles them), -1 or less gives grey.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubFilter implements SubFilter {
    private final float factor;

    public SaturationSubFilter(float level) {
        factor = Math.max(0, 1 + level);
    }

    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            pixels[i] = (p & 0xFF000000) | Levels.clamp(grey + (r - grey) * factor) << 16
                    | Levels.clamp(grey + (g - grey) * factor) << 8 | Levels.clamp(grey + (b - grey) * factor);
        }
    }
}

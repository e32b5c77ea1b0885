// Stands in for the sub-filter type of the photofilters library (com.zomato.photofilters): one
// step of a Filter.
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {
    /** Changes the ARGB pixels in place; alpha is kept. */
    void process(int[] pixels);
}

package com.sytezo.tattoomaker.fDiscover;

/**
 * One wallpaper of the remote list. showAuthor: [0] grid visibility flag, [1] viewer visibility
 * flag, [2] grid alpha in percent, [3] viewer alpha in percent.
 */
public class Wallpaper {
    private String thumb;
    private String url;
    private String author;
    private int[] showAuthor;

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getAuthor() {
        return author;
    }

    public int[] getShowAuthor() {
        return showAuthor;
    }
}

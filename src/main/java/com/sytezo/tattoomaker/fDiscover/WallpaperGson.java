package com.sytezo.tattoomaker.fDiscover;

import java.util.ArrayList;

/**
 * The remote config value "tattoo_personalize_wallpaper": {"wallpapers": [...]}.
 */
public class WallpaperGson {
    private ArrayList<Wallpaper> wallpapers;

    public ArrayList<Wallpaper> getWallpapers() {
        return wallpapers;
    }
}

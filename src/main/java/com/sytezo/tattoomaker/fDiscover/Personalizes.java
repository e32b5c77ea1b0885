/*
 * Reads the tattoo_personalize_wallpaper string from Remote Config, parses it with Gson into a
 * WallpaperGson, and returns null if parsing throws.
 */
package com.sytezo.tattoomaker.fDiscover;

import com.sytezo.tattoomaker.App;
import com.google.gson.Gson;

public class Personalizes {

    public static WallpaperGson getWallpapers() {
        String wallpapers = App.get().getFirebaseRemoteConfig().getString("tattoo_personalize_wallpaper");

        try {
            return new Gson().fromJson(wallpapers, WallpaperGson.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}

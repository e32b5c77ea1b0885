/*
 * Holds a sound effect's name and asset string. Both are set once in the constructor and read back
 * through getters.
 */
package com.sytezo.tattoomaker.fDiscover;

public class SoundEffect {
    private final String name;
    private final String asset;

    public SoundEffect(String name, String asset) {
        this.name = name;
        this.asset = asset;
    }

    public String getName() {
        return name;
    }

    public String getAsset() {
        return asset;
    }
}

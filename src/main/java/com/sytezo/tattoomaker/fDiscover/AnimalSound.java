package com.sytezo.tattoomaker.fDiscover;

/**
 * An animal sound asset. The first constructor argument (an image) is empty for every entry and
 * unused.
 */
public class AnimalSound {
    private final String name;
    private final String audio;

    public AnimalSound(String image, String name, String audio) {
        this.name = name;
        this.audio = audio;
    }

    public String getName() {
        return name;
    }

    public String getAudio() {
        return audio;
    }
}

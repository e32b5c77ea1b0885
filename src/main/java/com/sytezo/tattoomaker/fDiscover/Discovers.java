/*
 * Builds a new list on each call with eight animal sounds, each made from an empty first value, a
 * display name and an asset path under animals/; callers get them in this order.
 */
package com.sytezo.tattoomaker.fDiscover;

import java.util.ArrayList;

public class Discovers {
    public static ArrayList<AnimalSound> getAnimalSounds() {
        ArrayList<AnimalSound> animalSounds = new ArrayList<>();
        animalSounds.add(new AnimalSound("", "Cat", "animals/cat.mp3"));
        animalSounds.add(new AnimalSound("", "Chicken", "animals/chicken.mp3"));
        animalSounds.add(new AnimalSound("", "Cow", "animals/cow.mp3"));
        animalSounds.add(new AnimalSound("", "Dinosaur", "animals/dinosaur.mp3"));
        animalSounds.add(new AnimalSound("", "Dog", "animals/dog.mp3"));
        animalSounds.add(new AnimalSound("", "Elephant", "animals/elephant.mp3"));
        animalSounds.add(new AnimalSound("", "Lion", "animals/lion.mp3"));
        animalSounds.add(new AnimalSound("", "Tiger", "animals/tiger.mp3"));
        return animalSounds;
    }
}

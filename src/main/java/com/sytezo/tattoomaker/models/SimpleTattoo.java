package com.sytezo.tattoomaker.models;

/**
 * One tattoo design. type is the category id (0 to 9), or -1 for the user's own file; res is an
 * asset path without extension, or the file's absolute path for type -1. Entries built without
 * the unlock flag are unlocked.
 */
public class SimpleTattoo {
    private int type;
    private String name;
    private String res;
    private boolean is3D;
    private boolean unlock;

    public SimpleTattoo(int type, String name, String res, boolean is3D) {
        this(type, name, res, is3D, true);
    }

    public SimpleTattoo(int type, String name, String res, boolean is3D, boolean unlock) {
        this.type = type;
        this.name = name;
        this.res = res;
        this.is3D = is3D;
        this.unlock = unlock;
    }

    public int getType() {
        return type;
    }

    public String getRes() {
        return res;
    }

    public boolean is3D() {
        return is3D;
    }

    public boolean isUnlock() {
        return unlock;
    }
}

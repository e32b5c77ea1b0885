/*
 * Supplies lookup data from three sources: a fixed list of font resource ids, a hard-coded catalog
 * of 486 built-in tattoo entries with category numbers 0 to 9, and the user's saved images, read
 * from a tattooMaker folder under the app's files directory. getTattoos(int) is the way to ask for
 * one category. With -1 it lists the saved files newest first. With any other number it rebuilds
 * the whole catalog through getTattoos() and keeps the matching entries in catalog order.
 * checkIsMyTattooData reads the same folder to say whether it holds any entry. No caching takes
 * place, so each call builds new lists and entries, and the folder on disk is the only state
 * shared between calls.
 */
package com.sytezo.tattoomaker.helpers;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.App;
import com.sytezo.tattoomaker.models.SimpleTattoo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Has only static methods and no fields, so it needs no instance and carries nothing from one call
 * to the next.
 */
public class TattooData {
    /**
     * Returns a new list of 24 values. Index 0 holds 0, and each index i from 1 to 23 holds
     * R.font.font followed by i. Android never assigns 0 as a resource id, so a caller that loads
     * a font by index has to handle index 0 itself instead of passing it to a font loader.
     */
    public static ArrayList<Integer> getFonts() {
        ArrayList<Integer> data = new ArrayList<>();
        // Index 0 is filled first so that list positions line up with the numbered font resources,
        // for example position 5 reads R.font.font5. Without this entry every font would shift
        // down by one and position 23 would be out of range.
        data.add(0);
        data.add(R.font.font1);
        data.add(R.font.font2);
        data.add(R.font.font3);
        data.add(R.font.font4);
        data.add(R.font.font5);
        data.add(R.font.font6);
        data.add(R.font.font7);
        data.add(R.font.font8);
        data.add(R.font.font9);
        data.add(R.font.font10);
        data.add(R.font.font11);
        data.add(R.font.font12);
        data.add(R.font.font13);
        data.add(R.font.font14);
        data.add(R.font.font15);
        data.add(R.font.font16);
        data.add(R.font.font17);
        data.add(R.font.font18);
        data.add(R.font.font19);
        data.add(R.font.font20);
        data.add(R.font.font21);
        data.add(R.font.font22);
        data.add(R.font.font23);
        // A new list is made on each call, so a caller can add or remove items without changing
        // what later calls return.
        return data;
    }

    /**
     * Returns the entries for one category number. -1 selects the user's saved files, and any
     * other value filters the built-in catalog. A number the catalog does not use, such as 10 or
     * -2, gives an empty list, not an error.
     */
    public static ArrayList<SimpleTattoo> getTattoos(int position) {
        // -1 is handled before the catalog is built, and no catalog entry uses type -1, so this
        // early return is the only path by which saved files reach a caller. A catalog entry given
        // type -1 would never be returned by the filter below.
        if (position == -1) {
            ArrayList<SimpleTattoo> tattoos = new ArrayList<>();
            // The files go into a separate list so that the array from listFiles can be sorted.
            // The list stays empty when the folder is missing, is not a directory, or cannot be
            // listed, and then the result is empty.
            ArrayList<File> myTattooFiles = new ArrayList<>();
            // The folder name matches the literal in checkIsMyTattooData. Both must change
            // together, or the two methods will disagree about whether saved tattoos exist.
            File folder = new File(App.get().getFilesDir(), "tattooMaker");
            if (folder.exists() && folder.isDirectory()) {
                File[] filesInFolder = folder.listFiles();
                // listFiles returns null on an I/O error or when the path is not a directory, and
                // this check keeps addAll from receiving null. Every listed entry is kept,
                // including subdirectories, with no filter on name or extension.
                if (filesInFolder != null) {
                    myTattooFiles.addAll(Arrays.asList(filesInFolder));
                }
            }
            // Sorts newest first by giving file2 before file1 to Long.compare, which reverses the
            // natural order. With file1 at time 100 and file2 at time 200, Long.compare(200, 100)
            // is positive, so file1 is placed after file2 and the newer file leads. A file that
            // vanishes before sorting reports lastModified 0 and moves to the end.
            myTattooFiles.sort((file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));
            for (File file : myTattooFiles) {
                // Each saved image becomes an entry with type -1, the fixed name "My Tattoo", the
                // file's absolute path and true as the fourth argument. Catalog entries instead
                // carry relative paths such as tattoo/occult/1 with no extension, so code reading
                // that field sees two kinds of path.
                tattoos.add(new SimpleTattoo(-1, "My Tattoo", file.getAbsolutePath(), true));
            }
            // Returns without building the catalog. An empty list here means only that no saved
            // files were found.
            return tattoos;
        }
        // Builds the whole 486-entry catalog on every call and then drops the other categories, so
        // the cost follows the size of the full catalog, not of one category.
        ArrayList<SimpleTattoo> data = getTattoos();
        ArrayList<SimpleTattoo> result = new ArrayList<>();

        for (SimpleTattoo simpleTattoo : data) {
            // Matches only on getType(). The category name string given to each entry plays no
            // part in the selection. Catalog order is kept, so getTattoos(2) returns geometric 1
            // through 8 in that order, 8 entries in all.
            if (simpleTattoo.getType() == position) {
                result.add(simpleTattoo);
            }
        }
        return result;
    }

    /**
     * Builds the full built-in catalog as a new list: ten blocks with type numbers 0 to 9, each
     * written in ascending order and numbered from 1 within its folder. The block sizes are 16,
     * 35, 8, 53, 92, 84, 22, 60, 58 and 58, which makes 486 entries. New entry objects are created
     * on each call, so a caller can change what it receives without affecting other calls.
     */
    public static ArrayList<SimpleTattoo> getTattoos() {
        ArrayList<SimpleTattoo> data = new ArrayList<>();
        //category 0: Occult
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/1", false));
        // The Occult block has type 0, folder tattoo/occult, and 16 entries that all pass false as
        // the fourth argument. Seven of them, numbers 2, 3, 4, 7, 8, 11 and 12, also pass false as
        // a fifth argument, and the rest use the four-argument constructor. In getTattoos(0),
        // tattoo/occult/n sits at index n minus 1.
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/2", false, false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/3", false, false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/4", false, false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/5", false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/6", false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/7", false, false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/8", false, false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/9", false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/10", false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/11", false, false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/12", false, false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/13", false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/14", false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/15", false));
        data.add(new SimpleTattoo(0, "Occult", "tattoo/occult/16", false));
        //category 1: Animal
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/1", false));
        // The Animal block has type 1, folder tattoo/animal, and 35 entries that all pass false as
        // the fourth argument. It starts at index 16 of the full list, right after the 16 Occult
        // entries. Fifteen entries pass a fifth false argument, and from number 19 onward the odd
        // numbers take it while the even numbers do not.
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/2", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/3", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/4", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/5", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/6", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/7", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/8", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/9", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/10", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/11", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/12", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/13", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/14", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/15", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/16", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/17", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/18", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/19", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/20", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/21", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/22", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/23", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/24", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/25", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/26", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/27", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/28", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/29", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/30", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/31", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/32", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/33", false, false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/34", false));
        data.add(new SimpleTattoo(1, "Animal", "tattoo/animal/35", false, false));
        //category 2: Geometric
        data.add(new SimpleTattoo(2, "Geometric", "tattoo/geometric/1", false, false));
        // The Geometric block has type 2, folder tattoo/geometric, and 8 entries with false as the
        // fourth argument. Numbers 1, 2, 7 and 8 pass a fifth false argument. It is the smallest
        // block and starts at index 51 of the full list (16 plus 35).
        data.add(new SimpleTattoo(2, "Geometric", "tattoo/geometric/2", false, false));
        data.add(new SimpleTattoo(2, "Geometric", "tattoo/geometric/3", false));
        data.add(new SimpleTattoo(2, "Geometric", "tattoo/geometric/4", false));
        data.add(new SimpleTattoo(2, "Geometric", "tattoo/geometric/5", false));
        data.add(new SimpleTattoo(2, "Geometric", "tattoo/geometric/6", false));
        data.add(new SimpleTattoo(2, "Geometric", "tattoo/geometric/7", false, false));
        data.add(new SimpleTattoo(2, "Geometric", "tattoo/geometric/8", false, false));
        //category 3: 3D
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/1", true, false));
        // The 3D block has type 3, folder tattoo/3d, and 53 entries, all with true as the fourth
        // argument, where the blocks for types 0, 1 and 2 pass false. It starts at index 59 of the
        // full list. Blank lines split it into groups of 15, 10, 10, 10 and 8 and have no effect
        // on order.
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/2", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/3", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/4", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/5", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/6", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/7", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/8", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/9", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/10", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/11", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/12", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/13", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/14", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/15", true));

        // Numbers 16 to 25 of the 3D block. The blank line above only groups source lines, so
        // tattoo/3d/16 follows tattoo/3d/15 directly and is at index 15 of getTattoos(3).
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/16", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/17", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/18", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/19", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/20", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/21", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/22", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/23", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/24", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/25", true));

        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/26", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/27", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/28", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/29", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/30", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/31", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/32", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/33", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/34", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/35", true));

        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/36", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/37", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/38", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/39", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/40", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/41", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/42", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/43", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/44", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/45", true, false));

        // The last 3D group, numbers 46 to 53. tattoo/3d/53 is at index 52 of getTattoos(3), which
        // closes the block at 53 entries.
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/46", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/47", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/48", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/49", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/50", true));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/51", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/52", true, false));
        data.add(new SimpleTattoo(3, "3D", "tattoo/3d/53", true, false));
        //category 4: Animal Color
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/1", true));
        // The Animal Color block has type 4 and 92 entries with true as the fourth argument, the
        // largest block, starting at index 112 of the full list. Its folder is tattoo/animal_color
        // with an underscore while its name string uses a space. The two are separate literals, so
        // changing one does not change the other. Blank lines group the calls in eights.
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/2", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/3", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/4", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/5", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/6", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/7", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/8", true));

        // Numbers 9 to 16 of Animal Color. Each group of eight begins at a number of the form 8k
        // plus 1, which keeps the folder numbering easy to check against list position:
        // tattoo/animal_color/9 is index 8 of getTattoos(4).
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/9", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/10", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/11", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/12", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/13", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/14", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/15", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/16", true));

        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/17", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/18", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/19", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/20", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/21", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/22", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/23", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/24", true, false));

        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/25", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/26", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/27", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/28", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/29", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/30", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/31", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/32", true));

        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/33", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/34", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/35", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/36", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/37", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/38", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/39", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/40", true));

        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/41", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/42", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/43", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/44", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/45", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/46", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/47", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/48", true, false));

        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/49", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/50", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/51", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/52", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/53", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/54", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/55", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/56", true));

        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/57", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/58", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/59", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/60", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/61", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/62", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/63", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/64", true, false));

        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/65", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/66", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/67", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/68", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/69", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/70", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/71", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/72", true));

        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/73", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/74", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/75", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/76", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/77", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/78", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/79", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/80", true));

        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/81", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/82", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/83", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/84", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/85", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/86", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/87", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/88", true));

        // The last Animal Color group has only four calls, numbers 89 to 92. Eleven full groups of
        // eight plus these four give the block's 92 entries, and tattoo/animal_color/92 is index
        // 91 of getTattoos(4).
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/89", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/90", true));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/91", true, false));
        data.add(new SimpleTattoo(4, "Animal Color", "tattoo/animal_color/92", true, false));
        //category 5: Ecstatic
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/1", false));
        // The Ecstatic block has type 5, folder tattoo/ecstatic, and 84 entries with false as the
        // fourth argument, starting at index 204 of the full list. Like Animal Color it is laid
        // out in groups of eight, with the four-argument and five-argument calls mixed through it.
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/2", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/3", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/4", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/5", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/6", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/7", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/8", false));

        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/9", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/10", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/11", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/12", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/13", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/14", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/15", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/16", false, false));

        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/17", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/18", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/19", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/20", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/21", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/22", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/23", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/24", false));

        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/25", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/26", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/27", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/28", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/29", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/30", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/31", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/32", false, false));

        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/33", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/34", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/35", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/36", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/37", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/38", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/39", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/40", false));

        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/41", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/42", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/43", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/44", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/45", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/46", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/47", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/48", false, false));

        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/49", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/50", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/51", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/52", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/53", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/54", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/55", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/56", false));

        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/57", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/58", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/59", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/60", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/61", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/62", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/63", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/64", false, false));

        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/65", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/66", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/67", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/68", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/69", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/70", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/71", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/72", false));

        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/73", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/74", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/75", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/76", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/77", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/78", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/79", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/80", false, false));

        // The last Ecstatic group holds numbers 81 to 84. Ten groups of eight plus these four make
        // the 84 entries, so tattoo/ecstatic/84 is index 83 of getTattoos(5) and index 287 of the
        // full list.
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/81", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/82", false, false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/83", false));
        data.add(new SimpleTattoo(5, "Ecstatic", "tattoo/ecstatic/84", false));
        //category 6: Flower
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/1", false));
        // The Flower block has type 6, folder tattoo/flower, and 22 entries with false as the
        // fourth argument, starting at index 288 of the full list. Six entries, numbers 2, 3, 4,
        // 9, 10 and 11, pass a fifth false argument, and numbers 12 to 22 all use the
        // four-argument form.
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/2", false, false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/3", false, false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/4", false, false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/5", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/6", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/7", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/8", false));

        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/9", false, false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/10", false, false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/11", false, false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/12", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/13", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/14", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/15", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/16", false));

        // The last Flower group, numbers 17 to 22, holds six calls, not eight, so the block ends
        // at tattoo/flower/22, index 21 of getTattoos(6).
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/17", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/18", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/19", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/20", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/21", false));
        data.add(new SimpleTattoo(6, "Flower", "tattoo/flower/22", false));
        //category 7: Flower Color
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/1", true, false));
        // The Flower Color block has type 7, folder tattoo/flower_color, and 60 entries with true
        // as the fourth argument, starting at index 310 of the full list. It returns to true after
        // the Ecstatic and Flower blocks passed false, so the fourth argument follows the block,
        // not the position in the list.
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/2", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/3", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/4", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/5", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/6", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/7", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/8", true, false));

        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/9", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/10", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/11", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/12", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/13", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/14", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/15", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/16", true));

        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/17", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/18", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/19", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/20", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/21", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/22", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/23", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/24", true));

        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/25", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/26", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/27", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/28", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/29", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/30", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/31", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/32", true));

        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/33", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/34", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/35", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/36", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/37", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/38", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/39", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/40", true));

        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/41", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/42", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/43", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/44", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/45", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/46", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/47", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/48", true, false));

        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/49", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/50", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/51", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/52", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/53", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/54", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/55", true, false));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/56", true));

        // The last Flower Color group, numbers 57 to 60, all use the four-argument form.
        // tattoo/flower_color/60 is index 59 of getTattoos(7).
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/57", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/58", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/59", true));
        data.add(new SimpleTattoo(7, "Flower Color", "tattoo/flower_color/60", true));
        //category 8: Other
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/1", true, false));
        // The Other block has type 8, folder tattoo/other, and 58 entries with true as the fourth
        // argument, starting at index 370 of the full list. The name string "Other" plays no part
        // in filtering, so only the type number 8 decides which call returns these entries.
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/2", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/3", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/4", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/5", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/6", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/7", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/8", true));

        data.add(new SimpleTattoo(8, "Other", "tattoo/other/9", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/10", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/11", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/12", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/13", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/14", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/15", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/16", true));

        data.add(new SimpleTattoo(8, "Other", "tattoo/other/17", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/18", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/19", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/20", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/21", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/22", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/23", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/24", true));

        data.add(new SimpleTattoo(8, "Other", "tattoo/other/25", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/26", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/27", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/28", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/29", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/30", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/31", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/32", true));

        data.add(new SimpleTattoo(8, "Other", "tattoo/other/33", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/34", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/35", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/36", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/37", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/38", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/39", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/40", true, false));

        data.add(new SimpleTattoo(8, "Other", "tattoo/other/41", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/42", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/43", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/44", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/45", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/46", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/47", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/48", true, false));

        data.add(new SimpleTattoo(8, "Other", "tattoo/other/49", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/50", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/51", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/52", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/53", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/54", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/55", true, false));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/56", true, false));

        // The last two Other entries, numbers 57 and 58, after seven groups of eight.
        // tattoo/other/58 is index 57 of getTattoos(8).
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/57", true));
        data.add(new SimpleTattoo(8, "Other", "tattoo/other/58", true));
        //category 9: Text
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/1", true));
        // The Text block has type 9, folder tattoo/text, and 58 entries, starting at index 428 of
        // the full list. Its first entry passes true as the fourth argument and numbers 2 to 58
        // pass false. The five-argument form appears on many entries here, mixed with the
        // four-argument one.
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/2", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/3", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/4", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/5", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/6", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/7", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/8", false, false));

        data.add(new SimpleTattoo(9, "Text", "tattoo/text/9", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/10", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/11", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/12", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/13", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/14", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/15", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/16", false, false));

        data.add(new SimpleTattoo(9, "Text", "tattoo/text/17", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/18", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/19", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/20", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/21", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/22", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/23", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/24", false));

        data.add(new SimpleTattoo(9, "Text", "tattoo/text/25", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/26", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/27", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/28", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/29", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/30", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/31", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/32", false, false));

        data.add(new SimpleTattoo(9, "Text", "tattoo/text/33", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/34", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/35", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/36", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/37", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/38", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/39", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/40", false, false));

        data.add(new SimpleTattoo(9, "Text", "tattoo/text/41", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/42", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/43", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/44", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/45", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/46", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/47", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/48", false, false));

        data.add(new SimpleTattoo(9, "Text", "tattoo/text/49", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/50", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/51", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/52", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/53", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/54", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/55", false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/56", false));

        // The last two Text entries, numbers 57 and 58, close the catalog. tattoo/text/58 is index
        // 57 of getTattoos(9) and index 485, the last, of the full list.
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/57", false, false));
        data.add(new SimpleTattoo(9, "Text", "tattoo/text/58", false, false));
        // Returned in block order 0 through 9 with no sorting, so index arithmetic is stable. For
        // example, the first Text entry is at 428, which is 486 minus 58.
        return data;
    }

    /**
     * Returns true only when the tattooMaker folder exists as a directory and listing it yields at
     * least one entry. getTattoos(-1) keeps every listed entry, so a true result here means that
     * call would return a non-empty list if the folder does not change in between. An empty
     * folder, a missing folder, a plain file with that name, or a listing error all give false.
     */
    public static boolean checkIsMyTattooData() {
        // This is the same folder that getTattoos(-1) reads. Both methods use the literal
        // "tattooMaker", so a rename has to touch both places.
        File folder = new File(App.get().getFilesDir(), "tattooMaker");
        // A file named tattooMaker that is not a directory fails this test and gives false without
        // being listed.
        if (folder.exists() && folder.isDirectory()) {
            File[] filesInFolder = folder.listFiles();
            // The null check comes first because listFiles can return null, and length is read
            // only on a real array. Subdirectories and files of any name count toward the length,
            // just as getTattoos(-1) turns each of them into an entry.
            if (filesInFolder != null && filesInFolder.length > 0) {
                return true;
            }
        }
        // Reached for a missing path, a non-directory, a failed listing or an empty folder. All
        // four give the same false, so a caller cannot tell them apart.
        return false;
    }
}

/*
 * Picks one tattoo quote at random from fifty localized strings. Each call resolves the keys
 * tattoo_quote_1 through tattoo_quote_50 through LanguageUtils, fills a fresh list with them and
 * returns the entry at a uniformly chosen index. Nothing is cached, so a change of language takes
 * effect on the next call.
 */
package com.sytezo.tattoomaker.helpers;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds no fields, so calls are independent of one another.
 */
public class QuoteUtils {

    /**
     * Returns the text for one quote key. The list is rebuilt on every call, so all fifty lookups
     * run even though only one result is used.
     */
    public static String getRandom(){
        // List order matters: index 0 holds quote 1 and index 49 holds quote 50, so the key number
        // is always the drawn index plus one.
        ArrayList<String> list = new ArrayList<>();
        list.add(LanguageUtils.getString("tattoo_quote_1"));
        list.add(LanguageUtils.getString("tattoo_quote_2"));
        list.add(LanguageUtils.getString("tattoo_quote_3"));
        list.add(LanguageUtils.getString("tattoo_quote_4"));
        list.add(LanguageUtils.getString("tattoo_quote_5"));
        list.add(LanguageUtils.getString("tattoo_quote_6"));
        list.add(LanguageUtils.getString("tattoo_quote_7"));
        list.add(LanguageUtils.getString("tattoo_quote_8"));
        list.add(LanguageUtils.getString("tattoo_quote_9"));
        list.add(LanguageUtils.getString("tattoo_quote_10"));
        list.add(LanguageUtils.getString("tattoo_quote_11"));
        list.add(LanguageUtils.getString("tattoo_quote_12"));
        list.add(LanguageUtils.getString("tattoo_quote_13"));
        list.add(LanguageUtils.getString("tattoo_quote_14"));
        list.add(LanguageUtils.getString("tattoo_quote_15"));
        list.add(LanguageUtils.getString("tattoo_quote_16"));
        list.add(LanguageUtils.getString("tattoo_quote_17"));
        list.add(LanguageUtils.getString("tattoo_quote_18"));
        list.add(LanguageUtils.getString("tattoo_quote_19"));
        list.add(LanguageUtils.getString("tattoo_quote_20"));
        list.add(LanguageUtils.getString("tattoo_quote_21"));
        list.add(LanguageUtils.getString("tattoo_quote_22"));
        list.add(LanguageUtils.getString("tattoo_quote_23"));
        list.add(LanguageUtils.getString("tattoo_quote_24"));
        list.add(LanguageUtils.getString("tattoo_quote_25"));
        list.add(LanguageUtils.getString("tattoo_quote_26"));
        list.add(LanguageUtils.getString("tattoo_quote_27"));
        list.add(LanguageUtils.getString("tattoo_quote_28"));
        list.add(LanguageUtils.getString("tattoo_quote_29"));
        list.add(LanguageUtils.getString("tattoo_quote_30"));
        list.add(LanguageUtils.getString("tattoo_quote_31"));
        list.add(LanguageUtils.getString("tattoo_quote_32"));
        list.add(LanguageUtils.getString("tattoo_quote_33"));
        list.add(LanguageUtils.getString("tattoo_quote_34"));
        list.add(LanguageUtils.getString("tattoo_quote_35"));
        list.add(LanguageUtils.getString("tattoo_quote_36"));
        list.add(LanguageUtils.getString("tattoo_quote_37"));
        list.add(LanguageUtils.getString("tattoo_quote_38"));
        list.add(LanguageUtils.getString("tattoo_quote_39"));
        list.add(LanguageUtils.getString("tattoo_quote_40"));
        list.add(LanguageUtils.getString("tattoo_quote_41"));
        list.add(LanguageUtils.getString("tattoo_quote_42"));
        list.add(LanguageUtils.getString("tattoo_quote_43"));
        list.add(LanguageUtils.getString("tattoo_quote_44"));
        list.add(LanguageUtils.getString("tattoo_quote_45"));
        list.add(LanguageUtils.getString("tattoo_quote_46"));
        list.add(LanguageUtils.getString("tattoo_quote_47"));
        list.add(LanguageUtils.getString("tattoo_quote_48"));
        list.add(LanguageUtils.getString("tattoo_quote_49"));
        list.add(LanguageUtils.getString("tattoo_quote_50"));
        // nextInt(50) yields 0 to 49 inclusive, so every slot can be drawn and none is out of
        // range. For example, a draw of 12 returns the string for tattoo_quote_13. A new Random is
        // created on each call.
        return list.get(new Random().nextInt(list.size()));
    }

}

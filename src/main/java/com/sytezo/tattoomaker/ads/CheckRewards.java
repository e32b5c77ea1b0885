/*
 * Keeps each tattoo's unlock state in "check_reward" preferences, keyed by getRes.
 */
package com.sytezo.tattoomaker.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.sytezo.tattoomaker.App;
import com.sytezo.tattoomaker.models.SimpleTattoo;

public class CheckRewards {

    /**
     * Created when the class is first used, so App.get() must already return the application.
     */
    private static final SharedPreferences preferences = App.get().getSharedPreferences("check_reward", Context.MODE_PRIVATE);

    public static boolean isUnlock(SimpleTattoo tattoo) {

        // With no stored entry, the tattoo's own isUnlock value is returned.
        return preferences.getBoolean(tattoo.getRes(), tattoo.isUnlock());
    }

    public static void setUnlock(SimpleTattoo tattoo) {
        // apply saves in the background, but the in-memory value changes at once, so isUnlock sees
        // it straight away.
        preferences.edit().putBoolean(tattoo.getRes(), true).apply();
    }

}

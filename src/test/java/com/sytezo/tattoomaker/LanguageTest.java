/*
 * Checks how the device language picks the app's strings. A German device whose language has no
 * file keeps the bundled English labels. Language codes are named by the part before the hyphen. A
 * French device draws its quotes from the fifty entries of ss/fr.txt.
 */
package com.sytezo.tattoomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ezp.tattoo.R;
import com.google.gson.Gson;
import com.sytezo.tattoomaker.activities.MainActivity;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.sytezo.tattoomaker.helpers.QuoteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    @Config(qualifiers = "de")
    public void deviceLanguageWithoutAFileKeepsTheBundledStrings() throws Exception {
        MainActivity home = AppDriver.startHome();
        assertEquals("Tattoo Studio", ((TextView) home.findViewById(R.id.main_tattoo_studio)).getText().toString());
        assertEquals("Discover", ((TextView) home.findViewById(R.id.main_discover)).getText().toString());
    }

    @Test
    public void languageCodesAreNamedByTheirBaseLanguage() {
        assertEquals("French", LanguageUtils.getTextOfLanguage("fr"));
        assertEquals("Chinese", LanguageUtils.getTextOfLanguage("zh-TW"));
        // Only the base code counts: zh-TW names Chinese and mni-Mtei names Manipuri.
        assertEquals("Manipuri", LanguageUtils.getTextOfLanguage("mni-Mtei"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void randomQuoteIsOneOfTheFiftyInTheDeviceLanguage() throws Exception {
        // The home is started first so the app runs under the fr qualifier before any quote is
        // drawn.
        AppDriver.startHome();
        Map<?, ?> french;
        try (Reader in = new InputStreamReader(App.get().getAssets().open("ss/fr.txt"), StandardCharsets.UTF_8)) {
            // Gson reads the JSON object into a Map keyed tattoo_quote_1 to tattoo_quote_50.
            french = new Gson().fromJson(in, Map.class);
        }
        Set<Object> quotes = new HashSet<>();
        for (int i = 1; i <= 50; i++) quotes.add(french.get("tattoo_quote_" + i));
        // Fifty distinct values prove that no two quotes repeat. A missing key adds null, and two
        // missing keys would shrink the set.
        assertEquals(50, quotes.size());
        Set<String> drawn = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            String quote = QuoteUtils.getRandom();
            assertTrue(quote, quotes.contains(quote));
            drawn.add(quote);
        }
        // With 200 draws from 50 quotes, more than one distinct quote shows the pick is not fixed.
        assertTrue(drawn.size() > 1);
    }
}

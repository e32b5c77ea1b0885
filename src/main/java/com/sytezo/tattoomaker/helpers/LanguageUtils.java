/*
 * Keeps the app's UI text in two layers and can produce translated text files for many languages.
 * The bundled resource strings are the defaults, and a per-language JSON asset can override them.
 * updateLanguage() loads one such asset into the "language" preferences, and getString() reads a
 * key from there, falling back to the bundled default. writeTranslations() runs the other way: for
 * each entry of getLanguages() it sends all the default strings to an online translator in marked
 * chunks, pairs the returned pieces with keys by position, and writes one JSON file per language
 * code. The last chosen language code is stored separately, in the "language_code" preferences.
 */
package com.sytezo.tattoomaker.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.LocaleList;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.App;
import com.sytezo.tattoomaker.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class LanguageUtils {

    /**
     * Holds the translated override for each key, under the same key names as the languages map.
     * setDefault() empties it, updateLanguage() fills it, and getString() reads it first. It is
     * created when the class loads, so App.get() must already return the application at that
     * point.
     */
    private static final SharedPreferences preferences = App.get().getSharedPreferences("language", Context.MODE_PRIVATE);
    /**
     * Bundled default text per key. It also defines the full set of keys that writeTranslations()
     * translates.
     */
    private static final Map<String, String> languages = new HashMap<>();

    static {

        // This block and the preferences field above both run when the class is first touched, so
        // the class must not be used before the application object exists. Each key maps to the
        // resource string of the same name.
        App app = App.get();

        languages.put("app_name", app.getString(R.string.app_name));

        languages.put("splash_loading", app.getString(R.string.splash_loading));
        languages.put("ads_loading", app.getString(R.string.ads_loading));

        languages.put("main_tattoo_studio", app.getString(R.string.main_tattoo_studio));
        languages.put("main_create_tattoo", app.getString(R.string.main_create_tattoo));
        languages.put("main_tattoo_ideals", app.getString(R.string.main_tattoo_ideals));
        languages.put("main_discover", app.getString(R.string.main_discover));
        languages.put("main_new_tattoos", app.getString(R.string.main_new_tattoos));
        languages.put("main_see_more", app.getString(R.string.main_see_more));
        languages.put("main_new_ideals", app.getString(R.string.main_new_ideals));

        languages.put("rate_dialog_title", app.getString(R.string.rate_dialog_title));
        languages.put("rate_dialog_button1", app.getString(R.string.rate_dialog_button1));
        languages.put("rate_dialog_button2", app.getString(R.string.rate_dialog_button2));

        languages.put("setting", app.getString(R.string.setting));
        languages.put("setting_daily_notification", app.getString(R.string.setting_daily_notification));
        languages.put("setting_share", app.getString(R.string.setting_share));
        languages.put("setting_rate", app.getString(R.string.setting_rate));
        languages.put("setting_feedback", app.getString(R.string.setting_feedback));

        languages.put("studio_choose_an_image", app.getString(R.string.studio_choose_an_image));
        languages.put("studio_or_sample", app.getString(R.string.studio_or_sample));
        languages.put("studio_tattoo_editor", app.getString(R.string.studio_tattoo_editor));
        languages.put("studio_save", app.getString(R.string.studio_save));
        languages.put("studio_add_tattoo", app.getString(R.string.studio_add_tattoo));
        languages.put("studio_add_text", app.getString(R.string.studio_add_text));
        languages.put("studio_filter", app.getString(R.string.studio_filter));
        languages.put("studio_frames", app.getString(R.string.studio_frames));

        languages.put("save_folder", app.getString(R.string.save_folder));
        languages.put("tattoo_add", app.getString(R.string.tattoo_add));
        languages.put("tattoo_text", app.getString(R.string.tattoo_text));
        languages.put("tattoo_add_text", app.getString(R.string.tattoo_add_text));

        languages.put("create_crop_image", app.getString(R.string.create_crop_image));
        languages.put("create_my_tattoo", app.getString(R.string.create_my_tattoo));
        languages.put("create_size", app.getString(R.string.create_size));
        languages.put("ideal_title", app.getString(R.string.ideal_title));
        languages.put("design_title", app.getString(R.string.design_title));

        languages.put("personalize", app.getString(R.string.personalize));
        languages.put("personalize_wallpaper", app.getString(R.string.personalize_wallpaper));
        languages.put("personalize_ringtone", app.getString(R.string.personalize_ringtone));
        languages.put("personalize_sound", app.getString(R.string.personalize_sound));
        languages.put("personalize_screen", app.getString(R.string.personalize_screen));

        languages.put("discover_animal_sounds", app.getString(R.string.discover_animal_sounds));
        languages.put("coming_soon", app.getString(R.string.coming_soon));

        languages.put("input_text", app.getString(R.string.input_text));
        languages.put("show", app.getString(R.string.show));
        languages.put("downloading", app.getString(R.string.downloading));
        languages.put("cancel", app.getString(R.string.cancel));
        languages.put("playing", app.getString(R.string.playing));
        languages.put("watch_tattoo", app.getString(R.string.watch_tattoo));
        languages.put("watch", app.getString(R.string.watch));
        languages.put("add_text", app.getString(R.string.add_text));
        languages.put("no_create_tattoo", app.getString(R.string.no_create_tattoo));
        languages.put("create_now", app.getString(R.string.create_now));

        languages.put("back_text", app.getString(R.string.back_text));
        languages.put("back_cancel", app.getString(R.string.back_cancel));
        languages.put("back_exit", app.getString(R.string.back_exit));

        languages.put("daily_notification_1", app.getString(R.string.daily_notification_1));
        languages.put("daily_notification_2", app.getString(R.string.daily_notification_2));
        languages.put("daily_notification_3", app.getString(R.string.daily_notification_3));
        languages.put("daily_notification_4", app.getString(R.string.daily_notification_4));
        languages.put("daily_notification_5", app.getString(R.string.daily_notification_5));
        languages.put("daily_notification_6", app.getString(R.string.daily_notification_6));
        languages.put("daily_notification_7", app.getString(R.string.daily_notification_7));
        languages.put("daily_notification_8", app.getString(R.string.daily_notification_8));

        languages.put("tattoo_quote_1", app.getString(R.string.tattoo_quote_1));
        languages.put("tattoo_quote_2", app.getString(R.string.tattoo_quote_2));
        languages.put("tattoo_quote_3", app.getString(R.string.tattoo_quote_3));
        languages.put("tattoo_quote_4", app.getString(R.string.tattoo_quote_4));
        languages.put("tattoo_quote_5", app.getString(R.string.tattoo_quote_5));
        languages.put("tattoo_quote_6", app.getString(R.string.tattoo_quote_6));
        languages.put("tattoo_quote_7", app.getString(R.string.tattoo_quote_7));
        languages.put("tattoo_quote_8", app.getString(R.string.tattoo_quote_8));
        languages.put("tattoo_quote_9", app.getString(R.string.tattoo_quote_9));
        languages.put("tattoo_quote_10", app.getString(R.string.tattoo_quote_10));
        languages.put("tattoo_quote_11", app.getString(R.string.tattoo_quote_11));
        languages.put("tattoo_quote_12", app.getString(R.string.tattoo_quote_12));
        languages.put("tattoo_quote_13", app.getString(R.string.tattoo_quote_13));
        languages.put("tattoo_quote_14", app.getString(R.string.tattoo_quote_14));
        languages.put("tattoo_quote_15", app.getString(R.string.tattoo_quote_15));
        languages.put("tattoo_quote_16", app.getString(R.string.tattoo_quote_16));
        languages.put("tattoo_quote_17", app.getString(R.string.tattoo_quote_17));
        languages.put("tattoo_quote_18", app.getString(R.string.tattoo_quote_18));
        languages.put("tattoo_quote_19", app.getString(R.string.tattoo_quote_19));
        languages.put("tattoo_quote_20", app.getString(R.string.tattoo_quote_20));
        languages.put("tattoo_quote_21", app.getString(R.string.tattoo_quote_21));
        languages.put("tattoo_quote_22", app.getString(R.string.tattoo_quote_22));
        languages.put("tattoo_quote_23", app.getString(R.string.tattoo_quote_23));
        languages.put("tattoo_quote_24", app.getString(R.string.tattoo_quote_24));
        languages.put("tattoo_quote_25", app.getString(R.string.tattoo_quote_25));
        languages.put("tattoo_quote_26", app.getString(R.string.tattoo_quote_26));
        languages.put("tattoo_quote_27", app.getString(R.string.tattoo_quote_27));
        languages.put("tattoo_quote_28", app.getString(R.string.tattoo_quote_28));
        languages.put("tattoo_quote_29", app.getString(R.string.tattoo_quote_29));
        languages.put("tattoo_quote_30", app.getString(R.string.tattoo_quote_30));
        languages.put("tattoo_quote_31", app.getString(R.string.tattoo_quote_31));
        languages.put("tattoo_quote_32", app.getString(R.string.tattoo_quote_32));
        languages.put("tattoo_quote_33", app.getString(R.string.tattoo_quote_33));
        languages.put("tattoo_quote_34", app.getString(R.string.tattoo_quote_34));
        languages.put("tattoo_quote_35", app.getString(R.string.tattoo_quote_35));
        languages.put("tattoo_quote_36", app.getString(R.string.tattoo_quote_36));
        languages.put("tattoo_quote_37", app.getString(R.string.tattoo_quote_37));
        languages.put("tattoo_quote_38", app.getString(R.string.tattoo_quote_38));
        languages.put("tattoo_quote_39", app.getString(R.string.tattoo_quote_39));
        languages.put("tattoo_quote_40", app.getString(R.string.tattoo_quote_40));
        languages.put("tattoo_quote_41", app.getString(R.string.tattoo_quote_41));
        languages.put("tattoo_quote_42", app.getString(R.string.tattoo_quote_42));
        languages.put("tattoo_quote_43", app.getString(R.string.tattoo_quote_43));
        languages.put("tattoo_quote_44", app.getString(R.string.tattoo_quote_44));
        languages.put("tattoo_quote_45", app.getString(R.string.tattoo_quote_45));
        languages.put("tattoo_quote_46", app.getString(R.string.tattoo_quote_46));
        languages.put("tattoo_quote_47", app.getString(R.string.tattoo_quote_47));
        languages.put("tattoo_quote_48", app.getString(R.string.tattoo_quote_48));
        languages.put("tattoo_quote_49", app.getString(R.string.tattoo_quote_49));
        languages.put("tattoo_quote_50", app.getString(R.string.tattoo_quote_50));

    }

    /**
     * Runs on a new thread and reports through the callback on that same thread, not on the UI
     * thread. After a true callback, getString() returns the asset's values for every key the
     * asset contains, and the bundled defaults for all other keys.
     */
    public static void updateLanguage(String lang, Task<Boolean> callback) {
        new Thread(() -> {
            // Clearing first means keys missing from the new file fall back to the bundled text
            // instead of keeping the previous language's values. It also means a failed load still
            // leaves the defaults in place.
            setDefault();
            try {
                // The asset is expected to be one flat JSON object of key to text, the same shape
                // writeTranslations() writes.
                String jsonData = loadData("ss/" + lang + ".txt");
                // For a missing asset, loadData() returns an empty string, Gson yields null for
                // it, and map.keySet() then throws. Malformed JSON throws from fromJson itself.
                // Both cases end in the catch and a false callback.
                Map<String, String> map = new Gson().fromJson(jsonData, new TypeToken<Map<String, String>>() {
                }.getType());
                SharedPreferences.Editor editor = preferences.edit();
                for (String key : map.keySet()) {
                    editor.putString(key, map.get(key));
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so getString() calls made after the callback already see the new
                // values.
                editor.apply();
                callback.callback(true);
            } catch (Exception e) {
                callback.callback(false);
            }
        }).start();
    }

    /**
     * Reads a whole asset into a String, or returns an empty string if the asset cannot be opened
     * or read. The buffer is sized from available() and filled by a single read call.
     */
    private static String loadData(String path) {
        String jsonData = "";
        try {
            InputStream json = App.get().getAssets().open(path);
            byte[] buffer = new byte[json.available()];
            json.read(buffer);
            json.close();
            // The bytes are decoded with the platform default charset, which on Android is UTF-8.
            jsonData = new String(buffer);

        } catch (IOException ignored) {
        }
        return jsonData;
    }

    /**
     * Returns the override if one is stored, otherwise the bundled default, otherwise null for a
     * key neither layer knows. Non-null results are trimmed and their first character is
     * upper-cased. For example, a stored " bonjour le monde " becomes "Bonjour le monde". An
     * all-space value becomes an empty string.
     */
    public static String getString(String key) {
        String value = preferences.getString(key, languages.get(key));
        if (value != null) {
            value = value.trim();
            if (value.length() > 0) {
                // Only the first character changes. The rest of the string keeps its case, so
                // "tATTOO" becomes "TATTOO".
                value = Character.toUpperCase(value.charAt(0)) + value.substring(1);
            }
        }
        return value;
    }

    /**
     * Clears only the "language" store of translated strings. The saved language code in
     * "language_code" is left as it is.
     */
    public static void setDefault() {
        preferences.edit().clear().apply();
    }

    /**
     * Stores the code in its own preferences file, under "code", where getLastLanguage() reads it
     * back.
     */
    private static void setLastLanguage(String lang) {
        App.get().getSharedPreferences("language_code", Context.MODE_PRIVATE).edit().putString("code", lang).apply();
    }

    /**
     * Returns the saved code if one exists. Otherwise it returns the language of the first locale
     * in the system's default list, for example "fr" on a device set to French (France). The
     * literal "en" is returned only when that lookup throws.
     */
    public static String getLastLanguage() {
        SharedPreferences preferences = App.get().getSharedPreferences("language_code", Context.MODE_PRIVATE);
        String defCode = "en";
        try {
            // The system locale is consulted on every call until a code has been saved. Later
            // calls return the saved code even if the device language changes.
            defCode = preferences.getString("code", LocaleList.getDefault().get(0).getLanguage());
        } catch (Exception ignored) {
        }
        return defCode;
    }

    /**
     * Turns a language code into that language's name, written in the current default locale's
     * language. For example, with an English default locale, "de" gives "German". For a code
     * Locale does not recognise, the result is the code text itself.
     */
    public static String getTextOfLanguage(String code) {
        switch (code) {
            // The two hyphenated codes in getLanguages() are cut down to their base language
            // before the lookup, since the whole hyphenated string would otherwise be taken as the
            // language.
            case "mni-Mtei": //Meiteilon (Manipuri)
                return new Locale("mni").getDisplayLanguage(Locale.getDefault());
            // "zh-TW" is looked up as plain "zh", so it shows the general Chinese language name.
            case "zh-TW": //Chinese (Traditional)
                return new Locale("zh").getDisplayLanguage(Locale.getDefault());
            default: // other languages
                return new Locale(code).getDisplayLanguage(Locale.getDefault());
        }
    }

    /**
     * Needs network access and write access to the public Documents directory. All work runs on
     * one background thread, one language after another. The task receives each language's English
     * name when that language is done, on the activity's UI thread. If a step fails, the exception
     * message is sent first.
     */
    public static void writeTranslations(Activity activity, Task<String> task) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // getLanguages() builds a fresh list here, so the languages are processed in its
                // alphabetical-by-name order.
                for (TransLanguage language : getLanguages()) {
                    // Keys are recorded in the same pass, and in the same iteration order, as
                    // their values are appended. Position i in this list therefore names the i-th
                    // value in the text sent for translation.
                    List<String> json_keys = new ArrayList<>();

                    int count = 0;
                    StringBuilder text = new StringBuilder();
                    // HashMap iteration order is not sorted, but the map is not changed during the
                    // pass, so the text and json_keys stay in step.
                    for (String key : LanguageUtils.languages.keySet()) {
                        count++;
                        text.append(LanguageUtils.languages.get(key));
                        // The count keeps a separator from following the last value.
                        if (count < LanguageUtils.languages.size()) {
                            // The marker, wrapped in newlines, goes between values so they can be
                            // split apart again after translation.
                            text.append("\n\u277b\u277e\n");
                        }

                        // split the text into chunks of about 2000 characters
                        int len = text.toString().split("\\|\\|").length;
                        // A " || " is added once the text passes 2000 characters per chunk so far.
                        // With len 1, the first bar comes after the value that pushes the length
                        // past 2000. With len 2, the next bar comes past 4000, and so on. len < 50
                        // caps the text at 49 bars, or at most 50 chunks.
                        if (text.length() > 2000 * len && len < 50) {
                            text.append(" || ");
                        }

                        json_keys.add(key);
                    }

                    int i = 0;
                    try {

                        List<String> list = new ArrayList<>();

                        // Each chunk becomes one translation request. A bar always follows a value
                        // and its separator, so chunk boundaries fall between values and never
                        // inside one.
                        String[] token = text.toString().split("\\|\\|");

                        for (String s : token) {

                            // A chunk cut at a bar ends with the marker, a newline and the space
                            // before the bar. Dropping those last four characters keeps an empty
                            // trailing piece out of the request.
                            if (s.trim().endsWith("\u277b\u277e")) {
                                s = s.substring(0, s.length() - 4);
                            }

                            // The source language is fixed to English, and the target is this
                            // language's code. The chunk is URL-encoded as UTF-8 so the markers
                            // and newlines survive the query string.
                            String url = "http://translate.google.com/m?hl=en&sl=en&tl=" + language.getLanguageCode() + "&ie=UTF-8&prev=_m&q=" + URLEncoder.encode(s.trim(), "UTF-8");

                            Document doc = Jsoup.connect(url).get();
                            // Jsoup's text() collapses whitespace and joins matched elements with
                            // a space. The newlines around each marker therefore come back as
                            // spaces, and pieces can keep leading or trailing spaces, which
                            // getString() trims when the text is read.
                            Elements results = doc.getElementsByClass("result-container");
                            String result = results.text();

                            // The translated text is split on the same marker, which the
                            // translator is expected to pass through unchanged.
                            String[] split = result.split("\u277b\u277e");

                            // A chunk that comes back with another number of pieces than it was
                            // sent with keeps its place with empty (null) pieces, so later chunks
                            // still meet their own keys.
                            int sent = s.split("\u277b\u277e").length;
                            list.addAll(Arrays.asList(split.length == sent ? split : new String[sent]));
                        }

                        Map<String, String> json = new HashMap<>();
                        // Pairing is by position. The i-th translated piece goes to the i-th key
                        // collected in the same keySet pass. Null pieces, from a chunk that lost or
                        // gained markers, are left out of the file, so those keys keep the bundled
                        // strings.
                        for (i = 0; i < list.size(); i++) {
                            json.put(json_keys.get(i), list.get(i));
                        }

                        String jsonText = new Gson().toJson(json);
                        // Writes into the device's public Documents directory, named after the
                        // language code, for example "fr.txt". The JSON has the same shape
                        // updateLanguage() reads from the ss/ assets. An existing file of that
                        // name is overwritten.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), language.getLanguageCode() + ".txt");
                        FileWriter writer = new FileWriter(file);
                        writer.write(jsonText);
                        writer.close();


                    } catch (Exception e) {
                        // A failure for one language does not stop the loop, and that language
                        // gets no file. The error message is posted first. Then the language name
                        // is still posted below, so the task receives two calls for a failed
                        // language.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                task.callback("" + e.getMessage());
                            }
                        });
                    }

                    // Posted once per language, after any error message for it. The task can use
                    // these calls to track progress through the list.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            task.callback("" + language.getLanguageName());
                        }
                    });
                }

            }
        }).start();

    }

    /**
     * Builds a new list on every call, ordered by language name, and writeTranslations() processes
     * languages in this order. The codes are the ones passed to the translator's tl parameter and
     * used as file names, so some differ from the usual locale codes, e.g. "iw", "jw", "mni-Mtei".
     */
    public static ArrayList<TransLanguage> getLanguages() {
        ArrayList<TransLanguage> list = new ArrayList<>();
        list.add(new TransLanguage("af", "Afrikaans"));
        list.add(new TransLanguage("sq", "Albanian"));
        list.add(new TransLanguage("am", "Amharic"));
        list.add(new TransLanguage("ar", "Arabic"));
        list.add(new TransLanguage("hy", "Armenian"));
        list.add(new TransLanguage("as", "Assamese"));
        list.add(new TransLanguage("ay", "Aymara"));
        list.add(new TransLanguage("az", "Azerbaijani"));
        list.add(new TransLanguage("bm", "Bambara"));
        list.add(new TransLanguage("eu", "Basque"));
        list.add(new TransLanguage("be", "Belarusian"));
        list.add(new TransLanguage("bn", "Bengali"));
        list.add(new TransLanguage("bho", "Bhojpuri"));
        list.add(new TransLanguage("bs", "Bosnian"));
        list.add(new TransLanguage("bg", "Bulgarian"));
        list.add(new TransLanguage("ca", "Catalan"));
        list.add(new TransLanguage("ceb", "Cebuano"));
        list.add(new TransLanguage("ny", "Chichewa"));
        list.add(new TransLanguage("zh-TW", "Chinese"));
        list.add(new TransLanguage("co", "Corsican"));
        list.add(new TransLanguage("hr", "Croatian"));
        list.add(new TransLanguage("cs", "Czech"));
        list.add(new TransLanguage("da", "Danish"));
        list.add(new TransLanguage("dv", "Dhivehi"));
        list.add(new TransLanguage("doi", "Dogri"));
        list.add(new TransLanguage("nl", "Dutch"));
        list.add(new TransLanguage("en", "English"));
        list.add(new TransLanguage("eo", "Esperanto"));
        list.add(new TransLanguage("et", "Estonian"));
        list.add(new TransLanguage("ee", "Ewe"));
        list.add(new TransLanguage("tl", "Filipino"));
        list.add(new TransLanguage("fi", "Finnish"));
        list.add(new TransLanguage("fr", "French"));
        list.add(new TransLanguage("fy", "Frisian"));
        list.add(new TransLanguage("gl", "Galician"));
        list.add(new TransLanguage("ka", "Georgian"));
        list.add(new TransLanguage("de", "German"));
        list.add(new TransLanguage("el", "Greek"));
        list.add(new TransLanguage("gn", "Guarani"));
        list.add(new TransLanguage("gu", "Gujarati"));
        list.add(new TransLanguage("ht", "Haitian Creole"));
        list.add(new TransLanguage("ha", "Hausa"));
        list.add(new TransLanguage("haw", "Hawaiian"));
        list.add(new TransLanguage("iw", "Hebrew"));
        list.add(new TransLanguage("hi", "Hindi"));
        list.add(new TransLanguage("hmn", "Hmong"));
        list.add(new TransLanguage("hu", "Hungarian"));
        list.add(new TransLanguage("is", "Icelandic"));
        list.add(new TransLanguage("ig", "Igbo"));
        list.add(new TransLanguage("ilo", "Ilocano"));
        list.add(new TransLanguage("id", "Indonesian"));
        list.add(new TransLanguage("ga", "Irish"));
        list.add(new TransLanguage("it", "Italian"));
        list.add(new TransLanguage("ja", "Japanese"));
        list.add(new TransLanguage("jw", "Javanese"));
        list.add(new TransLanguage("kn", "Kannada"));
        list.add(new TransLanguage("kk", "Kazakh"));
        list.add(new TransLanguage("km", "Khmer"));
        list.add(new TransLanguage("rw", "Kinyarwanda"));
        list.add(new TransLanguage("gom", "Konkani"));
        list.add(new TransLanguage("ko", "Korean"));
        list.add(new TransLanguage("kri", "Krio"));
        list.add(new TransLanguage("ku", "Kurdish (Kurmanji)"));
        list.add(new TransLanguage("ckb", "Kurdish (Sorani)"));
        list.add(new TransLanguage("ky", "Kyrgyz"));
        list.add(new TransLanguage("lo", "Lao"));
        list.add(new TransLanguage("la", "Latin"));
        list.add(new TransLanguage("lv", "Latvian"));
        list.add(new TransLanguage("ln", "Lingala"));
        list.add(new TransLanguage("lt", "Lithuanian"));
        list.add(new TransLanguage("lg", "Luganda"));
        list.add(new TransLanguage("lb", "Luxembourgish"));
        list.add(new TransLanguage("mk", "Macedonian"));
        list.add(new TransLanguage("mai", "Maithili"));
        list.add(new TransLanguage("mg", "Malagasy"));
        list.add(new TransLanguage("ms", "Malay"));
        list.add(new TransLanguage("ml", "Malayalam"));
        list.add(new TransLanguage("mt", "Maltese"));
        list.add(new TransLanguage("mi", "Maori"));
        list.add(new TransLanguage("mr", "Marathi"));
        list.add(new TransLanguage("mni-Mtei", "Meiteilon (Manipuri)"));
        list.add(new TransLanguage("lus", "Mizo"));
        list.add(new TransLanguage("mn", "Mongolian"));
        list.add(new TransLanguage("my", "Myanmar (Burmese)"));
        list.add(new TransLanguage("ne", "Nepali"));
        list.add(new TransLanguage("no", "Norwegian"));
        list.add(new TransLanguage("or", "Odia (Oriya)"));
        list.add(new TransLanguage("om", "Oromo"));
        list.add(new TransLanguage("ps", "Pashto"));
        list.add(new TransLanguage("fa", "Persian"));
        list.add(new TransLanguage("pl", "Polish"));
        list.add(new TransLanguage("pt", "Portuguese"));
        list.add(new TransLanguage("pa", "Punjabi"));
        list.add(new TransLanguage("qu", "Quechua"));
        list.add(new TransLanguage("ro", "Romanian"));
        list.add(new TransLanguage("ru", "Russian"));
        list.add(new TransLanguage("sm", "Samoan"));
        list.add(new TransLanguage("sa", "Sanskrit"));
        list.add(new TransLanguage("gd", "Scots Gaelic"));
        list.add(new TransLanguage("nso", "Sepedi"));
        list.add(new TransLanguage("sr", "Serbian"));
        list.add(new TransLanguage("st", "Sesotho"));
        list.add(new TransLanguage("sn", "Shona"));
        list.add(new TransLanguage("sd", "Sindhi"));
        list.add(new TransLanguage("si", "Sinhala"));
        list.add(new TransLanguage("sk", "Slovak"));
        list.add(new TransLanguage("sl", "Slovenian"));
        list.add(new TransLanguage("so", "Somali"));
        list.add(new TransLanguage("es", "Spanish"));
        list.add(new TransLanguage("su", "Sundanese"));
        list.add(new TransLanguage("sw", "Swahili"));
        list.add(new TransLanguage("sv", "Swedish"));
        list.add(new TransLanguage("tg", "Tajik"));
        list.add(new TransLanguage("ta", "Tamil"));
        list.add(new TransLanguage("tt", "Tatar"));
        list.add(new TransLanguage("te", "Telugu"));
        list.add(new TransLanguage("th", "Thai"));
        list.add(new TransLanguage("ti", "Tigrinya"));
        list.add(new TransLanguage("ts", "Tsonga"));
        list.add(new TransLanguage("tr", "Turkish"));
        list.add(new TransLanguage("tk", "Turkmen"));
        list.add(new TransLanguage("ak", "Twi"));
        list.add(new TransLanguage("uk", "Ukrainian"));
        list.add(new TransLanguage("ur", "Urdu"));
        list.add(new TransLanguage("ug", "Uyghur"));
        list.add(new TransLanguage("uz", "Uzbek"));
        list.add(new TransLanguage("vi", "Vietnamese"));
        list.add(new TransLanguage("cy", "Welsh"));
        list.add(new TransLanguage("xh", "Xhosa"));
        list.add(new TransLanguage("yi", "Yiddish"));
        list.add(new TransLanguage("yo", "Yoruba"));
        list.add(new TransLanguage("zu", "Zulu"));

        return list;
    }

    /**
     * A translator language code paired with the English name reported to writeTranslations()'s
     * callback.
     */
    public static class TransLanguage {

        /**
         * Both fields can be changed through the setters. The code is used directly as the
         * translator's target and as the output file name, so changing it changes both.
         */
        private String languageCode;
        private String languageName;

        public TransLanguage(String languageCode, String languageName) {
            this.languageCode = languageCode;
            this.languageName = languageName;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public String getLanguageName() {
            return languageName;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }
    }
}

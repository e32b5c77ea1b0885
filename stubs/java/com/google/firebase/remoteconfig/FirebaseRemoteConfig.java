// Stands in for Firebase Remote Config (firebase-config): fetches a JSON object of key -> value from
// the address in the system property remote.config.url and activates it. Tasks complete, and so
// values change, on the main looper.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The SDK reads the Firebase backend and throttles fetches by a minimum interval, while each
 * fetchAndActivate here makes a new request and on success resolves true; the SDK gives false when
 * nothing new was activated.
 */
public class FirebaseRemoteConfig {

    private static final String DEFAULT_URL = "https://tattoo-assets.example/remote_config.json";

    private static FirebaseRemoteConfig instance;

    private Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null)
            instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Map<String, String> values = fetch();
                main.post(() -> {
                    activated = values;
                    source.setResult(true);
                });
            } catch (Exception e) {
                main.post(() -> source.setException(e));
            }
        }).start();
        return source.getTask();
    }

    /** Nested objects and arrays are kept as their JSON text, other values as their text. */
    private static Map<String, String> fetch() throws Exception {
        URL url = new URL(System.getProperty("remote.config.url", DEFAULT_URL));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }

    public Task<Void> reset() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            activated = new HashMap<>();
            source.setResult(null);
        });
        return source.getTask();
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        // Firebase also counts "t" as true, which this pattern does not.
        return getString(key).toLowerCase(Locale.ROOT).matches("true|1|yes|y|on");
    }
}

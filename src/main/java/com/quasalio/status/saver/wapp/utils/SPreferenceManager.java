/*
 * Process-wide singleton around one private SharedPreferences file that reads and writes integer
 * values by key.
 */
package com.quasalio.status.saver.wapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPreferenceManager {

    private static SPreferenceManager instance;

    private final SharedPreferences preferences;

    private SPreferenceManager(Context context) {
        preferences = context.getSharedPreferences("story_saver_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SPreferenceManager getInstance(Context context) {
        if (instance == null) {
            // Holding the application context rather than the caller's keeps an activity from
            // being retained by the static instance; later calls ignore their context argument.
            instance = new SPreferenceManager(context.getApplicationContext());
        }
        return instance;
    }

    public int getInteger(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setInteger(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}

/*
 * Each get wraps the "sy277_sp" file of the application context, so all instances share one store.
 * Writes use apply, which updates memory at once and saves to disk in the background; a missing
 * key reads as null.
 */
package com.sy277.app.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences.
 */
public final class SpHelper {
    private final SharedPreferences sp;

    private SpHelper(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sy277_sp", Context.MODE_PRIVATE);
    }

    public static SpHelper get(Context context) {
        return new SpHelper(context);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}

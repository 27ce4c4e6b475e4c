/*
 * Keeps the system locale in a volatile field set by attach and onConfigurationChanged.
 * getAppLocale prefers the saved tag, then that field, then the JVM default when neither is set.
 */
package com.sy277.app.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * The app's language: the one saved under MMKV "APP_LANGUAGE" (a language tag such as "zh-CN"),
 * else the system's.
 */
public final class LanguageUtil {
    private static final String KEY_APP_LANGUAGE = "APP_LANGUAGE";

    private static volatile Locale systemLocale;

    private LanguageUtil() {
    }

    /**
     * Notes the system locale from the not yet wrapped base context.
     */
    public static void attach(Context base) {
        systemLocale = localeOf(base.getResources().getConfiguration());
    }

    /**
     * Notes the new system locale when the system configuration changes.
     */
    public static void onConfigurationChanged(Context context, Configuration newConfig) {
        systemLocale = localeOf(newConfig);
    }

    public static Locale getAppLocale(Context context) {
        // Read on every call, so a newly saved tag applies at the next call; an empty or missing
        // value means no language was chosen.
        String tag = MMKV.defaultMMKV().decodeString(KEY_APP_LANGUAGE, "");
        if (!TextUtils.isEmpty(tag)) {
            return Locale.forLanguageTag(tag);
        }
        Locale system = systemLocale;
        return system != null ? system : Locale.getDefault();
    }

    @SuppressWarnings("deprecation")
    private static Locale localeOf(Configuration config) {
        // From API 24 the configuration holds a locale list whose first entry is the primary
        // locale; before that there is a single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }
}

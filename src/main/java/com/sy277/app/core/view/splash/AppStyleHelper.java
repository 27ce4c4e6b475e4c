/*
 * Singleton that stores and removes the server-sent theme JSON under APP_STYLE_KEY in the app's
 * shared preferences through SpHelper.
 */
package com.sy277.app.core.view.splash;

import android.content.Context;

import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.utils.sp.SpHelper;

/**
 * Keeps the theme the server sent, as JSON, for the screens that style themselves with it.
 */
public final class AppStyleHelper {
    public static final String APP_STYLE_KEY = "APP_STYLE_JSON_KEY";
    private static final AppStyleHelper instance = new AppStyleHelper();

    private AppStyleHelper() {
    }

    public static AppStyleHelper getInstance() {
        return instance;
    }

    public void handlerAppStyle(Context context, String json, SplashVo.AppStyleVo.DataBean style) {
        // Every call puts under the same key, so a later call overwrites the stored JSON.
        SpHelper.get(context).putString(APP_STYLE_KEY, json);
    }

    public void removeAppStyleData(Context context) {
        SpHelper.get(context).remove(APP_STYLE_KEY);
    }
}

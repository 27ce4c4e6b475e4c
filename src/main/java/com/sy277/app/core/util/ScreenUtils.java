/*
 * Reads DisplayMetrics.density from the given context's resources on every call, without caching.
 */
package com.sy277.app.core.util;

import android.content.Context;

/**
 * Screen density helpers.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * Display density, e.g. 3.0 on a 480 dpi screen.
     */
    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}

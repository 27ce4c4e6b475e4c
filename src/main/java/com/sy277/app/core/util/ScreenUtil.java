/*
 * Forwards to ScreenUtils.density, so both helpers always return the same value.
 */
package com.sy277.app.core.util;

import android.content.Context;

/**
 * Screen density, from ScreenUtils.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static float getDensity(Context context) {
        return ScreenUtils.density(context);
    }
}

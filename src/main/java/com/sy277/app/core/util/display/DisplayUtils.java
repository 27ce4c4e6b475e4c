/*
 * Reads widthPixels from the context's resources on each call, so the value follows the current
 * configuration.
 */
package com.sy277.app.core.util.display;

import android.content.Context;

/**
 * Screen size helpers.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

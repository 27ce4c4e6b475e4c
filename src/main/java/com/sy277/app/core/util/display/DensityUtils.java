/*
 * Adds 0.5 before truncating, which rounds to nearest: 1 dp at density 2.75 gives 3 px.
 */
package com.sy277.app.core.util.display;

import android.content.Context;

/**
 * dp to px.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

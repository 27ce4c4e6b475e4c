// Stand-in for DBFlow (com.raizlabs.android.dbflow.config): keeps the config handed to init, which
// the code calls as p(e_2).
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowManager {
    private static volatile e_2 config;

    private FlowManager() {
    }

    /** init(FlowConfig). */
    public static void p(e_2 flowConfig) {
        config = flowConfig;
    }

    public static Context getContext() {
        e_2 c = config;
        if (c == null) {
            throw new IllegalStateException("FlowManager.p(config) has not run");
        }
        return c.getContext();
    }
}

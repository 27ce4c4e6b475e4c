// Stand-in for DBFlow (com.raizlabs.android.dbflow.config): keeps the config handed to init.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowManager {
    private static volatile FlowConfig config;

    private FlowManager() {
    }

    /**
     * Only stores the config, unlike DBFlow's init, which also loads the generated database
     * holder.
     */
    public static void init(FlowConfig flowConfig) {
        config = flowConfig;
    }

    public static Context getContext() {
        FlowConfig c = config;
        if (c == null) {
            throw new IllegalStateException("FlowManager.init(config) has not run");
        }
        return c.getContext();
    }
}

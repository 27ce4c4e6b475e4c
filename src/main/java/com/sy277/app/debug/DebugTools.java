/*
 * A single shared instance turns on every StrictMode thread check and only logs the violations.
 * The policy is posted to the main looper, so it takes effect when that message runs, not when
 * init returns, and it applies only to the main thread.
 */
package com.sy277.app.debug;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.StrictMode;

/**
 * Debug builds: logs StrictMode thread-policy violations of the main thread.
 */
public final class DebugTools {
    private static final DebugTools INSTANCE = new DebugTools();

    private DebugTools() {
    }

    public static DebugTools getInstance() {
        return INSTANCE;
    }

    /**
     * Called from BaseApp's init thread; the policy is set on the main thread, where it counts.
     */
    public void init(Application application, Context context) {
        new Handler(context.getMainLooper()).post(() -> StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()));
    }
}

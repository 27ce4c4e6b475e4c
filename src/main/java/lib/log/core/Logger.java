/*
 * Static shortcuts onto LogRegistry.log. d sends at Log.DEBUG and e at Log.ERROR, both under
 * DEFAULT_TAG unless the two-argument e is given its own tag. Logger itself filters nothing.
 */
package lib.log.core;

import android.util.Log;

/**
 * Logger front: d = debug line, e = error line. The lines go to LogRegistry's adapters.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        LogRegistry.log(Log.DEBUG, LogRegistry.DEFAULT_TAG, message);
    }

    public static void e(String message) {
        LogRegistry.log(Log.ERROR, LogRegistry.DEFAULT_TAG, message);
    }

    public static void e(String tag, String message) {
        LogRegistry.log(Log.ERROR, tag, message);
    }
}

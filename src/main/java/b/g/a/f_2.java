package b.g.a;

import android.util.Log;

import lib.log.core.LogRegistry;

/**
 * Logger front: d = debug line, c = error line. The lines go to LogRegistry's adapters.
 */
public final class f_2 {
    private f_2() {
    }

    public static void d(String message) {
        LogRegistry.log(Log.DEBUG, LogRegistry.DEFAULT_TAG, message);
    }

    public static void c(String message) {
        LogRegistry.log(Log.ERROR, LogRegistry.DEFAULT_TAG, message);
    }

    public static void c(String tag, String message) {
        LogRegistry.log(Log.ERROR, tag, message);
    }
}

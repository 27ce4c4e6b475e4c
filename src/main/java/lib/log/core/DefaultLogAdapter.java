/*
 * Forwards each line unchanged to logcat through Log.println, keeping the given priority and tag.
 */
package lib.log.core;

import android.util.Log;

/**
 * Writes to logcat.
 */
public class DefaultLogAdapter implements LogAdapter {
    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}

package lib.log.core;

/**
 * A log output installed into LogRegistry.
 */
public interface LogAdapter {
    /**
     * @param priority an android.util.Log priority, e.g. Log.DEBUG
     */
    void log(int priority, String tag, String message);
}

/*
 * A static list of log outputs. log hands each line to every added adapter in the order they were
 * added; with no adapter added, the line goes nowhere. The list is copy-on-write, so adapters can
 * be added while other threads log.
 */
package lib.log.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The logger's adapters. Logger is its public face; every line goes to each adapter.
 */
public final class LogRegistry {
    public static final String DEFAULT_TAG = "SY277";

    private static final List<LogAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

    private LogRegistry() {
    }

    public static void addAdapter(LogAdapter adapter) {
        ADAPTERS.add(adapter);
    }

    public static void log(int priority, String tag, String message) {
        for (LogAdapter adapter : ADAPTERS) {
            adapter.log(priority, tag, message);
        }
    }
}

/*
 * One volatile field, so the start time written once is seen from every thread.
 */
package com.sy277.app.launch;

/**
 * The app start time, set by BaseApp. AppTimer.startTime is this same field.
 */
public class LaunchInfo {
    public static volatile long startTime;

    protected LaunchInfo() {
    }
}

/*
 * The private constructor stops instances, so the class serves only as another name for
 * LaunchInfo's static members.
 */
package com.sy277.app.config;

import com.sy277.app.launch.LaunchInfo;

/**
 * Holds no value of its own: AppTimer.startTime resolves to the inherited LaunchInfo.startTime.
 */
public final class AppTimer extends LaunchInfo {
    private AppTimer() {
    }
}

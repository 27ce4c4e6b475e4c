/*
 * prepare must run before getRegisterOption, which returns null until then; each prepare rebuilds
 * the option from the channel id current at that moment.
 */
package com.sy277.app.support.analytics;

import com.sy277.app.AppBuildConfig;
import com.sy277.thirdsdk.RegisterOption;

/**
 * Builds the registration option of the analytics adapters from AppBuildConfig.
 */
public final class AnalyticsSetup {
    private static RegisterOption registerOption;

    private AnalyticsSetup() {
    }

    /**
     * Reads the channel MasterApp has just written into AppBuildConfig.
     */
    public static void prepare() {
        registerOption = new RegisterOption(AppBuildConfig.instance.getChannelId());
    }

    public static RegisterOption getRegisterOption() {
        return registerOption;
    }
}

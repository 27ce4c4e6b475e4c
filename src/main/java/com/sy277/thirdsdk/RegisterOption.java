/*
 * An immutable carrier of a nullable channel. registerAnalytics passes getChannel straight to the
 * adapter's init, so a null channel reaches init as null.
 */
package com.sy277.thirdsdk;

import org.jetbrains.annotations.Nullable;

/**
 * What AnalyticsHelper.registerAnalytics hands to a new adapter: the channel for its init.
 */
public final class RegisterOption {
    @Nullable
    private final String channel;

    public RegisterOption(@Nullable String channel) {
        this.channel = channel;
    }

    @Nullable
    public String getChannel() {
        return channel;
    }
}

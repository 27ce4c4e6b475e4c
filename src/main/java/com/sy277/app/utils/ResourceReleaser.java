/*
 * A single shared instance drops Glide's in-memory images; the disk cache stays, so images can be
 * reloaded from disk later.
 */
package com.sy277.app.utils;

import com.bumptech.glide.Glide;
import com.sy277.app.BaseApp;

/**
 * Frees what the app keeps in memory when it terminates.
 */
public final class ResourceReleaser {
    private static final ResourceReleaser INSTANCE = new ResourceReleaser();

    private ResourceReleaser() {
    }

    public static ResourceReleaser getInstance() {
        return INSTANCE;
    }

    /**
     * Clears Glide's memory cache. mInstance is only set in the main process.
     */
    public void release() {
        // In any other process the call does nothing.
        if (BaseApp.mInstance != null) {
            Glide.get(BaseApp.mInstance).clearMemory();
        }
    }
}

/*
 * One static int, read and written without synchronization; it reads 0 until something assigns it.
 */
package com.sy277.app.config;

/**
 * App-wide switches the server sends at start.
 */
public final class AppConfig {
    /** WeChat features on (1) or off, from the init data. */
    public static int wxControl;

    private AppConfig() {
    }
}

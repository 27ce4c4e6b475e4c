/*
 * Constant LiveBus key strings. BaseFragment adds "_" plus its tag to a key, so a post to a tagged
 * page must use that suffixed form to reach it.
 */
package com.sy277.app.config;

/**
 * Keys of the events that view models post to screens.
 */
public final class EventKeys {
    public static final String SPLASH_STATE = "SPLASH_STATE";
    public static final String SPLASH_DATA = "SPLASH_DATA";
    public static final String EVENT_KEY_GAME_DETAIL_STATE = "EVENT_KEY_GAME_DETAIL_STATE";
    public static final String RANK_STATE = "RANK_STATE";
    public static final String RANK_LIST_STATE = "RANK_LIST_STATE";

    private EventKeys() {
    }
}

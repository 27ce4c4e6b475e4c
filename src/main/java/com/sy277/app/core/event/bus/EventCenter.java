/*
 * Events travel through LiveBus under the EventCenter class key, so receivers must subscribe with
 * that same key; code and payload are fixed at construction.
 */
package com.sy277.app.core.event.bus;

import com.sy277.app.core.event.LiveBus;

/**
 * An app-wide event with a code (and optional data); every live BaseFragment gets it in onEvent.
 */
public class EventCenter<T> {
    /** The user logged in. */
    public static final int CODE_LOGIN = 20010;
    /** A share went out. */
    public static final int CODE_SHARE_SUCCESS = 20020;
    /** A download record changed: re-read the download state. */
    public static final int CODE_DOWNLOAD_CHANGED = 20030;

    private final int eventCode;
    private final T data;

    public EventCenter(int eventCode) {
        // Events without a payload carry null data, so receivers should check the code before
        // reading data.
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }

    public static void post(EventCenter<?> event) {
        LiveBus.post(EventCenter.class, event);
    }
}

/*
 * Only onSuccess has to be written; the other three steps do nothing by default, so a subclass
 * overrides just those it needs.
 */
package com.sy277.app.core.callback;

/**
 * Result of one API request, called on the main thread: onBefore, then onSuccess or onFailure,
 * then onAfter.
 */
public abstract class HttpCallback<T> {

    public void onBefore() {
    }

    public abstract void onSuccess(T data);

    public void onFailure(String msg) {
    }

    public void onAfter() {
    }
}

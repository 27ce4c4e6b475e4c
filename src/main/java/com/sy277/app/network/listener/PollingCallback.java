/*
 * The result of NetworkPoller.poll; one poll chain calls exactly one of the two methods.
 */
package com.sy277.app.network.listener;

public interface PollingCallback {
    void onSuccess();

    void onFailure();
}

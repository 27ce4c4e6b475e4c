/*
 * The callbacks do nothing unless overridden; DownloadManager calls onProgress and then progress
 * for each change. Each status code is a distinct bit.
 */
package com.sy277.app.download;

import com.lzy.okgo.model.Progress;

/**
 * Hears one download's changes on the main thread, both as the task's Progress and as
 * (status, current bytes, total bytes) with the STATUS_* codes.
 */
public abstract class DownloadListener {
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_SUCCESSFUL = 8;
    public static final int STATUS_FAILED = 16;

    public void onProgress(Progress progress) {
    }

    public void progress(int status, int curr, int total) {
    }
}

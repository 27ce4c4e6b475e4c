// Stand-in for OkGo (com.lzy.okgo.model): the state of one download task.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Share done, 0..1. */
    public float fraction;
    /** Bytes; -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second. */
    public long speed;
    public int status = NONE;
    public int priority;
    /**
     * Left at 0 here, whereas OkGo's Progress constructor sets date to the creation time.
     */
    public long date;
    public Serializable extra1;
    public Serializable extra2;
    public Serializable extra3;
    public Throwable exception;

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction
                + ", currentSize=" + currentSize + ", totalSize=" + totalSize + ", filePath=" + filePath + "}";
    }
}

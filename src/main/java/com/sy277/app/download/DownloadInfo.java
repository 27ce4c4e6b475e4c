/*
 * A plain record that Gson stores by its public fields; DownloadManager sets tag to gameId when a
 * download starts.
 */
package com.sy277.app.download;

/**
 * One game's download record; tag is the download task's tag (the game id).
 */
public class DownloadInfo {
    public String gameId;
    public String name;
    public String icon;
    public String fileName;
    public String url;
    public int gameType;
    public int needSplitApk;
    public String tag = "";
    public String packageName;
}

/*
 * One shared instance writes each DownloadInfo as Gson JSON into the "downloads" preferences,
 * keyed by gameId, so saving the same id again replaces the record. find and all parse that JSON
 * back on every call and cache nothing; find gives null for an unknown id.
 */
package com.sy277.app.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sy277.app.BaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the download records (one per game id) in the app's preferences.
 */
public final class DownloadHelper {
    private static final DownloadHelper INSTANCE = new DownloadHelper();
    private final Gson gson = new Gson();

    private DownloadHelper() {
    }

    public static DownloadHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Needs BaseApp.mInstance to be set, since the file is opened from it on each call.
        return BaseApp.mInstance.getSharedPreferences("downloads", Context.MODE_PRIVATE);
    }

    public void updateDownloadInfo(DownloadInfo info) {
        prefs().edit().putString(info.gameId, gson.toJson(info)).apply();
    }

    public DownloadInfo find(String gameId) {
        String json = prefs().getString(gameId, null);
        return json == null ? null : gson.fromJson(json, DownloadInfo.class);
    }

    public List<DownloadInfo> all() {
        List<DownloadInfo> list = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs().getAll().entrySet()) {
            list.add(gson.fromJson((String) e.getValue(), DownloadInfo.class));
        }
        return list;
    }
}

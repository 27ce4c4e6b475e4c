/*
 * A single shared instance answers with the download dir, reading BaseApp.mInstance on each call.
 */
package com.sy277.app.utils.storage;

import com.sy277.app.BaseApp;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public final class StorageHelper {
    private static final StorageHelper INSTANCE = new StorageHelper();

    private StorageHelper() {
    }

    public static StorageHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The app's external "downloads" dir, or files/downloads when there is no external storage;
     * created if missing.
     */
    public File getDownloadDir() {
        File dir = BaseApp.mInstance.getExternalFilesDir("downloads");
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead.
        if (dir == null) {
            dir = new File(BaseApp.mInstance.getFilesDir(), "downloads");
        }
        dir.mkdirs();
        return dir;
    }
}

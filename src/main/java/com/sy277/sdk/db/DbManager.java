/*
 * A single shared instance writes one string to the sdk_marker file in the files directory of
 * BaseApp.mInstance. Each save empties and rewrites the file. An IOException is only printed, so
 * the caller gets no failure signal.
 */
package com.sy277.sdk.db;

import com.sy277.app.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps a marker string in the app's files dir.
 */
public final class DbManager {
    private static final DbManager INSTANCE = new DbManager();
    private static final String FILE_NAME = "sdk_marker";

    private DbManager() {
    }

    public static DbManager getInstance() {
        return INSTANCE;
    }

    /**
     * Writes value to files/sdk_marker, replacing what was there.
     */
    public void save(String value) {
        File file = new File(BaseApp.mInstance.getFilesDir(), FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The value is stored as bare UTF-8 bytes, with no newline or length prefix, so a
            // reader gets back exactly the saved string.
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds apk file names from a package and version and reads the package back out of them.
 */
package com.sy277.app.utils;

/**
 * Names of downloaded apk files.
 */
public final class DownloadPathUtils {
    private DownloadPathUtils() {
    }

    /** One name per package and version, e.g. com.game.a-1.2.apk ('-' is never in a package name). */
    public static String getFileName(String packageName, String versionName) {
        return packageName + "-" + versionName + ".apk";
    }

    /** The package of a name made by getFileName. */
    public static String getPackageName(String fileName) {
        // Cuts at the first '-', e.g. com.game.a-1.2.apk gives com.game.a; null input, no '-' or a
        // leading '-' gives null.
        int i = fileName == null ? -1 : fileName.indexOf('-');
        return i <= 0 ? null : fileName.substring(0, i);
    }
}

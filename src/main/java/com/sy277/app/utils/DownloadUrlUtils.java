/*
 * Checks only the scheme and the host; the path and port are not looked at.
 */
package com.sy277.app.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Checks of download URLs.
 */
public final class DownloadUrlUtils {
    private DownloadUrlUtils() {
    }

    /** An http(s) URL with a host. */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Spaces around the URL are trimmed, the scheme is compared ignoring case, and an empty or
        // missing host fails.
        Uri uri = Uri.parse(url.trim());
        return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                && !TextUtils.isEmpty(uri.getHost());
    }
}

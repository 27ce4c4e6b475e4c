/*
 * Answers by asking PackageManager for the package's info: found means installed, and
 * NameNotFoundException means not.
 */
package com.sy277.app.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Whether a package is installed.
 */
public final class AppInstallUtils {
    private AppInstallUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Null or empty names answer false without a lookup.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

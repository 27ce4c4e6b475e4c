/*
 * Each method picks one Toasty style (info, error, warning or success) and shows the message at
 * once; showSuccessRes first resolves a string resource.
 */
package com.sy277.app.core.util;

import android.content.Context;

import com.sy277.app.BaseApp;

import es.dmoral.toasty.Toasty;

/**
 * Short toasts in the Toasty styles that BaseApp configures.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String msg) {
        // Uses BaseApp.mInstance as the context, so it needs no screen but works only once that
        // instance is set.
        show(BaseApp.mInstance, msg);
    }

    public static void show(Context context, String msg) {
        Toasty.info(context, msg).show();
    }

    public static void showError(Context context, String msg) {
        Toasty.error(context, msg).show();
    }

    public static void showWarning(Context context, String msg) {
        Toasty.warning(context, msg).show();
    }

    public static void showSuccess(Context context, String msg) {
        Toasty.success(context, msg).show();
    }

    public static void showSuccessRes(Context context, int resId) {
        showSuccess(context, context.getString(resId));
    }
}

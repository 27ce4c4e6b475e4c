/*
 * Reads AppModel's GAADID on every call, so an id set later is returned from then on; the result
 * is never null.
 */
package com.sy277.app.device;

import android.content.Context;

import com.sy277.app1.AppModel;

/**
 * Stand-in: the Google Play advertising-id service cannot be reached here. Gives the id already
 * stored in AppModel, or "" when there is none.
 */
public final class AdIdHelper {
    private AdIdHelper() {
    }

    public static String getAdId(Context context) {
        String id = AppModel.INSTANCE.getGAADID();
        return id == null ? "" : id;
    }
}

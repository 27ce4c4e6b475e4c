/*
 * Returns Glide's request manager for the context; its loads follow that context's lifecycle, e.g.
 * an activity's.
 */
package com.sy277.app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The Glide request manager for a context.
 */
public final class GlideHelper {
    private GlideHelper() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}

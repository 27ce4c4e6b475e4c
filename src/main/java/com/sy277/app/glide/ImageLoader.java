/*
 * Static shortcuts over Glide; displayImage only forwards to loadImage.
 */
package com.sy277.app.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images from URLs into ImageViews through Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }

    public static void load(Context context, String url, ImageView iv, int placeholderRes) {
        // One resource serves as both the placeholder and the error image, so a failed load looks
        // the same as one still loading.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(iv);
    }

    public static void displayImage(Context context, String url, ImageView iv) {
        loadImage(context, url, iv);
    }
}

/*
 * Computes the average colour of a banner bitmap on whatever thread runs it. It stores the result
 * in the default MMKV as an int colour, under a key built from the picture URL. Pixels are sampled
 * on a grid of every fourth pixel, summed per channel and divided by the sample count.
 */
package com.sy277.app1.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.tencent.mmkv.MMKV;

/**
 * Averages a banner picture's colours and keeps the result under "COLOR_BANNER_" + its URL.
 */
public class BitmapColorRunnable implements Runnable {
    private final String pic;
    private final Bitmap bitmap;

    public BitmapColorRunnable(String pic, Bitmap bitmap) {
        this.pic = pic;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Bitmap bitmap = this.bitmap;
        // A hardware bitmap is copied once into a readable ARGB_8888 copy, and only that copy is
        // sampled; other configs are read directly.
        if (Build.VERSION.SDK_INT >= 26 && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            // hardware bitmaps give no pixel access
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The sums are long because one channel can add up to 255 per sample. A 100x50 bitmap
        // gives 25 x 13 = 325 samples: x runs 0, 4, …, 96 and y runs 0, 4, …, 48.
        long r = 0, g = 0, b = 0, n = 0;
        // every 4th pixel on each axis is enough for an average
        for (int y = 0; y < h; y += 4) {
            for (int x = 0; x < w; x += 4) {
                int c = bitmap.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                n++;
            }
        }
        // A bitmap of width or height zero yields no samples. Returning here avoids dividing by
        // zero and leaves any colour already stored for this picture as it was.
        if (n == 0) return;
        MMKV.defaultMMKV().encode("COLOR_BANNER_" + pic, Color.rgb((int) (r / n), (int) (g / n), (int) (b / n)));
    }
}

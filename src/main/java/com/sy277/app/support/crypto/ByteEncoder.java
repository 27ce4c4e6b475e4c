/*
 * NO_WRAP keeps the output on one line, without a newline every 76 characters.
 */
package com.sy277.app.support.crypto;

import android.util.Base64;

/**
 * Base64 encoding (no line breaks) of raw bytes.
 */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}

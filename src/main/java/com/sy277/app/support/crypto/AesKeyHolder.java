/*
 * One shared instance keeps a single key, which is null until setKey runs; the volatile field
 * makes a key set on one thread visible on all threads.
 */
package com.sy277.app.support.crypto;

/**
 * Holds the current AES key of the process.
 */
public final class AesKeyHolder {
    private static final AesKeyHolder INSTANCE = new AesKeyHolder();

    private volatile String key;

    private AesKeyHolder() {
    }

    public static AesKeyHolder getInstance() {
        return INSTANCE;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

/*
 * Draws each character independently and uniformly from 62 letters and digits through
 * SecureRandom, e.g. length 16 gives about 95 bits of randomness.
 */
package com.sy277.app.support.crypto;

import java.security.SecureRandom;

/**
 * Random alphanumeric AES keys.
 */
public final class AesKeyGenerator {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private AesKeyGenerator() {
    }

    public static String generateKey(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}

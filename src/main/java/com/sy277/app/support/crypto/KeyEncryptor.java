/*
 * Decodes the Base64 key into an X.509 RSA public key, encrypts the UTF-8 bytes of the text, and
 * Base64-encodes the result. Any crypto failure becomes an IllegalStateException.
 */
package com.sy277.app.support.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a Base64 X.509 public key.
 */
public final class KeyEncryptor {
    private KeyEncryptor() {
    }

    /**
     * Returns the RSA/ECB/PKCS1Padding cipher text of data as Base64 (no line breaks).
     */
    public static String encrypt(String data, String publicKeyBase64) {
        try {
            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.NO_WRAP);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding limits the input to the key size minus 11 bytes, e.g. 117 bytes
            // with a 1024-bit key; longer text fails in doFinal.
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

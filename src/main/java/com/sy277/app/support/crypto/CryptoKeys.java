/*
 * Holds only the public half of the key pair, which can encrypt but not decrypt; KeyEncryptor
 * takes it as its Base64 key argument.
 */
package com.sy277.app.support.crypto;

/**
 * Public key (RSA-1024, Base64 X.509) that encrypts the AES key into the request token.
 */
public final class CryptoKeys {
    public static final String KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1UVaxN9fweHzdcwyQ552NAYZTjMICJc+FKzZYJLp3l4OqC4+eKoy4iwhkeuxi7rozaaP6CTLWTd9mWG1BSQsIDyaxfcZSvcctF2WIyEUcEz3Z+2Di6OUNdpN8SMtssIl8e+oMgXftm1YQwK9l52mbzk3r3OS7dGpKieSJRQ561QIDAQAB";

    private CryptoKeys() {
    }
}

